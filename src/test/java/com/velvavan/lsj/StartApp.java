/*
 * Runs the app's start under Robolectric instead of testing it: splash, welcome pages, then the
 * main screen once its tournament list has loaded. For each screen, show() lays out and draws the
 * whole window at the configured 360×640 dp xhdpi size, writes a PNG and prints the visible texts.
 * NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.velvavan.lsj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.velvavan.lsj.home.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): the stub server, then the launcher activity under Robolectric
 * as the host; each screen's texts are printed and a PNG of it is saved in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public AppRun run = new AppRun();

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("1-splash", splash);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        WelcomeActivity welcome = AppRun.next(splash, WelcomeActivity.class);
        show("2-welcome", welcome);
        // Clicking the last welcome page leads to the main screen. Unlike startApp, the pager is
        // not scrolled first.
        welcome.pages.get(3).performClick();
        MainActivity main = AppRun.next(welcome, MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // The home list counts as loaded once more than 8 texts show under the fragment. Before
        // that, the screenshot would show an empty list.
        AppRun.waitFor("the tournament list", () -> AppRun.texts(home.getView()).size() > 8);
        show("3-main", main);
    }

    /**
     * The window is not attached to a real display, so the decor view is measured and laid out to
     * exactly the screen's pixel size before it is drawn. Erasing to white gives an opaque
     * background wherever the views draw nothing. The system property "screens" can move the
     * output directory.
     */
    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : AppRun.texts(root)) System.out.println("   " + text);
    }
}
