// Stand-in for the Google Play billing client's state listener, under the name the app calls it by.
package com.android.billingclient.api;

public interface d {
    // setup finished
    void a(f billingResult);

    // service disconnected
    void a();
}
