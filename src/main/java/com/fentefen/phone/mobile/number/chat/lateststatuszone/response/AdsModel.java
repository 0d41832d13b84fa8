/*
 * Gson maps each key of an ad unit onto a private string through @SerializedName, and the values
 * are read back only through getters. The type, size and account type all stay strings, and any
 * key missing from the JSON leaves its field null.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ad unit under "adid": the key names the placement, add_type is Banner, Interstitial or Native.
 */
public class AdsModel implements Serializable {

	@SerializedName("key")
	@Expose
	private String key;
	@SerializedName("add_type")
	@Expose
	private String addType;
	/**
	 * The account type arrives as text. AdJobTest reads the stored onjob type back as the integer
	 * 2, so it is converted where it is stored.
	 */
	@SerializedName("account_type")
	@Expose
	private String account_type;
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("account_no")
	@Expose
	private String accountNo;
	@SerializedName("add_size")
	@Expose
	private String addSize;

	public String getKey() {
		return key;
	}

	public String getAddType() {
		return addType;
	}

	public String getAccount_type() {
		return account_type;
	}

	public String getId() {
		return id;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAddSize() {
		return addSize;
	}
}
