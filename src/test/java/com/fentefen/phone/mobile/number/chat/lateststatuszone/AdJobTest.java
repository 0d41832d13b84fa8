/*
 * Robolectric tests that launch the app through AppRun against BackendServer data and then check
 * the scheduled ad job and the offline store images. runJob finds the job stored under
 * AdJobOpen.TAG, checks its 15-minute interval, runs it through android-job's platform job service
 * and returns the activity it started. The tests check the onjob interstitial values kept after
 * launch, the ad screen the job opens, the effect of turning is_ad_dialog off, and how
 * package_data entries are filtered with their images saved as Base64.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Base64;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.ShowAdsOpenJobActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.AdJobOpen;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.PackageNameImage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdJobTest {

    /**
     * Each full_url is built as this prefix plus a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String IMAGES = "http://www.apphost.example/images/";

    @After
    public void tearDown() {
        // Stopping the server after each test leaves no backend running into the next one;
        // AppRun.start also stops an earlier one first.
        AppRun.stop();
    }

    /** Runs the job that JobManager holds under AdJobOpen.TAG, as android-job's job service does. */
    private static Intent runJob() {
        // If the launch scheduled no job under the tag, next() throws NoSuchElementException and
        // the test fails here.
        JobRequest request = JobManager.instance().getAllJobRequestsForTag(AdJobOpen.TAG).iterator().next();
        assertEquals(TimeUnit.MINUTES.toMillis(15), request.getIntervalMs());
        PlatformJobService service = Robolectric.buildService(PlatformJobService.class).create().get();
        // Common ties the service, a logger and the job id together, and executeJobRequest then
        // runs the job in this thread as the service would.
        JobProxy.Common common = new JobProxy.Common(service, new JobCat("AdJobTest"), request.getJobId());
        // Clearing first means the activity read below can only have been started by this job.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        common.executeJobRequest(common.getPendingRequest(true, true), null);
        // This returns null when the job started nothing, which jobOpensNothingWithoutAdDialogs
        // relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void jobOpensTheAdScreenWhichFinishesWhenTheAdFails() throws Exception {
        AppRun.start(BackendServer.data());
        AppRun.launch();
        // These three values are written during launch from the backend's onjob ad unit, and the
        // job screen later reads them back.
        assertEquals("interstitial-unit-8", Preferences.getStringName(Constants.lsz_int_ad_onjob_ADS_ID_pre));
        assertEquals("account-2", Preferences.getStringName(Constants.lsz_int_ad_onjob_Account_NO_pre));
        assertEquals(2, Preferences.getInteger(Constants.lsz_int_ad_onjob_Account_TYPE_pre));

        Intent opened = runJob();
        assertEquals(ShowAdsOpenJobActivity.class.getName(), opened.getComponent().getClassName());
        // setup runs onCreate, which requests the interstitial. The request fails here, and
        // callbackCallFail finishes the activity.
        assertTrue(Robolectric.buildActivity(ShowAdsOpenJobActivity.class, opened).setup().get().isFinishing());
    }

    @Test
    public void jobOpensNothingWithoutAdDialogs() throws Exception {
        JsonObject data = BackendServer.data();
        // is_ad_dialog sits in the settings that app 3 receives.
        AppRun.settings(data).addProperty("is_ad_dialog", false);
        AppRun.start(data);
        AppRun.launch();
        // The job still runs, but it starts no activity.
        assertNull(runJob());
    }

    /**
     * The entries come in triples of flag, package name and image URL, so i steps by 3. For
     * example, 12 strings give four entries, and a count that is not a multiple of 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static JsonObject packages(JsonObject data, String... entries) {
        JsonArray packages = new JsonArray();
        for (int i = 0; i < entries.length; i += 3) {
            JsonObject entry = new JsonObject();
            entry.addProperty("is_play_store", entries[i]);
            entry.addProperty("full_url", STORE + entries[i + 1]);
            entry.addProperty("img", entries[i + 2]);
            packages.add(entry);
        }
        // This replaces the whole package_data array of app "3", so only the given entries remain.
        data.getAsJsonObject("apps").getAsJsonObject("3").add("package_data", packages);
        return data;
    }

    /**
     * saveImageOffline has no getter, so the entry is serialized with Gson to read it. Gson leaves
     * null fields out by default, which makes get return null when no image was kept.
     */
    private static JsonElement offlineImage(int index) {
        PackageNameImage entry = Constants.packageNameImages.get(index);
        return new Gson().toJsonTree(entry).getAsJsonObject().get("saveImageOffline");
    }

    @Test
    public void offlineImagesAreKeptAsBase64AndEntriesWithoutImageDropped() throws Exception {
        AppRun.start(BackendServer.data());
        AppRun.launch();
        // The downloads finish off the main thread, so the test idles the looper until the single
        // entry has its image.
        AppRun.waitFor(() -> Constants.packageNameImages.size() == 1 && offlineImage(0) != null);
        byte[] png = Files.readAllBytes(Paths.get("stubs/backend/images/app.png"));
        // NO_WRAP gives one line without newlines, matching how the stored string is compared.
        assertEquals(Base64.encodeToString(png, Base64.NO_WRAP), offlineImage(0).getAsString());
        assertEquals(STORE + "com.example.videostatus", Constants.packageNameImages.get(0).getFullUrl());
    }

    @Test
    public void offlineImagesBranches() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // The four entries are installed and flagged, not flagged, flagged with an image URL that
        // fails, and flagged with the literal image "null".
        AppRun.start(packages(BackendServer.data(),
                "1", "com.example.installed", IMAGES + "app.png",
                "0", "com.example.other", IMAGES + "app.png",
                "1", "com.example.missing", IMAGES + "missing.png",
                "1", "com.example.noimage", "null"));
        AppRun.launch();
        // Installed and unflagged entries never enter the list; a failed download keeps its entry.
        AppRun.waitFor(() -> Constants.packageNameImages.size() == 1);
        // Only the entry whose download failed remains; the entry whose image is "null" is dropped
        // along with the first two.
        assertEquals(STORE + "com.example.missing", Constants.packageNameImages.get(0).getFullUrl());
        // A failed download stores nothing, so the entry has no offline image.
        assertNull(offlineImage(0));
    }
}
