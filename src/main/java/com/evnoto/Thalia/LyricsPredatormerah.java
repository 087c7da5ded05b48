/*
 * Shows one song's lyrics. onCreate reads the title and asset file name from the launching intent,
 * sets up the toolbar, banner ad and three buttons, then starts ContentLirik. That task reads the
 * asset file on a background thread into the lirik field and puts it into the text view. A
 * progress dialog is shown in onPreExecute and dismissed in onPostExecute after the text is set.
 * Each of the three buttons opens the song screen with the title as extra "judul", and the menu's
 * video item opens a URL from string resources.
 */
package com.evnoto.Thalia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class LyricsPredatormerah extends AppCompatActivity {

    private TextView sLirik;
    private ImageButton play_aja;
    private ImageButton btn_forward;
    private ImageButton btn_rewind;
    public Toolbar toolbar;

    ProgressDialog mProgressDialog;

    public String lirik;

    public String judul;
    public String asset_cnt;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics_indo);

        // This local variable shadows the public toolbar field, which is not assigned here.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setSubtitle(R.string.gantizzzzz);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_name);

        Bundle extras = getIntent().getExtras();
        // Without extras, judul and asset_cnt both stay null.
        if (extras != null) {

            judul = extras.getString("text");
            asset_cnt = extras.getString("assetlirik");
        }
        // Replaces the app-name title set on the action bar with the song title.
        setTitle(judul);
        sLirik = (TextView) findViewById(R.id.lirik);


        // Has to run after sLirik is found, because onPostExecute writes into it, and after
        // asset_cnt is set, because doInBackground opens that asset.
        new ContentLirik().execute();

        mAdView = (AdView) findViewById(R.id.adView);
        // The builder registers one device as a test device; the list screen builds its request
        // the same way.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();


        mAdView.loadAd(adRequest);

        play_aja = (ImageButton) findViewById(R.id.btn_play);

        btn_forward = (ImageButton) findViewById(R.id.btn_fordward);

        btn_rewind = (ImageButton) findViewById(R.id.btn_rewind);

        // The play, forward and rewind handlers are identical: each opens tampeklagupredator with
        // the current title.
        play_aja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent berpindah = new Intent(getApplicationContext(), tampeklagupredator.class);
                berpindah.putExtra("judul", judul);
                startActivity(berpindah);
            }
        });

        btn_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent berpindah = new Intent(getApplicationContext(), tampeklagupredator.class);
                berpindah.putExtra("judul", judul);
                startActivity(berpindah);
            }
        });

        btn_rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent berpindah = new Intent(getApplicationContext(), tampeklagupredator.class);
                berpindah.putExtra("judul", judul);
                startActivity(berpindah);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the video item as handled; any other item goes to the default
        // handling.
        if (item.getItemId() == R.id.video) {
            Intent video = new Intent(Intent.ACTION_VIEW);
            video.setData(Uri.parse(getString(R.string.youtubezz)));
            startActivity(video);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ContentLirik extends AsyncTask<Void, Void, Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(LyricsPredatormerah.this);
            // Set progressdialog message
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                InputStream is = getAssets().open(asset_cnt);
                // The buffer is sized from available() and filled by a single read; for example, a
                // stream reporting 1200 bytes gives a 1200-byte buffer.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android.
                lirik = new String(buffer);

            } catch (IOException ex) {
                // On a failed read the screen shows an empty text.
                ex.printStackTrace();
                lirik = "";
            }
            // The text is passed to onPostExecute through the lirik field, not through the return
            // value.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the UI thread, so the view can be updated here; the dialog is
            // dismissed only after the text is set.
            sLirik.setText(lirik);
            mProgressDialog.dismiss();
        }

    }

}
