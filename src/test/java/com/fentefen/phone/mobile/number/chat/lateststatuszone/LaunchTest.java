package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.content.Intent;

import com.evernote.android.job.JobManager;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.FunnyStuffMoreAppsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.AdJobOpen;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void launchStoresTheSettingsAndOpensHome() throws Exception {
        AppRun.start(BackendServer.data());
        Intent next = AppRun.launch();
        assertEquals(FunnyStuffMoreAppsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", Preferences.getStringName(Constants.ADS_DIALOG_TIME));
        assertTrue(Preferences.getBoolenValue(Constants.IS_ADS_DIALOG));
        assertEquals(3, Constants.HomeArrayList.size());
        assertEquals(2, Constants.ExitArrayList.size());
        assertEquals(2, Constants.ArrayDeveloper.size());
        assertEquals("banner-unit-1", Constants.lsz_home_bann_ADS_ID);
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(AdJobOpen.TAG).size());
    }
}
