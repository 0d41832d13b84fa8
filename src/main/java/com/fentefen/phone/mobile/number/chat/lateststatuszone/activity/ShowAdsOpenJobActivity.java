package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.kmphasis.adsdemo.AllInterstitialAd;

/**
 * Opened by AdJobOpen: shows the "onjob" interstitial from the values SplashActivity kept in
 * Preferences, and finishes when the ad closes or fails.
 */
public class ShowAdsOpenJobActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllInterstitialAd.getInstance().InterstitialAd(this, Preferences.getInteger(Constants.lsz_int_ad_onjob_Account_TYPE_pre), Preferences.getStringName(Constants.lsz_int_ad_onjob_ADS_ID_pre), new AllInterstitialAd.MyCallback() {
            @Override
            public void callbackCallFail(String val) {
                finish();
            }

            @Override
            public void callbackCallClose() {
                finish();
            }
        }, Preferences.getStringName(Constants.lsz_int_ad_onjob_Account_NO_pre));
    }
}
