// Stand-in for the Google Play billing flow's parameters, under the names the app calls them by.
package com.android.billingclient.api;

import java.util.List;

public class e {
    final List<b> productDetailsParamsList;

    private e(List<b> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private List<b> productDetailsParamsList;

        public a a(List<b> productDetailsParamsList) {
            this.productDetailsParamsList = productDetailsParamsList;
            return this;
        }

        public e a() {
            return new e(productDetailsParamsList);
        }
    }

    // the parameters of one product in the flow
    public static class b {
        final j productDetails;

        private b(j productDetails) {
            this.productDetails = productDetails;
        }

        public static a a() {
            return new a();
        }

        public static class a {
            private j productDetails;

            public a a(j productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public b a() {
                return new b(productDetails);
            }
        }
    }
}
