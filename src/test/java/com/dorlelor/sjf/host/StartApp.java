package com.dorlelor.sjf.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part (README: "Start the app"): Robolectric boots the Application from the manifest,
 * the backend stand-in starts, the launcher activity is launched and each activity it opens after
 * it; a first-run user accepts the privacy agreement. The last screen is saved to
 * target/screen.png and its texts are printed. Not part of the test suite (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + AppHost.server().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        AppHost.idle();
        for (Activity next = AppHost.launchStarted(); next != null; next = AppHost.launchStarted()) {
            activity = next;
            AppHost.idle();
        }
        View agree = AppHost.withText(activity.getWindow().getDecorView(), "同意");
        if (agree != null) {
            agree.performClick();
        }
        AppHost.idle();
        AppHost.idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved to " + png.getAbsolutePath());
        for (String text : AppHost.texts(root)) {
            System.out.println("  " + text);
        }
    }
}
