/*
 * Wraps one private SharedPreferences file, named after the application class, in static getters
 * and setters. Each call looks the file up again through the application context. Each setter
 * writes with commit, which blocks until the value is stored.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.GirlsMobileNumberApplication;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;

/**
 * Static helpers for managing the app's shared preferences
 */

public class Preferences
{
    private static SharedPreferences get() {
        return GirlsMobileNumberApplication.getAppContext().getSharedPreferences(GirlsMobileNumberApplication.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static String getStringName(String key){
        // Any missing key returns the developer_name string resource, not null.
        return get().getString(key,GirlsMobileNumberApplication.getAppContext().getString(R.string.developer_name));
    }

    public static void SetStringName(String key,String value){
        get().edit().putString(key,value).commit();
    }

    public static boolean getBoolenValue(String key){
        return get().getBoolean(key,false);
    }

    public static void setBoolenValue(String key,boolean b){
        get().edit().putBoolean(key,b).commit();
    }

    /**
     * getClick and getInteger read the same int store with the same default of 1, so for a given
     * key they return the same value.
     */
    public static int getClick(String key){
        return get().getInt(key,1);
    }

    public static void setClick(String key,int click){
        get().edit().putInt(key,click).commit();
    }

    public static void setInteger(String key,int i){
        get().edit().putInt(key,i).commit();
    }

    public static int getInteger(String key){
        return get().getInt(key,1);
    }
}
