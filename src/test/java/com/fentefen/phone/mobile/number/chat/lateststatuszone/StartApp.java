/*
 * Runs a single Robolectric test with native graphics so the real view tree can be drawn into a
 * bitmap. It starts the app on the backend.json data, dumps the visible views of the home window,
 * prints the counts and the ad job interval loaded at launch, and ends with AppRun.stop.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Constants;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.common.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command: launches the app against the backend stand-in, prints the screen that the
 * user reaches and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.start(BackendServer.data());
        Activity home = AppRun.home();
        View root = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        print(root, "  ");
        System.out.println("Settings from the backend: " + Constants.HomeArrayList.size() + " home apps, "
                + Constants.ExitArrayList.size() + " exit apps, " + Constants.ArrayDeveloper.size() + " developers, ad job every "
                + Preferences.getStringName(Constants.ADS_DIALOG_TIME) + " minutes");
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reached only when everything above succeeded, because this class has no @After.
        AppRun.stop();
    }

    /**
     * Prints a view and its children depth-first, adding two spaces of indent per level. A view
     * that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up, since a view without an id reports NO_ID, which is -1.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
