/*
 * Starts the list screen from the manifest's launcher intent and checks the toolbar, the list
 * rows, the video menu item, row clicks and the interstitial shown on the back key.
 * StartThalia.launch runs the queued ad load and background work first, so the rows and the
 * interstitial state are settled before any assertion. The interstitial used here loads only when
 * connectivity reports a connected network and counts its show() calls, so a test can clear the
 * network and count shows.
 */
package com.evnoto.Thalia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivitypredatorTest {

    @Test
    public void startShowsTheToolbarAndFillsTheListWithEachTitleInOrder() throws Exception {
        MainActivitypredator main = StartThalia.launch();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(main.getString(R.string.gantizzzzz), toolbar.getSubtitle());
        // assertArrayEquals fails on any difference in count or order, so each title in
        // R.array.song_gelar must appear as a row in the same position.
        assertArrayEquals(main.getResources().getStringArray(R.array.song_gelar),
                StartThalia.rows(main));
    }

    @Test
    public void listStillFillsWhenTheInterstitialFailsToLoadWithNoNetwork() throws Exception {
        // With no active network, the queued load reports ERROR_CODE_NETWORK_ERROR and isLoaded
        // stays false. The list must still match the full title array.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivitypredator main = StartThalia.launch();
        assertFalse(main.mInterstitialAd.isLoaded());
        assertArrayEquals(main.getResources().getStringArray(R.array.song_gelar),
                StartThalia.rows(main));
    }

    @Test
    public void backKeyShowsTheLoadedInterstitialAboutHalfTheTime() throws Exception {
        MainActivitypredator main = StartThalia.launch();
        // Shows are measured as a difference, so any show before the loop is not counted.
        int before = main.mInterstitialAd.timesShown();
        for (int i = 0; i < 200; i++) {
            main.onKeyDown(KeyEvent.KEYCODE_BACK,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        int shown = main.mInterstitialAd.timesShown() - before;
        // Both zero shows and 200 shows fail the test. If each press showed with chance one half,
        // the chance of either extreme would be 2 × 0.5^200, which is negligible.
        assertTrue("shown " + shown + " of 200", shown > 0 && shown < 200);
    }

    @Test
    public void videoItemOpensTheVideoAddress() throws Exception {
        MainActivitypredator main = StartThalia.launch();
        shadowOf(main).clickMenuItem(R.id.video);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(main.getString(R.string.youtubezz), video.getDataString());
    }

    @Test
    public void rowClickOpensThatSongsLyrics() throws Exception {
        MainActivitypredator main = StartThalia.launch();
        ListView list = (ListView) main.findViewById(R.id.listview);
        // The second row, at index 1, must name "lanterns.txt", which ties a row's position to its
        // asset.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LyricsPredatormerah.class.getName(), intent.getComponent().getClassName());
        assertEquals("lanterns.txt", intent.getStringExtra("assetlirik"));

        // Running the captured intent reads the real asset. The title comes from the row, and
        // lirik must both begin with the file's opening words and match the TextView exactly.
        LyricsPredatormerah lyrics = StartThalia.run(LyricsPredatormerah.class, intent);
        assertEquals("Paper Lanterns", lyrics.getTitle().toString());
        assertTrue(lyrics.lirik.startsWith("We lit our paper lanterns"));
        assertEquals(lyrics.lirik, ((TextView) lyrics.findViewById(R.id.lirik)).getText().toString());
    }
}
