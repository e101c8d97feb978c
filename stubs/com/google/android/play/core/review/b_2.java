// Stand-in for the Play in-app review's manager, under the name the app calls it by:
// a() asks for the review info, a(Activity, ReviewInfo) launches the review flow.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    private static final String TAG = "ReviewManager";

    public Task<ReviewInfo> a() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        // Shows no dialog, unlike Play, which may show one.
        Log.d(TAG, "review flow launched");
        return Tasks.forResult(null);
    }
}
