// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the load callback.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
