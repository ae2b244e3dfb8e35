package com.selvofen.kakadaarthi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.selvofen.models.SongList;

/**
 * Song screen: shows the text of the language chosen on the home screen, read from the string
 * resource "song_" + that language.
 */
public class SongDescription extends AppCompatActivity {
    SongList currSong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_description);
        Bundle bundle = getIntent().getExtras();
        // Expects extras holding a serialized "songInfo"; without them this line fails.
        currSong = (SongList) bundle.getSerializable("songInfo");
        getSupportActionBar().setTitle(currSong.getSongTitle());
        getSupportActionBar().setSubtitle(bundle.getString("SelType"));
        // With no "song_" string for the language, the id is 0 and getString then throws
        // Resources.NotFoundException.
        int songId = getResources().getIdentifier("song_" + currSong.getSelLanguage(), "string", getPackageName());
        currSong.setSongDescription(getString(songId));
        ((TextView) findViewById(R.id.txtSongDescription)).setText(currSong.getSongDescription());
    }
}
