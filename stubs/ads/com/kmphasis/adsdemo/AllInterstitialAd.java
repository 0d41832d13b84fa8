/*
 * Stand-in for the ad SDK com.kmphasis.adsdemo, which is served nowhere: it shows no ad and answers
 * every request through callbackCallFail, so each caller's own fail path runs. It does not touch
 * the Activity it is given.
 */
package com.kmphasis.adsdemo;

import android.app.Activity;

public class AllInterstitialAd {

    private static final AllInterstitialAd instance = new AllInterstitialAd();

    public interface MyCallback {
        void callbackCallFail(String val);

        void callbackCallClose();
    }

    public static AllInterstitialAd getInstance() {
        return instance;
    }

    public void InterstitialAd(Activity activity, int accountType, String adsId, MyCallback callback, String accountNo) {
        callback.callbackCallFail("no ad");
    }
}
