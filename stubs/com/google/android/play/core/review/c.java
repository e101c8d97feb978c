// Stand-in for the Play in-app review's manager factory, under the name the app calls it by.
package com.google.android.play.core.review;

import android.content.Context;

public class c {

    public static b_2 a(Context context) {
        return new b_2();
    }
}
