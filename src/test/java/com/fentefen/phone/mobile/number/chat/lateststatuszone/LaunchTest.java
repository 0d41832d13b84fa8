/*
 * Robolectric tests of the launch path. A good reply from the backend's getAdApp route must lead
 * to the home screen, with the settings stored in Constants and Preferences and the ad job
 * scheduled. Tests edit app "3" in the data from BackendServer.data() to produce a bad reply, or
 * cut the network. In those cases SplashActivity must show the network alert and start nothing.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.evernote.android.job.JobManager;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.FunnyStuffMoreAppsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.SplashActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.AdJobOpen;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void launchStoresTheSettingsAndOpensHome() throws Exception {
        AppRun.start(BackendServer.data());
        // launch returns the next started intent, which must point to the home screen.
        Intent next = AppRun.launch();
        assertEquals(FunnyStuffMoreAppsActivity.class.getName(), next.getComponent().getClassName());
        // ADS_DIALOG_TIME is kept as a string, here "15"; StartApp prints it as the minutes
        // between ad jobs.
        assertEquals("15", Preferences.getStringName(Constants.ADS_DIALOG_TIME));
        assertTrue(Preferences.getBoolenValue(Constants.IS_ADS_DIALOG));
        // The counts follow backend.json on a device with none of the listed apps installed: three
        // home apps, two exit apps and two developers.
        assertEquals(3, Constants.HomeArrayList.size());
        assertEquals(2, Constants.ExitArrayList.size());
        assertEquals(2, Constants.ArrayDeveloper.size());
        assertEquals("banner-unit-1", Constants.lsz_home_bann_ADS_ID);
        // Exactly one AdJobOpen request is scheduled under its tag.
        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(AdJobOpen.TAG).size());
    }

    /** Launches, waits for the launch's alert and returns its message; the splash stays. */
    private static String alert(SplashActivity splash) {
        // The alert appears only after the launch's network work ends, so this helper waits until
        // a dialog exists. It then checks that the splash started no activity.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void replyWithNoAdUnitsShowsTheNetworkAlert() throws Exception {
        JsonObject data = BackendServer.data();
        // An empty adid array for app "3" must count as a failed reply.
        data.getAsJsonObject("apps").getAsJsonObject("3").add("adid", new JsonArray());
        AppRun.start(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.network_alert), alert(splash));
    }

    @Test
    public void replyThatCannotBeReadShowsTheNetworkAlert() throws Exception {
        JsonObject data = BackendServer.data();
        // An account_type that is not a number makes the reply unreadable, and the alert follows.
        data.getAsJsonObject("apps").getAsJsonObject("3").getAsJsonArray("adid").get(0).getAsJsonObject().addProperty("account_type", "two");
        AppRun.start(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.network_alert), alert(splash));
    }

    @Test
    public void noNetworkShowsTheNetworkAlert() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi network info are removed, so the device reports no connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.network_alert), alert(splash));
    }

    @Test
    public void adUnitsAreTakenByKeyAndTypeAndInstalledAppsLeftOut() throws Exception {
        JsonObject data = BackendServer.data();
        JsonArray units = data.getAsJsonObject("apps").getAsJsonObject("3").getAsJsonArray("adid");
        // A copy of unit 0 with add_type Interstitial must not become a banner id, because a unit
        // is chosen by both its key and its type.
        JsonObject wrongType = units.get(0).deepCopy().getAsJsonObject();
        wrongType.addProperty("add_type", "Interstitial");
        wrongType.addProperty("id", "wrong-type");
        units.add(wrongType);
        // A copy of unit 1 is appended with its own id and add_size "3". The assertions show that
        // the later unit for the same key wins, and that its size is parsed to the int 3.
        JsonObject later = units.get(1).deepCopy().getAsJsonObject();
        later.addProperty("id", "later-unit");
        later.addProperty("add_size", "3");
        units.add(later);
        PackageInfo installed = new PackageInfo();
        // Installing one home app drops it from HomeArrayList, so the count goes from 3 to 2 and
        // com.example.quotes sits at index 1.
        installed.packageName = "com.example.funnyvideos";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        AppRun.start(data);
        AppRun.launch();

        assertEquals("banner-unit-1", Constants.lsz_home_bann_ADS_ID);
        assertEquals("later-unit", Constants.lsz_bann_ad_our_apps_ADS_ID);
        assertEquals(3, Constants.lsz_bann_ad_our_apps_ADS_SIZE);
        assertEquals(2, Constants.HomeArrayList.size());
        assertEquals("com.example.quotes", Constants.HomeArrayList.get(1).getAppUrl());
        // The exit list still holds two entries.
        assertEquals(2, Constants.ExitArrayList.size());
    }
}
