// Part of the AppLovin MAX ad SDK stand-in: a full-screen ad is ready once loaded; showing it
// plays it through at once and leaves it not ready until it is loaded again.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    private final Context context;
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        this.ad = new MaxAd(adUnitId, format, 0.0);
        this.context = context;
    }

    public void loadAd() {
        AdLoading.load(context, ad, listener, new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        final boolean shown = ready;
        ready = false;
        AdLoading.post(new Runnable() {
            @Override
            public void run() {
                if (!shown) {
                    listener.onAdDisplayFailed(ad, new MaxError("Ad not ready"));
                    return;
                }
                // Displayed, played and hidden all run in one main-thread turn; no user has to
                // close the ad as in MAX.
                listener.onAdDisplayed(ad);
                play();
                listener.onAdHidden(ad);
            }
        });
    }

    // What the ad does between being displayed and hidden.
    void play() {
    }
}
