// Stand-in for Play Games services' entry point: its clients for sign-in and saved games.
package com.google.android.gms.games;

import android.app.Activity;

public class PlayGames {

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient();
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }
}
