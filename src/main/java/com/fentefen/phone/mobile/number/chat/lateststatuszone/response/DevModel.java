/*
 * Gson fills devName from "dev_name". With no setter, it is set only by deserialization and stays
 * null when the key is absent.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One store developer name under "dev_data".
 */
public class DevModel implements Serializable {

	@SerializedName("dev_name")
	@Expose
	private String devName;

	public String getDevName() {
		return devName;
	}
}
