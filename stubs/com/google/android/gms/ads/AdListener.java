// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the load callbacks.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
