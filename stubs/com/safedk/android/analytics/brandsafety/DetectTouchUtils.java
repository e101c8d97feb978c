// Stand-in for the SafeDK ad-review SDK's touch watch: it lets the touch through untouched.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public class DetectTouchUtils {

    public static void activityOnTouch(String packageName, MotionEvent event) {
    }
}
