/*
 * Robolectric tests that launch MainActivity through the full setup lifecycle and check what it
 * shows and starts. They cover the toolbar and language button labels, the share intent, the ad
 * banner's visibility after a restart with no network, and the intents each language button sends.
 * The Telugu intent is then fed to SongDescription to check that the song screen reads those
 * extras. JUnit builds a new instance for each test, so every test gets a fresh activity.
 */
package com.selvofen.kakadaarthi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.selvofen.models.SongList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start and resume, so views are laid out before any test reads them.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    @Test
    public void launchShowsToolbarAndLanguageButtons() {
        assertEquals("Kakada Aarthi", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Telugu", ((TextView) activity.findViewById(R.id.btnTelugu)).getText().toString());
        assertEquals("Hindi", ((TextView) activity.findViewById(R.id.btnHindhi)).getText().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.btnEnglish)).getText().toString());
    }

    @Test
    public void shareSendsTextWithPackageName() {
        activity.findViewById(R.id.fabShareIcon).performClick();
        // Robolectric records started activities instead of launching them, and this call takes
        // the next recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.selvofen.kakadaarthi"));
    }

    @Test
    public void adBannerFollowsConnection() {
        View adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The activity is stopped and restarted so that the restart path runs while the shadow
        // connectivity service reports no active network.
        controller.pause().stop();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.restart().start();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void languageButtonsOpenTheirSongScreen() {
        Intent telugu = click(R.id.btnTelugu, "telugu", "Telugu");
        assertEquals("Songs", ((SongList) telugu.getSerializableExtra("songInfo")).getSongType());
        click(R.id.btnHindhi, "hindhi", "Hindi");
        // English carries a null song type while Telugu carries "Songs", so the type is not the
        // same for every language.
        assertNull(((SongList) click(R.id.btnEnglish, "english", "English").getSerializableExtra("songInfo")).getSongType());

        // The recorded Telugu intent is replayed by hand to build the song screen.
        SongDescription song = Robolectric.buildActivity(SongDescription.class, telugu).setup().get();
        assertEquals("Telugu", song.getSupportActionBar().getTitle());
        assertEquals("Songs", song.getSupportActionBar().getSubtitle());
        // The text comes from the string resource "song_telugu", named from the selected language.
        assertEquals("Telugu song text (placeholder)", ((TextView) song.findViewById(R.id.txtSongDescription)).getText().toString());
    }

    /**
     * Clicks a button, takes its recorded intent and checks the target screen, the "Songs" type
     * extra and the language and title in the SongList.
     */
    private Intent click(int buttonId, String language, String title) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongDescription.class.getName(), intent.getComponent().getClassName());
        assertEquals("Songs", intent.getStringExtra("SelType"));
        SongList song = (SongList) intent.getSerializableExtra("songInfo");
        assertEquals(language, song.getSelLanguage());
        assertEquals(title, song.getSongTitle());
        return intent;
    }
}
