package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category; its id is a string, as it travels as an intent extra.
 */
public class GirlsCategoryList implements Serializable {

	@SerializedName("cat_id")
	@Expose
	private String catId;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("thumb")
	@Expose
	private String thumb;

	public String getCatId() {
		return catId;
	}

	public String getName() {
		return name;
	}

	public String getThumb() {
		return thumb;
	}
}
