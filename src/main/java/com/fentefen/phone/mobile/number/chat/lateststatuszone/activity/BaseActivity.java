package com.fentefen.phone.mobile.number.chat.lateststatuszone.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Utils;

/**
 * Base of the app's screens, with the progress dialog helpers of Utils.
 */
public class BaseActivity extends AppCompatActivity {

    public static void ShowProgressDialog(Context mContext, String message) {
        Utils.ShowProgressDialog(mContext, message);
    }

    public static void hideProgressDialog() {
        Utils.hideProgressDialog();
    }
}
