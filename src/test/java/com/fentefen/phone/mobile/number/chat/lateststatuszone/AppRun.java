package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.FunnyStuffMoreAppsActivity;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.activity.SplashActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in as a user does: from the launcher, with the main
 * looper idled while the network answers.
 */
public class AppRun {

    static {
        // Retrofit then hands its callbacks to the main thread, as it does on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static BackendServer backend;

    public static void start(JsonObject data) throws Exception {
        stop();
        backend = new BackendServer(data);
    }

    public static void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** The settings that getAdApp answers for this app (app_id 3) in the given data. */
    public static JsonObject settings(JsonObject data) {
        return data.getAsJsonObject("apps").getAsJsonObject("3").getAsJsonObject("data");
    }

    /** Idles the main looper, and its clock, until done holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the TextView with the given id under view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the launcher activity and returns the intent it moves on with. */
    public static Intent launch() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = splash.getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches and opens the home screen that the launch moves on to. */
    public static FunnyStuffMoreAppsActivity home() {
        return Robolectric.buildActivity(FunnyStuffMoreAppsActivity.class, launch()).setup().get();
    }
}
