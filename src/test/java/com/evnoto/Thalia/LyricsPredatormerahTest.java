/*
 * Drives the lyrics screen under Robolectric. Each test opens it through StartThalia.run with a
 * title in "text" and an asset name in "assetlirik", so the ad load and background reading finish
 * before any check. The tests then check the intents the screen starts: the song screen carrying
 * the title as "judul", a view intent to the video address, and the parent that the up arrow
 * points to. A last test checks what a missing asset leaves behind.
 */
package com.evnoto.Thalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LyricsPredatormerahTest {

    /**
     * run idles the main looper, runs the paused background executor, then idles again, so the
     * returned screen already holds whatever text was read from the asset.
     */
    private static LyricsPredatormerah open(String title, String asset) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LyricsPredatormerah.class);
        intent.putExtra("text", title).putExtra("assetlirik", asset);
        return StartThalia.run(LyricsPredatormerah.class, intent);
    }

    @Test
    public void eachButtonOpensTheSongScreenWithTheTitle() {
        LyricsPredatormerah lyrics = open("Quiet Rain", "rain.txt");
        // The three buttons share one expectation; getNextStartedActivity takes each click's
        // intent off the queue, so the next round does not read it again.
        for (int button : new int[] {R.id.btn_play, R.id.btn_fordward, R.id.btn_rewind}) {
            lyrics.findViewById(button).performClick();
            Intent song = shadowOf(lyrics).getNextStartedActivity();
            assertEquals(tampeklagupredator.class.getName(), song.getComponent().getClassName());
            assertEquals("Quiet Rain", song.getStringExtra("judul"));
            // Building the song screen from the captured intent alone shows that the intent is
            // enough to set it up; its action bar shows the app name, not the song title.
            tampeklagupredator screen =
                    Robolectric.buildActivity(tampeklagupredator.class, song).setup().get();
            assertEquals(screen.getString(R.string.app_name), screen.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void menuOpensTheVideoAndUpLeadsToTheList() {
        LyricsPredatormerah lyrics = open("Quiet Rain", "rain.txt");
        shadowOf(lyrics).clickMenuItem(R.id.video);
        Intent video = shadowOf(lyrics).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(lyrics.getString(R.string.youtubezz), video.getDataString());

        // Robolectric carries out no navigateUpTo: the arrow is taken, towards the list.
        assertTrue(shadowOf(lyrics).clickMenuItem(android.R.id.home));
        assertEquals(MainActivitypredator.class.getName(),
                lyrics.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void missingFileLeavesTheTextEmptyAndTheScreenOpen() {
        // Reading "missing.txt" is expected to fail, and lirik and the TextView must both stay the
        // empty string while the screen keeps running instead of finishing.
        LyricsPredatormerah lyrics = open("Lost", "missing.txt");
        assertEquals("", lyrics.lirik);
        assertEquals("", ((TextView) lyrics.findViewById(R.id.lirik)).getText().toString());
        assertFalse(lyrics.isFinishing());
    }
}
