// Stand-in for the Google Play billing product details listener, under the name the app calls it by.
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void a(f billingResult, List<j> productDetailsList);
}
