/*
 * Drives the app from its launcher intent through each activity it starts, saving a PNG of each
 * screen it reaches. The first activity is built from the launch intent. A loop then runs the
 * paused main looper and polls for the next started activity. When one appears, the current screen
 * is drawn to a file and replaced by the new activity. It stops after 8 seconds of real time with
 * no new start, or after 10 transitions, and then draws the last screen.
 */
package com.cynorix.purchaser.dshxian.auction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (README: `mvn test -Dtest=AppHost`): the backend stand-in, then the manifest's launcher
 * activity under Robolectric. The real start runs (Application, splash, config query, routing); each activity the app
 * starts is created in turn, printed, and drawn to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTestBase {

    @Test
    public void run() throws Exception {
        // mkdirs does nothing when the folder already exists, so reruns overwrite files of the
        // same name.
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so the splash's own start
        // logic runs here.
        Activity current = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        int n = 0;
        // The 8 second window restarts at every transition, so a slow config query still counts as
        // progress.
        long quietUntil = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < quietUntil && n < 10) {
            // Posted work runs first, so any startActivity it makes is visible to the poll below.
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                // Gives background threads, such as network replies, time to post back before the
                // next idle.
                Thread.sleep(50);
                continue;
            }
            // The index prefix keeps files in visit order, e.g. "0-LogoSplash2Activity.png" and
            // then "1-…".
            shot(current, new File(dir, (n++) + "-" + current.getClass().getSimpleName() + ".png"));
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
            quietUntil = System.currentTimeMillis() + 8000;
        }
        shot(current, new File(dir, n + "-" + current.getClass().getSimpleName() + ".png"));
    }

    /**
     * Needs an explicit component in the intent; the class name is loaded and must be an Activity.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void shot(Activity a, File file) throws Exception {
        System.out.println("reached " + a.getClass().getName() + " -> " + file);
        View root = a.getWindow().getDecorView();
        // A decor view that has not been laid out has zero size, so 720×1280 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        // Exact measure and layout give every child a size before draw; without them the bitmap
        // stays blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
