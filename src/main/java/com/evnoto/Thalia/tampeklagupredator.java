/*
 * Song screen: it inflates its layout only; the "judul" extra sent by the lyrics screen is not
 * read here.
 */
package com.evnoto.Thalia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class tampeklagupredator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halaman_lagu);
    }
}
