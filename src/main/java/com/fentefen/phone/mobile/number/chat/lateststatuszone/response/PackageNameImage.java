package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry under "package_data": a store link with its image, which is also kept offline as Base64.
 */
public class PackageNameImage implements Serializable {

	@SerializedName("is_play_store")
	@Expose
	private String isPlayStore;
	@SerializedName("full_url")
	@Expose
	private String fullUrl;
	@SerializedName("img")
	@Expose
	private String img;
	private String saveImageOffline;

	public String getIsPlayStore() {
		return isPlayStore;
	}

	public String getFullUrl() {
		return fullUrl;
	}

	public String getImg() {
		return img;
	}

	public void setSaveImageOffline(String saveImageOffline) {
		this.saveImageOffline = saveImageOffline;
	}
}
