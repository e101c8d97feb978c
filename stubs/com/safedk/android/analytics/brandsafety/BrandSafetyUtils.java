// Stand-in for the SafeDK ad-review SDK's click watch: it lets the intent through untouched.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {

    public static void detectAdClick(Intent intent, String packageName) {
    }
}
