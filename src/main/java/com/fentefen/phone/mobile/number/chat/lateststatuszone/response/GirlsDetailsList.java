/*
 * Gson fills seven string fields from the person's JSON keys. finalTime carries no @SerializedName
 * and is meant to be set with setFinalTime. In BrowsingTest a person without a time is sent on
 * with a time whose date is tomorrow, in dd-MM-yyyy form.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One person of a category. finalTime is the time shown: the given time, or a default when it is empty.
 */
public class GirlsDetailsList implements Serializable {

	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("state")
	@Expose
	private String state;
	@SerializedName("age")
	@Expose
	private String age;
	@SerializedName("phone")
	@Expose
	private String phone;
	@SerializedName("time")
	@Expose
	private String time;
	@SerializedName("image")
	@Expose
	private String image;
	@SerializedName("interest")
	@Expose
	private String interest;
	/**
	 * This holds the time actually displayed and passed on, which can differ from time when the
	 * latter is empty.
	 */
	private String finalTime;

	public String getName() {
		return name;
	}

	public String getState() {
		return state;
	}

	public String getAge() {
		return age;
	}

	public String getPhone() {
		return phone;
	}

	public String getTime() {
		return time;
	}

	public String getImage() {
		return image;
	}

	public String getInterest() {
		return interest;
	}

	public String getFinalTime() {
		return finalTime;
	}

	public void setFinalTime(String finalTime) {
		this.finalTime = finalTime;
	}
}
