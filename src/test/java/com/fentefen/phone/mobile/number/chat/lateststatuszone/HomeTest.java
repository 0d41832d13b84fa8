/*
 * Robolectric tests of the home screen: its buttons, the promo popup, the trending and exit popups
 * on back, and the rate popup that follows a return from the list screen. Each test edits the JSON
 * read by BackendServer.data(), passes it to AppRun.start and takes the home activity from
 * AppRun.home. Popups are read from the application shadow's latest popup window. A test proves no
 * popup appeared by checking that the latest one is still the same object as before. The main
 * looper is advanced with idle before a popup that appears after a delay is read.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.CountryGirlsListViewPagerActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.FunnyStuffMoreAppsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import backend.BackendServer;

import static com.fentefen.phone.mobile.number.chat.lateststatuszone.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Prefix of a Play Store details page; the tests append a package name, such as APP for this
     * app's own listing.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String APP = "com.fentefen.phone.mobile.number.chat.lateststatuszone";

    /**
     * JUnit runs this after every test, whether the test passes or fails.
     */
    @After
    public void tearDown() {
        AppRun.stop();
    }

    /**
     * Starts the app with the given data and returns its home activity; a test may call it again
     * with new data to get a fresh home screen.
     */
    private static FunnyStuffMoreAppsActivity home(JsonObject data) throws Exception {
        AppRun.start(data);
        return AppRun.home();
    }

    /**
     * Backend data with the promo popup turned off, so that popup never becomes the latest popup
     * that a test reads through popup().
     */
    private static JsonObject noPromo() throws Exception {
        JsonObject data = BackendServer.data();
        AppRun.settings(data).addProperty("is_user_dialog", false);
        return data;
    }

    /**
     * Moves the main looper's clock forward by millis and runs the work that falls due in that
     * time; the promo popup is read after 500 ms.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the most recently shown popup window, even one already dismissed, which is why the
     * tests compare popups by identity.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Takes the next started intent off the shadow's queue and renders it as its action and data
     * URI, for example the view action followed by STORE + APP. Each call consumes one intent, so
     * calls must follow the clicks in order. A test that expects no intent calls
     * getNextStartedActivity directly instead.
     */
    private static String viewed(ShadowActivity activity) {
        Intent intent = activity.getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void buttonsOpenTheListShareAndStorePages() throws Exception {
        FunnyStuffMoreAppsActivity home = home(noPromo());
        ShadowActivity shadow = shadowOf(home);

        // The list button starts CountryGirlsListViewPagerActivity for a result, with request code
        // 1000.
        home.findViewById(R.id.ivStartWatchVideo).performClick();
        ShadowActivity.IntentForResult list = shadow.getNextStartedActivityForResult();
        assertEquals(1000, list.requestCode);
        assertEquals(CountryGirlsListViewPagerActivity.class.getName(), list.intent.getComponent().getClassName());

        home.findViewById(R.id.ivShareAppsLink).performClick();
        // The share button starts a chooser, and the real send intent is the one wrapped in the
        // chooser's EXTRA_INTENT.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.show_video_message) + "\n\n" + Constants.SORTURLPLAYSTORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(home.getString(R.string.awesome_app_share_link), send.getStringExtra(Intent.EXTRA_SUBJECT));

        home.findViewById(R.id.ivRateApps).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + APP, viewed(shadow));
    }

    @Test
    public void moreAppsCyclesThroughTheDevelopers() throws Exception {
        FunnyStuffMoreAppsActivity home = home(noPromo());
        ShadowActivity shadow = shadowOf(home);
        // IndexMore is static and so outlives a test. It is reset here so the clicks run from the
        // first developer: Apps, then Studio, then Apps again once both entries of the list have
        // been used.
        Constants.IndexMore = -1;
        String page = Intent.ACTION_VIEW + " " + Constants.PLAYSTORE_DEVELOPER_URL;
        for (String developer : new String[]{"Status Zone Apps", "Status Zone Studio", "Status Zone Apps"}) {
            home.findViewById(R.id.ivMoreAppsList).performClick();
            assertEquals(page + developer, viewed(shadow));
        }

        // With no developer list, the bundled developer name stands in for the unset one.
        Constants.ArrayDeveloper.clear();
        // With the list cleared, the value shown here makes the page URL end in the devlopername
        // resource.
        Constants.DEVELOPER_NAME = "developer_name";
        home.findViewById(R.id.ivMoreAppsList).performClick();
        assertEquals(page + home.getString(R.string.devlopername), viewed(shadow));
    }

    @Test
    public void promoDialogShowsTheSettingsAndOpensItsLink() throws Exception {
        // Full backend data keeps the promo popup on, and the popup is up within 500 ms.
        FunnyStuffMoreAppsActivity home = home(BackendServer.data());
        idle(500);
        PopupWindow promo = popup();
        assertTrue(promo.isShowing());
        // Both texts come from the user_dialog_text and usr_dialog_btn settings, which the next
        // test empties to reach the layout defaults.
        assertEquals("Try our video status app", text(promo.getContentView(), R.id.tvDescription));
        assertEquals("Install", text(promo.getContentView(), R.id.tvDownload));

        // The button both closes the popup and opens the store page of the promoted package.
        promo.getContentView().findViewById(R.id.tvDownload).performClick();
        assertFalse(promo.isShowing());
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "com.example.videostatus", viewed(shadowOf(home)));
    }

    @Test
    public void promoDialogBranches() throws Exception {
        // Empty texts keep the layout's own.
        JsonObject data = BackendServer.data();
        AppRun.settings(data).addProperty("user_dialog_text", "");
        AppRun.settings(data).addProperty("usr_dialog_btn", "");
        FunnyStuffMoreAppsActivity home = home(data);
        idle(500);
        assertEquals(home.getString(R.string.user_dialog_text), text(popup().getContentView(), R.id.tvDescription));
        assertEquals(home.getString(R.string.download), text(popup().getContentView(), R.id.tvDownload));

        // Not shown when is_user_dialog is false.
        PopupWindow before = popup();
        // Home is started again in the same test with the promo off, and the latest popup must
        // stay the one captured above.
        home(noPromo());
        idle(500);
        assertSame(before, popup());

        // Not shown when the promoted app is installed, unless is_play_store is "0".
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.videostatus";
        // The promoted package is registered with the shadow package manager, so the activity
        // finds it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        home(BackendServer.data());
        idle(500);
        assertSame(before, popup());
        data = BackendServer.data();
        // The package is still installed, so this setting alone makes a new popup appear, which
        // assertNotSame detects.
        AppRun.settings(data).addProperty("is_play_store", "0");
        home(data);
        idle(500);
        assertNotSame(before, popup());
    }

    @Test
    public void backShowsTrendingThenExitPopups() throws Exception {
        FunnyStuffMoreAppsActivity home = home(noPromo());
        ShadowActivity shadow = shadowOf(home);

        // The first back press leaves nothing and opens the trending popup, and idle(100) runs
        // pending main-looper work before the grid's children are read.
        home.onBackPressed();
        idle(100);
        PopupWindow trending = popup();
        RecyclerView grid = trending.getContentView().findViewById(R.id.rvMoreAppListExit);
        // Two items, the same two exit apps that LaunchTest counts in ExitArrayList.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "com.example.ringtones", viewed(shadow));
        // With no app that can open the store link, a tap opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(1).performClick();
        assertNull(shadow.getNextStartedActivity());
        // Turned off again so that the later store and home intents are recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // A second back press, while the trending popup is open, shows a separate exit popup.
        home.onBackPressed();
        PopupWindow exit = popup();
        assertNotSame(trending, exit);
        exit.getContentView().findViewById(R.id.btnRateApps).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + APP, viewed(shadow));
        // A back press while the exit popup is up creates no new popup.
        home.onBackPressed();
        assertSame(exit, popup());

        // No closes both the exit popup and the trending popup beneath it.
        exit.getContentView().findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(trending.isShowing());

        // Two presses reach the exit popup again, trending first and then exit. Yes must send an
        // intent with the home category and finish the activity.
        home.onBackPressed();
        home.onBackPressed();
        popup().getContentView().findViewById(R.id.btnYes).performClick();
        Intent phoneHome = shadow.getNextStartedActivity();
        assertTrue(phoneHome.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void trendingPopupSaysNoAppWhenTheExitListIsEmpty() throws Exception {
        JsonObject data = noPromo();
        // An empty exit array gives the popup nothing to list.
        AppRun.settings(data).add("exit", new JsonArray());
        FunnyStuffMoreAppsActivity home = home(data);
        home.onBackPressed();
        View trending = popup().getContentView();
        assertEquals(View.VISIBLE, trending.findViewById(R.id.tvNoappAvilableExit).getVisibility());
        assertEquals(View.GONE, trending.findViewById(R.id.rvMoreAppListExit).getVisibility());
    }

    /** Opens the list screen from home and goes back from it. */
    private static void returnFromList(FunnyStuffMoreAppsActivity home) {
        // Drives the real list screen: it builds the list activity from the intent that home
        // started, presses back there, and then hands the list's result code and intent back to
        // home as an activity result.
        home.findViewById(R.id.ivStartWatchVideo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        CountryGirlsListViewPagerActivity list = Robolectric.buildActivity(CountryGirlsListViewPagerActivity.class, started.intent).setup().get();
        list.onBackPressed();
        shadowOf(home).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void rateDialogAfterTheListScreen() throws Exception {
        FunnyStuffMoreAppsActivity home = home(noPromo());
        ShadowActivity shadow = shadowOf(home);
        returnFromList(home);
        PopupWindow rate = popup();
        assertTrue(rate.isShowing());
        // The message comes from the rate_text setting; rateDialogBranches removes it to reach the
        // resource default.
        assertEquals("Enjoying the app? Rate it five stars!", text(rate.getContentView(), R.id.tvRateMessage));

        // A back press while the rate popup shows creates no other popup.
        home.onBackPressed();
        assertSame(rate, popup());

        rate.getContentView().findViewById(R.id.tvShareAppLink).performClick();
        assertFalse(rate.isShowing());
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        // Each return from the list shows the rate popup again, so each of its buttons can be
        // tried in turn.
        returnFromList(home);
        popup().getContentView().findViewById(R.id.tvRateApps).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + APP, viewed(shadow));

        returnFromList(home);
        rate = popup();
        rate.getContentView().findViewById(R.id.ibtnClose).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void rateDialogBranches() throws Exception {
        JsonObject data = noPromo();
        // Without rate_text, the message falls back to the dialog_rate_message resource.
        AppRun.settings(data).remove("rate_text");
        FunnyStuffMoreAppsActivity home = home(data);
        returnFromList(home);
        assertEquals(home.getString(R.string.dialog_rate_message), text(popup().getContentView(), R.id.tvRateMessage));

        data = noPromo();
        // With is_rate_dialog false, a return from the list leaves the latest popup unchanged.
        AppRun.settings(data).addProperty("is_rate_dialog", false);
        home = home(data);
        PopupWindow before = popup();
        returnFromList(home);
        assertSame(before, popup());
    }
}
