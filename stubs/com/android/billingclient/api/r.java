// Stand-in for the Google Play billing sku details, under the name the app calls them by.
package com.android.billingclient.api;

public class r {
}
