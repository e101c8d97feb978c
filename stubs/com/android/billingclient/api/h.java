// Stand-in for the Google Play billing consume listener, under the name the app calls it by.
package com.android.billingclient.api;

public interface h {
    void a(f billingResult, String purchaseToken);
}
