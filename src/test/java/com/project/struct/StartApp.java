/*
 * Drives one unattended launch of the app under Robolectric. start() brings up the server through
 * AppDriver.server() and builds FlashActivity. If a dialog appears within 30 s, it clicks 同意. It
 * then keeps adopting each newly started activity until none arrives within 15 s, printing each
 * one, and renders the last one to a PNG. print and screenshot both read the given activity's
 * decor view, so they work on whichever screen is current. The fixed qualifiers give a 360x640 dp
 * screen at density 2, so the decor view and the PNG are normally 720x1280 pixels.
 */
package com.project.struct;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.project.struct.activities.FlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command (not one of the tests): starts the backend stand-in, launches the
 * launcher activity, follows the screens the app opens by itself, prints each screen's class and
 * visible texts, and writes a PNG of the last screen to last-screen.png in the build directory
 * (the build.dir setting, by default target).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Called before FlashActivity is built so the server is already up for the first requests.
        // The returned server is discarded here and fetched again at the end to read its request
        // log.
        AppDriver.server();
        Activity screen = Robolectric.buildActivity(FlashActivity.class).setup().get();
        print(screen);
        // First start: the privacy consent; the user agrees.
        if (AppDriver.idleUntil(() -> AppDriver.latestDialog() != null, 30000)) {
            Dialog dialog = AppDriver.latestDialog();
            System.out.println("[dialog] " + AppDriver.visibleTexts(dialog.getWindow().getDecorView()));
            AppDriver.clickText(dialog.getWindow().getDecorView(), "同意");
        }
        // The splash counts down, then the app routes to its main screen.
        Activity next;
        // Each pass takes the next started activity, waiting up to 15 s. A null result ends the
        // loop, so screen always stays the last one reached. The extra 3 s idle lets the new
        // screen load before it is printed.
        while ((next = AppDriver.openNextStarted(15000)) != null) {
            screen = next;
            AppDriver.idleFor(3000);
            print(screen);
        }
        // build.dir falls back to target when the system property is unset.
        screenshot(screen, new File(System.getProperty("build.dir", "target"), "last-screen.png"));
        System.out.println("[requests to the stand-in] " + AppDriver.server().requests());
    }

    private static void print(Activity activity) {
        // Idles for a second first so the printed texts reflect the screen after its pending
        // main-looper work.
        AppDriver.idleFor(1000);
        System.out.println("[screen] " + activity.getClass().getName());
        System.out.println("[texts] " + AppDriver.visibleTexts(activity.getWindow().getDecorView()));
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A view that was never laid out has zero
        // width or height, which Bitmap.createBitmap rejects with an exception.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[png] " + file.getAbsolutePath());
    }
}
