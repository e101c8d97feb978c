// Stand-in for the Google Play billing purchases listener, under the name the app calls it by.
package com.android.billingclient.api;

import java.util.List;

public interface n {
    void a(f billingResult, List<l> purchases);
}
