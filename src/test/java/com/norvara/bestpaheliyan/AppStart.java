/*
 * start chains the steps: it installs the providers, resolves the launch intent through the
 * package manager, calls launch on it, and calls launch again on any activity that the first one
 * started. launch builds and sets up each activity and idles the main looper. It then hands the
 * window's decor view to printTexts, which walks the visible views depth first, and to writePng,
 * which lays the view out at screen size and draws it. installProviders is public and static, so
 * TestApp.start reuses it.
 */
package com.norvara.bestpaheliyan;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. The Application from the manifest is
 * created by Robolectric; this installs the manifest's providers as Android does, launches the
 * launcher activity and the activity that it starts, prints the visible texts of each screen and
 * writes a PNG of each under target/screens/. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        installProviders();
        PaheliyanApplication app = PaheliyanApplication.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = launch(launch);
        // Only the first activity started by the launcher activity is followed. If it started
        // none, the run ends after one screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next != null) {
            launch(next);
        }
    }

    /**
     * Installs every provider that the manifest declares, as Android does before the app runs.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        PaheliyanApplication app = PaheliyanApplication.getInstance();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // PackageInfo.providers is null when the manifest declares no providers, so null is read
        // here as an empty array.
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(
                    (Class<ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        // The intent must name its component, as the launch intent and an explicit started intent
        // do.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what the activity posted while starting, so the printed texts and the image show
        // the settled screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        printTexts(root);
        writePng(root, new File("target/screens/" + type.getSimpleName() + ".png"));
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false for a hidden view and for any view under a hidden parent, so hidden
        // subtrees are skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // The qualifiers give 360 by 640 dp at xhdpi, so the view is laid out and drawn at 720 by
        // 1280 pixels.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + file);
    }
}
