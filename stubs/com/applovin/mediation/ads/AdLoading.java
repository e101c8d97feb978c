// Part of the AppLovin MAX ad SDK stand-in: every ad answers on the main thread, and a load
// fills only while the device has a connected network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class AdLoading {
    private static final String TAG = "AppLovinSdk";

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // Runs onLoaded, then tells the listener, once the load has answered.
    static void load(final Context context, final MaxAd ad, final MaxAdListener listener, final Runnable onLoaded) {
        post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Any unit id fills whenever connected; MAX loads can also fail for lack of fill
                // or on timeout.
                if (networkInfo != null && networkInfo.isConnected()) {
                    Log.d(TAG, "loaded " + ad.getAdUnitId());
                    onLoaded.run();
                    listener.onAdLoaded(ad);
                } else {
                    Log.d(TAG, "load failed " + ad.getAdUnitId());
                    listener.onAdLoadFailed(ad.getAdUnitId(), new MaxError("No network"));
                }
            }
        });
    }
}
