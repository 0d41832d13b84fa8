/*
 * Runs as a periodic background job. On each run it reads the ads-dialog flag from Preferences
 * and, when the flag is set, starts ShowAdsOpenJobActivity in a new task. timeForAd schedules or
 * reschedules the job using the interval in minutes stored in preferences.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.common;

import android.content.Intent;
import android.util.Log;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.ShowAdsOpenJobActivity;

import java.util.concurrent.TimeUnit;

/**
 * Periodic job that opens the ad activity when ad dialogs are enabled
 */
public class AdJobOpen extends Job
{
    public static final String TAG = "show_ad_tag";
    private boolean IsAdsDialog;
    @Override
    protected Result onRunJob(Params params)
    {
        try{
            IsAdsDialog =   Preferences.getBoolenValue(Constants.IS_ADS_DIALOG);
            if (IsAdsDialog)
            {
                Log.e("AdsJobShowAds sucess",Preferences.getBoolenValue(Constants.IS_ADS_DIALOG)+"");
                Intent intent = new Intent(getContext(),ShowAdsOpenJobActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                Log.e("AdsJobShowAds fail",Preferences.getBoolenValue(Constants.IS_ADS_DIALOG)+"");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reports success even after a caught exception, so the job library treats every run as
        // successful.
        return Result.SUCCESS;
    }

    /* This method is for setting ads time*/
    public static void timeForAd()
    {
        // ADS_DIALOG_TIME must hold a whole number of minutes. An unset key returns the
        // developer_name string, which parseLong rejects with NumberFormatException.
        final long adsDialogTime = Long.parseLong(Preferences.getStringName(Constants.ADS_DIALOG_TIME));
        Log.e("Dialog Time",adsDialogTime+"");
        // For "30", the interval is 1,800,000 ms with a 300,000 ms flex window. setUpdateCurrent
        // replaces any job already scheduled under this tag instead of adding a second one.
        new JobRequest.Builder(AdJobOpen.TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(adsDialogTime), TimeUnit.MINUTES.toMillis(5))
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }
}
