package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One app of the home or exit list: its package name, icon and name.
 */
public class HomeExitModel implements Serializable {

	@SerializedName("app_url")
	@Expose
	private String appUrl;
	@SerializedName("app_img")
	@Expose
	private String appImg;
	@SerializedName("app_name")
	@Expose
	private String appName;

	public String getAppUrl() {
		return appUrl;
	}

	public String getAppImg() {
		return appImg;
	}

	public String getAppName() {
		return appName;
	}
}
