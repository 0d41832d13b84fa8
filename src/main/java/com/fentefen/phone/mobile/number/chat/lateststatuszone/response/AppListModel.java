/*
 * Gson model for the "data" object of AppAdListResponse. It holds dialog flags and texts,
 * developer names, and two lists of HomeExitModel under "home" and "exit". The flags are Boolean
 * wrappers and the lists default to null, so a missing key yields null, and unboxing a missing
 * flag throws NullPointerException. With no declared serialVersionUID, Java serialization derives
 * one from the class shape, so any field change breaks reading instances serialized earlier.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppListModel implements Serializable {

	@SerializedName("developer_name")
	@Expose
	private String developerName;
	/**
	 * Kept as a string as sent, not as a boolean, despite the is_ prefix.
	 */
	@SerializedName("is_play_store")
	@Expose
	private String is_play_store;
	@SerializedName("is_rate_dialog")
	@Expose
	private Boolean isRateDialog;
	@SerializedName("is_user_dialog")
	@Expose
	private Boolean isUserDialog;
	@SerializedName("user_dialog_text")
	@Expose
	private String userDialogText;
	@SerializedName("rate_text")
	@Expose
	private String rate_text;
	@SerializedName("user_dialog_url")
	@Expose
	private String userDialogUrl;
	@SerializedName("usr_dialog_btn")
	@Expose
	private String usrDialogBtn;
	@SerializedName("user_dialog_img")
	@Expose
	private String user_dialog_img;
	/**
	 * Both lists stay null when the key is absent; an empty JSON array yields an empty list
	 * instead.
	 */
	@SerializedName("home")
	@Expose
	private ArrayList<HomeExitModel> home = null;
	@SerializedName("exit")
	@Expose
	private ArrayList<HomeExitModel> exit = null;
	@SerializedName("is_ad_dialog")
	@Expose
	private Boolean isAdDialog;
	/**
	 * Kept as a string, so any numeric use requires parsing, which may fail on a non-numeric
	 * value.
	 */
	@SerializedName("ad_dialog_time")
	@Expose
	private String adDialogTime;
	@SerializedName("developer_name_second")
	@Expose
	private String developerNameSecond;

	public ArrayList<HomeExitModel> getHome() {
		return home;
	}

	public void setHome(ArrayList<HomeExitModel> home) {
		this.home = home;
	}

	public ArrayList<HomeExitModel> getExit() {
		return exit;
	}

	public void setExit(ArrayList<HomeExitModel> exit) {
		this.exit = exit;
	}

	public String getDeveloperName() {
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}

	public Boolean getIsAdDialog() {
		return isAdDialog;
	}

	public void setIsAdDialog(Boolean isAdDialog) {
		this.isAdDialog = isAdDialog;
	}

	public String getAdDialogTime() {
		return adDialogTime;
	}

	public void setAdDialogTime(String adDialogTime) {
		this.adDialogTime = adDialogTime;
	}

	public Boolean getIsRateDialog() {
		return isRateDialog;
	}

	public void setIsRateDialog(Boolean isRateDialog) {
		this.isRateDialog = isRateDialog;
	}

	public Boolean getIsUserDialog() {
		return isUserDialog;
	}

	public void setIsUserDialog(Boolean isUserDialog) {
		this.isUserDialog = isUserDialog;
	}

	public String getUserDialogText() {
		return userDialogText;
	}

	public void setUserDialogText(String userDialogText) {
		this.userDialogText = userDialogText;
	}

	public String getUserDialogUrl() {
		return userDialogUrl;
	}

	public void setUserDialogUrl(String userDialogUrl) {
		this.userDialogUrl = userDialogUrl;
	}

	public String getUsrDialogBtn() {
		return usrDialogBtn;
	}

	public void setUsrDialogBtn(String usrDialogBtn) {
		this.usrDialogBtn = usrDialogBtn;
	}

	public String getRate_text() {
		return rate_text;
	}

	public void setRate_text(String rate_text) {
		this.rate_text = rate_text;
	}

	public String getIs_play_store() {
		return is_play_store;
	}

	public void setIs_play_store(String is_play_store) {
		this.is_play_store = is_play_store;
	}

	public String getUser_dialog_img() {
		return user_dialog_img;
	}

	public void setUser_dialog_img(String user_dialog_img) {
		this.user_dialog_img = user_dialog_img;
	}

	public String getDeveloperNameSecond() {
		return developerNameSecond;
	}

	public void setDeveloperNameSecond(String developerNameSecond) {
		this.developerNameSecond = developerNameSecond;
	}
}
