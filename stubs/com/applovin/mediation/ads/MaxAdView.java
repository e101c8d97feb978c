// Stand-in for the AppLovin MAX ad SDK's banner: a real view that loads like the other ads.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private static final String TAG = "AppLovinSdk";
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.ad = new MaxAd(adUnitId, MaxAdFormat.BANNER, 0.0);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoading.load(getContext(), ad, listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void startAutoRefresh() {
        // Only logs: no later reloads happen, whereas a MAX banner refreshes itself on a timer.
        Log.d(TAG, "auto refresh started " + ad.getAdUnitId());
    }
}
