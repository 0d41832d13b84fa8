package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of getGirlDetails: its message and the people of one category under "data".
 */
public class getGirlDetailsResponse implements Serializable {

	@SerializedName("data")
	@Expose
	private ArrayList<GirlsDetailsList> data;
	@SerializedName("ResponseMsg")
	@Expose
	private String responseMsg;

	public ArrayList<GirlsDetailsList> getData() {
		return data;
	}

	public String getResponseMsg() {
		return responseMsg;
	}
}
