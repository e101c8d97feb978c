// Stand-in for Play Games services' sign-in client: the player is signed in.
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    private static final String TAG = "PlayGames";

    public Task<AuthenticationResult> isAuthenticated() {
        Log.d(TAG, "isAuthenticated");
        return Tasks.forResult(new AuthenticationResult(true));
    }
}
