// Stand-in for the Google Play billing client, under the names the app calls it by: a(d) connects,
// a(p, k) queries products, a(q, n) queries owned purchases, a(Activity, e) launches the billing
// flow, a(g, h) consumes. Every answer comes on the main thread. A purchase is unpaid (code 1)
// unless a test's own call sets another answer; owned purchases are those a test placed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class b {
    private static final String TAG = "BillingClient";
    private static int purchaseResponseCode = 1;
    private static List<l> ownedPurchases = new ArrayList<>();
    private final o purchasesUpdatedListener;

    private b(o purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    // For tests only: the code that the billing flow answers from now on (0 pays).
    public static void setPurchaseResponseCode(int responseCode) {
        purchaseResponseCode = responseCode;
    }

    // For tests only: the purchases that the account owns.
    public static void setOwnedPurchases(l... purchases) {
        ownedPurchases = new ArrayList<>(Arrays.asList(purchases));
    }

    public static a a(Context context) {
        return new a();
    }

    public static class a {
        private o listener;

        public a a(o listener) {
            this.listener = listener;
            return this;
        }

        // enables pending purchases
        public a a() {
            return this;
        }

        public b b() {
            return new b(listener);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void a(final d listener) {
        Log.d(TAG, "startConnection");
        post(new Runnable() {
            @Override
            public void run() {
                // Setup always succeeds and the disconnect callback is never called, while Play
                // billing can fail to connect or drop the service.
                listener.a(new f(0, ""));
            }
        });
    }

    public void a(p params, final k listener) {
        final List<j> productDetailsList = new ArrayList<>();
        for (p.b product : params.products) {
            // Every requested id gets details titled "Product <id>", known or not, with no price;
            // Play leaves out products it does not sell.
            productDetailsList.add(new j(product.productId, "Product " + product.productId));
        }
        Log.d(TAG, "queryProductDetails " + productDetailsList.size());
        post(new Runnable() {
            @Override
            public void run() {
                listener.a(new f(0, ""), productDetailsList);
            }
        });
    }

    public void a(q params, final n listener) {
        // Every placed purchase comes back whatever product type is asked for, where Play answers
        // only purchases of that type.
        final List<l> purchases = new ArrayList<>(ownedPurchases);
        Log.d(TAG, "queryPurchases " + params.productType + " " + purchases.size());
        post(new Runnable() {
            @Override
            public void run() {
                listener.a(new f(0, ""), purchases);
            }
        });
    }

    public f a(Activity activity, e params) {
        final String productId = params.productDetailsParamsList.get(0).productDetails.b();
        final int responseCode = purchaseResponseCode;
        Log.d(TAG, "launchBillingFlow " + productId + " answers " + responseCode);
        post(new Runnable() {
            @Override
            public void run() {
                if (responseCode == 0) {
                    String token = UUID.randomUUID().toString();
                    String json = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\"}";
                    purchasesUpdatedListener.a(new f(0, ""),
                            Collections.singletonList(new l(json, token, Collections.singletonList(productId))));
                } else {
                    purchasesUpdatedListener.a(new f(responseCode, responseCode == 1 ? "User canceled" : "Error"), null);
                }
            }
        });
        return new f(0, "");
    }

    public void a(final g params, final h listener) {
        Log.d(TAG, "consume " + params.purchaseToken);
        post(new Runnable() {
            @Override
            public void run() {
                listener.a(new f(0, ""), params.purchaseToken);
            }
        });
    }
}
