/*
 * Builds the song list screen. onCreate loads a banner and an interstitial ad with the same
 * request. The interstitial listener starts RecentSong either after the ad loads and is shown or
 * when loading fails, so the list appears only after one of those callbacks. RecentSong pairs the
 * song_gelar and asset_src string arrays by index into maps keyed JUDUL and ASSET, and
 * onPostExecute hands them to the adapter. On a back press, a loaded interstitial is shown about
 * half the time.
 */
package com.evnoto.Thalia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * List screen; the song list is built once the interstitial ad has loaded and been shown, or has
 * failed to load.
 */
public class MainActivitypredator extends AppCompatActivity {
    /**
     * Parallel to asset_src: entry i of each belongs to the same song, so asset_src needs at least
     * as many entries as this array.
     */
    String[] song_gelar;
    private static final String screenName = "RESULT";
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Chance out of 100 that a back press shows a loaded interstitial.
     */
    private static final int INTERSTITIAL_SHOW_PERCENT=50;
    /**
     * JUDUL and ASSET are the map keys shared with the adapter, which reads them when binding rows
     * and building the lyrics intent.
     */
    public static String JUDUL = "text";
    public static String ASSET = "asset";
    ProgressDialog mProgressDialog;
    ArrayList<HashMap<String, String>> arraylist;
    ListViewAdapterpredatormerah adapter;
    ListView listview;
    String[] asset_src;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setSubtitle(R.string.gantizzzzz);
        getSupportActionBar().setTitle(R.string.app_name);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intez));



        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // The same request object serves both the banner and the interstitial.
        mInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd is called; showInterstitial (from onAdLoaded) and
        // onAdFailedToLoad are the only places that start RecentSong.
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdLoaded(){
                showInterstitial();

            }
            // errorCode is not inspected, so any load failure falls back to building the list.
            public void onAdFailedToLoad(int errorCode){
                new RecentSong().execute();
            }
        });


    }

    /**
     * Shows the loaded ad and fills the list; a failed load fills it from onAdFailedToLoad.
     */
    private void showInterstitial(){
        // The list is built only inside this check, after show has been called.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            new RecentSong().execute();

        }
    }

    public boolean onKeyDown(int keyCode,KeyEvent event){
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Random r=new Random();
            // nextInt(100) yields 0 to 99, and roll < 50 holds for 50 of those 100 values; for
            // example, a roll of 49 shows the ad and a roll of 50 does not.
            int roll=r.nextInt(100);
            if(mInterstitialAd.isLoaded()){
                if(roll<INTERSTITIAL_SHOW_PERCENT){
                    mInterstitialAd.show();
                }
            }
        }
        // The back key is always passed on to the default handling, whether or not the ad was
        // shown.
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.video) {
            Intent video = new Intent(Intent.ACTION_VIEW);
            video.setData(Uri.parse(getString(R.string.youtubezz)));
            startActivity(video);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private class RecentSong extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(MainActivitypredator.this);
            // Set progressdialog message
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Each run creates a new list and replaces any earlier one.
            arraylist = new ArrayList<HashMap<String, String>>();

            song_gelar = getResources().getStringArray(R.array.song_gelar);
            asset_src = getResources().getStringArray(R.array.asset_src);

            try{
                // A fixed five-second pause before the list is built, during which the progress
                // dialog stays up.
                Thread.sleep(5000);}

            catch(InterruptedException e)
            {e.printStackTrace();}

            // The loop is bounded by song_gelar's length, and each pass also reads asset_src at
            // the same index.
            for (int i = 0; i < song_gelar.length; i++) {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put(MainActivitypredator.JUDUL, song_gelar[i]);
                map.put(MainActivitypredator.ASSET, asset_src[i]);

                arraylist.add(map);
            }
            return null;

        }

        /**
         * Runs on the UI thread once the maps are ready, wrapping them in a new adapter.
         */
        @Override
        protected void onPostExecute(Void result){

            // Locate the listview in layout
            listview = (ListView) findViewById(R.id.listview);
            // Pass the results into the list adapter
            adapter = new ListViewAdapterpredatormerah(MainActivitypredator.this, arraylist);
            // Set the adapter to the ListView
            listview.setAdapter(adapter);

            // The dialog is dismissed only after the adapter is set on the list.
            mProgressDialog.dismiss();
        }
    }


}
