// Stand-in for the Google Play billing product details, under the name the app calls them by:
// b() the product id, d() the title.
package com.android.billingclient.api;

public class j {
    private final String productId;
    private final String title;

    j(String productId, String title) {
        this.productId = productId;
        this.title = title;
    }

    public String b() {
        return productId;
    }

    public String d() {
        return title;
    }
}
