// Stand-in for the Google Play billing purchases query parameters, under the name the app calls them by.
package com.android.billingclient.api;

public class q {
    final String productType;

    private q(String productType) {
        this.productType = productType;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private String productType;

        public a a(String productType) {
            this.productType = productType;
            return this;
        }

        public q a() {
            return new q(productType);
        }
    }
}
