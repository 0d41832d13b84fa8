/*
 * Gson envelope for one server reply: status fields ResponseCode, ResponseMsg, Result and
 * ServerTime, plus payloads. It holds a nested AppListModel under "data", an AdModel under
 * "key_id", and three lists under package_data, adid and dev_data. Every field stays null when its
 * key is absent, including the lists, so each getter's result must be null-checked.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppAdListResponse implements Serializable {

	@SerializedName("data")
	@Expose
	private AppListModel data;

	/**
	 * The JSON key key_id maps to the AdModel object, so its values come from the nested object
	 * and not from a single id.
	 */
	@SerializedName("key_id")
	@Expose
	private AdModel keyId;

	/**
	 * Boxed Integer; a missing code stays null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	@SerializedName("ResponseCode")
	@Expose
	private Integer responseCode;

	@SerializedName("ResponseMsg")
	@Expose
	private String responseMsg;

	@SerializedName("Result")
	@Expose
	private String result;

	@SerializedName("ServerTime")
	@Expose
	private String serverTime;

	/**
	 * Gson binds through the field annotation, not the accessors, so the getter and setter names
	 * can differ from package_data.
	 */
	@SerializedName("package_data")
	@Expose
	private ArrayList<PackageNameImage> package_data = null;

	@SerializedName("adid")
	@Expose
	private ArrayList<AdsModel> adid = null;

	@SerializedName("dev_data")
	@Expose
	private ArrayList<DevModel> dev_data = null;

	private final static long serialVersionUID = -8357791678632738379L;

	public AppListModel getData() {
		return data;
	}

	public void setData(AppListModel data) {
		this.data = data;
	}

	public Integer getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseMsg() {
		return responseMsg;
	}

	public void setResponseMsg(String responseMsg) {
		this.responseMsg = responseMsg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getServerTime() {
		return serverTime;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public AdModel getKeyId() {
		return keyId;
	}

	public void setKeyId(AdModel keyId) {
		this.keyId = keyId;
	}

	public ArrayList<PackageNameImage> getPackageData() {
		return package_data;
	}

	public void setPackageData(ArrayList<PackageNameImage> packageData) {
		this.package_data = packageData;
	}

	public ArrayList<AdsModel> getAdid() {
		return adid;
	}

	public void setAdid(ArrayList<AdsModel> adid) {
		this.adid = adid;
	}

	public ArrayList<DevModel> getDev_data() {
		return dev_data;
	}

	public void setDev_data(ArrayList<DevModel> dev_data) {
		this.dev_data = dev_data;
	}
}
