// Stand-in for the Google Play billing result, under the name the app calls it by:
// a() the response code, c() the debug message.
package com.android.billingclient.api;

public class f {
    private final int responseCode;
    private final String debugMessage;

    f(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int a() {
        return responseCode;
    }

    public String c() {
        return debugMessage;
    }
}
