package com.evnoto.Thalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app's start under Robolectric, run by the README's start command (the test run leaves it
 * out): opens the launcher screen, lets the interstitial load and the list fill, and prints the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartThalia {

    /** Starts the screen and lets its ad load and its background work finish. */
    static <T extends Activity> T run(Class<T> screen, Intent intent) {
        // AsyncTasks go to a paused executor, so they run only at runAll, at a known point, rather
        // than on a thread racing the test.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The first idle delivers main-looper posts, such as the stub ad's load result, before the
        // background work runs.
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        // The second idle delivers what the background tasks posted back, such as their
        // onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the manifest's launcher activity, the list screen, with its list filled. */
    static MainActivitypredator launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the cast fails if another
        // activity becomes the launcher.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return (MainActivitypredator) run(screen.asSubclass(Activity.class), intent);
    }

    /** The text of each row that the list screen shows. */
    static String[] rows(MainActivitypredator main) {
        ListView list = (ListView) main.findViewById(R.id.listview);
        // This counts only rows laid out as children. A list taller than the screen gives fewer
        // entries than its data.
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        return shown;
    }

    @Test
    public void start() throws Exception {
        MainActivitypredator main = launch();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        System.out.println(toolbar.getTitle() + " - " + toolbar.getSubtitle());
        for (String row : rows(main)) {
            System.out.println("  " + row);
        }
    }
}
