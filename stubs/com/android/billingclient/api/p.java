// Stand-in for the Google Play billing product query parameters, under the names the app calls them by.
package com.android.billingclient.api;

import java.util.List;

public class p {
    final List<b> products;

    private p(List<b> products) {
        this.products = products;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private List<b> products;

        public a a(List<b> products) {
            this.products = products;
            return this;
        }

        public p a() {
            return new p(products);
        }
    }

    // one product of the query
    public static class b {
        final String productId;
        /**
         * Kept but never read by the product query here, unlike Play, whose query answers per
         * product type.
         */
        final String productType;

        private b(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private String productId;
            private String productType;

            public a a(String productId) {
                this.productId = productId;
                return this;
            }

            public a b(String productType) {
                this.productType = productType;
                return this;
            }

            public b a() {
                return new b(productId, productType);
            }
        }
    }
}
