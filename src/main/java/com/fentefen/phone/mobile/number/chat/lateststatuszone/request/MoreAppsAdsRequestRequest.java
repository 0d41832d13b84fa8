/*
 * Request body carrying one app id, held as a public field with a matching getter and setter.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.request;

public class MoreAppsAdsRequestRequest {

    public String app_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
