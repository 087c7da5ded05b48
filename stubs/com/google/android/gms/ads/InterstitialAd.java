// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): loadAd delivers the load later
// on the main looper (a failure when no network is connected), and show() draws nothing but counts
// its calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The id is ignored here. The real class needs it set before loadAd, or loadAd throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown++;
    }

    public int timesShown() {
        return shown;
    }
}
