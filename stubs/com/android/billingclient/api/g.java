// Stand-in for the Google Play billing consume parameters, under the name the app calls them by.
package com.android.billingclient.api;

public class g {
    final String purchaseToken;

    private g(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private String purchaseToken;

        public a a(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public g a() {
            return new g(purchaseToken);
        }
    }
}
