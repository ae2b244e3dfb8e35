/*
 * Shows a start screen with three language buttons, a share button and a banner ad. Each language
 * button builds a fresh SongList with a title from string resources and a language key. It puts
 * that SongList in a Bundle under "songInfo", with "SelType" set to "Songs". navigatToNext then
 * starts SongDescription with that bundle. The ad is requested once in onCreate, and only if
 * Utils.isConnectingToInternet reports a connection. onStart rechecks connectivity each time the
 * screen starts and shows or hides the ad view to match.
 */
package com.selvofen.kakadaarthi;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selvofen.Utils.Utils;
import com.selvofen.models.SongList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    Button btnTelugu, btnHindhi, btnEnglish;
    /**
     * Replaced on every language click, so it holds only the latest selection; it reaches the next
     * screen serialized inside the bundle.
     */
    SongList currSong;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        btnTelugu = (Button)findViewById(R.id.btnTelugu);
        btnHindhi = (Button)findViewById(R.id.btnHindhi);
        btnEnglish = (Button)findViewById(R.id.btnEnglish);
        btnTelugu.setOnClickListener(this);
        btnEnglish.setOnClickListener(this);
        btnHindhi.setOnClickListener(this);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabShareIcon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the sharetext string with the app's package name appended
                // directly, with no separator added here.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext) + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        adView = (AdView)findViewById(R.id.adView);
        // The ad request is built and sent only here, at creation, and only if a connection is
        // reported at that moment.
        if(Utils.isConnectingToInternet(this)){
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onStart()    {
        super.onStart();
        // Runs on every start, including when returning from SongDescription, so the banner is
        // GONE (taking no layout space) while offline and VISIBLE otherwise.
        if(Utils.isConnectingToInternet(getApplicationContext())){
            adView.setVisibility(View.VISIBLE);
        }
        else{
            adView.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be displayed; no items are added to it in this
        // method.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // A new SongList and Bundle are made per click, so earlier selections never leak into the
        // extras of a later navigation.
        currSong = new SongList();
        Bundle bundle = new Bundle();
        // The clicked view's id picks the language; an id other than the three buttons matches no
        // case and nothing is started.
        switch(view.getId()){
            case R.id.btnTelugu:
                currSong.setSongTitle(getString(R.string.telugu_title));
                currSong.setSongType("Songs");
                currSong.setSelLanguage("telugu");
                bundle.putSerializable("songInfo", currSong);
                bundle.putString("SelType", "Songs");
                navigatToNext(bundle);
                break;
            case R.id.btnHindhi:
                currSong.setSongTitle(getString(R.string.hindhi_title));
                currSong.setSongType("Songs");
                currSong.setSelLanguage("hindhi");
                bundle.putSerializable("songInfo", currSong);
                bundle.putString("SelType", "Songs");
                navigatToNext(bundle);
                break;
            case R.id.btnEnglish:
                currSong.setSongTitle(getString(R.string.english_title));
                currSong.setSelLanguage("english");
                bundle.putSerializable("songInfo", currSong);
                bundle.putString("SelType", "Songs");
                navigatToNext(bundle);
                break;

        }
    }

    /**
     * Builds an explicit intent from the application context, and every entry in the bundle
     * becomes an extra of the intent that opens SongDescription.
     */
    private void navigatToNext(Bundle bundle){
        Intent myIntent = new Intent(getApplicationContext(), SongDescription.class);
        myIntent.putExtras(bundle);
        startActivity(myIntent);
    }

}
