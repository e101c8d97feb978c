/*
 * Keeps isNetWorkGlobal as the process-wide network flag. onCreate sets it once from the active
 * network. After that, a default-network callback sets it to 2 on onAvailable and to 1 on onLost
 * for as long as the process lives.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.util.Log;

public class GlobalApplication extends Application {
    private static final String TAG = "GlobalApplication";
    // 0: not known yet, 1: no connected network, 2: a connected network
    public static int isNetWorkGlobal = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning there is no active network, also gives 1, so the flag leaves
        // 0 as soon as onCreate runs and never returns to it.
        isNetWorkGlobal = networkInfo != null && networkInfo.isConnected() ? 2 : 1;
        Log.d(TAG, "isNetWorkGlobal=" + isNetWorkGlobal);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                isNetWorkGlobal = 2;
            }

            @Override
            public void onLost(Network network) {
                isNetWorkGlobal = 1;
            }
        });
    }
}
