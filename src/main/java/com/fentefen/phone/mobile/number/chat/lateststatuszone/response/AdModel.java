/*
 * Gson model for a flat JSON object of string values keyed by placement names. Each field is bound
 * by its SerializedName value, so Java fields can be renamed freely, but the annotation strings
 * must match the server's keys exactly. Expose only has an effect when the Gson instance is built
 * to exclude fields without it. Every field is a String that stays null when its key is absent.
 * The class implements Serializable with a fixed serialVersionUID, so serialized instances stay
 * readable while the field set keeps its shape.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdModel implements Serializable {

	/**
	 * Five keys sharing the fun_stf_bann_ad_ prefix, one for each screen named in the key.
	 */
	@SerializedName("fun_stf_bann_ad_more_apps")
	@Expose
	private String funStfBannAdMoreApps;
	@SerializedName("fun_stf_bann_ad_our_apps")
	@Expose
	private String funStfBannAdOurApps;
	@SerializedName("fun_stf_bann_ad_girls_cat")
	@Expose
	private String funStfBannAdGirlsCat;
	@SerializedName("fun_stf_bann_ad_cat_girls_details")
	@Expose
	private String funStfBannAdCatGirlsDetails;
	@SerializedName("fun_stf_bann_ad_girls_related_details")
	@Expose
	private String funStfBannAdGirlsRelatedDetails;

	/**
	 * Five keys sharing the fun_stf_int_ad_ prefix; the keys differ from the banner group's screen
	 * names, for example cntry_girl_cat.
	 */
	@SerializedName("fun_stf_int_ad_launch")
	@Expose
	private String funStfIntAdLaunch;
	@SerializedName("fun_stf_int_ad_more_apps")
	@Expose
	private String funStfIntAdMoreApps;
	@SerializedName("fun_stf_int_ad_cntry_girl_cat")
	@Expose
	private String funStfIntAdCntryGirlCat;
	@SerializedName("fun_stf_int_ad_cat_girls_details")
	@Expose
	private String funStfIntAdCatGirlsDetails;
	/**
	 * The JSON key is spelled girl_rleated, and it must stay that way to match the incoming data.
	 */
	@SerializedName("fun_stf_int_ad_girl_rleated_details")
	@Expose
	private String funStfIntAdGirlRleatedDetails;

	/**
	 * Two keys sharing the fun_stf_native_ad_ prefix.
	 */
	@SerializedName("fun_stf_native_ad_more_app")
	@Expose
	private String funStfNativeAdMoreApp;
	@SerializedName("fun_stf_native_ad_more_app_exit")
	@Expose
	private String funStfNativeAdMoreAppExit;

	@SerializedName("fun_stf_our_gift")
	@Expose
	private String funStfOurGift;
	@SerializedName("fun_stf_init_girls_rtl_gift")
	@Expose
	private String funStfInitGirlsRtlGift;

	/**
	 * A fixed id keeps Java serialization from computing a new one when the class changes, as long
	 * as the fields stay compatible.
	 */
	private final static long serialVersionUID = -5502221712166594615L;

	/**
	 * Like every getter here, it returns null when the JSON lacked this key, so callers must check
	 * before use.
	 */
	public String getFunStfBannAdMoreApps() {
		return funStfBannAdMoreApps;
	}

	public void setFunStfBannAdMoreApps(String funStfBannAdMoreApps) {
		this.funStfBannAdMoreApps = funStfBannAdMoreApps;
	}

	public String getFunStfBannAdOurApps() {
		return funStfBannAdOurApps;
	}

	public void setFunStfBannAdOurApps(String funStfBannAdOurApps) {
		this.funStfBannAdOurApps = funStfBannAdOurApps;
	}

	public String getFunStfBannAdGirlsCat() {
		return funStfBannAdGirlsCat;
	}

	public void setFunStfBannAdGirlsCat(String funStfBannAdGirlsCat) {
		this.funStfBannAdGirlsCat = funStfBannAdGirlsCat;
	}

	public String getFunStfBannAdCatGirlsDetails() {
		return funStfBannAdCatGirlsDetails;
	}

	public void setFunStfBannAdCatGirlsDetails(String funStfBannAdCatGirlsDetails) {
		this.funStfBannAdCatGirlsDetails = funStfBannAdCatGirlsDetails;
	}

	public String getFunStfBannAdGirlsRelatedDetails() {
		return funStfBannAdGirlsRelatedDetails;
	}

	public void setFunStfBannAdGirlsRelatedDetails(String funStfBannAdGirlsRelatedDetails) {
		this.funStfBannAdGirlsRelatedDetails = funStfBannAdGirlsRelatedDetails;
	}

	public String getFunStfIntAdLaunch() {
		return funStfIntAdLaunch;
	}

	public void setFunStfIntAdLaunch(String funStfIntAdLaunch) {
		this.funStfIntAdLaunch = funStfIntAdLaunch;
	}

	public String getFunStfIntAdMoreApps() {
		return funStfIntAdMoreApps;
	}

	public void setFunStfIntAdMoreApps(String funStfIntAdMoreApps) {
		this.funStfIntAdMoreApps = funStfIntAdMoreApps;
	}

	public String getFunStfIntAdCntryGirlCat() {
		return funStfIntAdCntryGirlCat;
	}

	public void setFunStfIntAdCntryGirlCat(String funStfIntAdCntryGirlCat) {
		this.funStfIntAdCntryGirlCat = funStfIntAdCntryGirlCat;
	}

	public String getFunStfIntAdCatGirlsDetails() {
		return funStfIntAdCatGirlsDetails;
	}

	public void setFunStfIntAdCatGirlsDetails(String funStfIntAdCatGirlsDetails) {
		this.funStfIntAdCatGirlsDetails = funStfIntAdCatGirlsDetails;
	}

	public String getFunStfIntAdGirlRleatedDetails() {
		return funStfIntAdGirlRleatedDetails;
	}

	public void setFunStfIntAdGirlRleatedDetails(String funStfIntAdGirlRleatedDetails) {
		this.funStfIntAdGirlRleatedDetails = funStfIntAdGirlRleatedDetails;
	}

	public String getFunStfNativeAdMoreApp() {
		return funStfNativeAdMoreApp;
	}

	public void setFunStfNativeAdMoreApp(String funStfNativeAdMoreApp) {
		this.funStfNativeAdMoreApp = funStfNativeAdMoreApp;
	}

	public String getFunStfNativeAdMoreAppExit() {
		return funStfNativeAdMoreAppExit;
	}

	public void setFunStfNativeAdMoreAppExit(String funStfNativeAdMoreAppExit) {
		this.funStfNativeAdMoreAppExit = funStfNativeAdMoreAppExit;
	}

	public String getFunStfOurGift() {
		return funStfOurGift;
	}

	public void setFunStfOurGift(String funStfOurGift) {
		this.funStfOurGift = funStfOurGift;
	}

	public String getFunStfInitGirlsRtlGift() {
		return funStfInitGirlsRtlGift;
	}

	public void setFunStfInitGirlsRtlGift(String funStfInitGirlsRtlGift) {
		this.funStfInitGirlsRtlGift = funStfInitGirlsRtlGift;
	}
}
