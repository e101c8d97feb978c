// Stand-in for a Google Play billing purchase, under the name the app calls it by:
// a() the original json, b() the purchase token, d() the product ids.
package com.android.billingclient.api;

import java.util.List;

/**
 * No purchase state, signature or acknowledgement flag, unlike a Play purchase.
 */
public class l {
    private final String originalJson;
    private final String purchaseToken;
    private final List<String> products;

    public l(String originalJson, String purchaseToken, List<String> products) {
        this.originalJson = originalJson;
        this.purchaseToken = purchaseToken;
        this.products = products;
    }

    public String a() {
        return originalJson;
    }

    public String b() {
        return purchaseToken;
    }

    public List<String> d() {
        return products;
    }
}
