/*
 * Stand-in for the ad SDK com.kmphasis.adsdemo, which is served nowhere: it shows no ad and answers
 * every request through callbackCallFail, so each caller's own fail path runs. It does not touch
 * the Activity it is given.
 */
package com.kmphasis.adsdemo;

import android.app.Activity;
import android.view.View;

public class AllNativeAds {

    private static final AllNativeAds instance = new AllNativeAds();

    public interface MyCallback {
        void callbackCallSuccess(View view);

        void callbackCallFail(String val);

        void callbackCallClose();
    }

    public static AllNativeAds getInstance() {
        return instance;
    }

    public void NativeAds(Activity activity, int accountType, String adsId, MyCallback callback, String accountNo) {
        callback.callbackCallFail("no ad");
    }
}
