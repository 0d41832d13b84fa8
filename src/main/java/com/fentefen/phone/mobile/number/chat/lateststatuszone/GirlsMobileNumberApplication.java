package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.app.Application;
import android.content.Context;

import com.evernote.android.job.JobManager;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.JobOpenInterface;

/**
 * Holds the application context for Preferences and registers the ad job's creator with
 * android-job.
 */
public class GirlsMobileNumberApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        JobManager.create(this).addJobCreator(new JobOpenInterface());
    }

    public static Context getAppContext() {
        return context;
    }
}
