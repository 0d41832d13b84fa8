/*
 * Gson fills the category list from "data" and the message from "ResponseMsg". getData hands back
 * the list field itself, which is null when "data" is absent.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of getCategory: its message and the categories under "data".
 */
public class GirlsCategoryResponse implements Serializable {

	@SerializedName("data")
	@Expose
	private ArrayList<GirlsCategoryList> data;
	@SerializedName("ResponseMsg")
	@Expose
	private String responseMsg;

	public ArrayList<GirlsCategoryList> getData() {
		return data;
	}

	public String getResponseMsg() {
		return responseMsg;
	}
}
