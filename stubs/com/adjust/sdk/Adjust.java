// Stand-in for the Adjust attribution SDK: there is no attribution service here, so each tracked
// event is logged as it stands when tracked.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void trackEvent(AdjustEvent event) {
        String line = "trackEvent " + event.eventToken;
        if (event.revenue != null) {
            line += " revenue=" + event.revenue + " " + event.currency;
        }
        Log.d(TAG, line + " " + event.callbackParameters);
    }
}
