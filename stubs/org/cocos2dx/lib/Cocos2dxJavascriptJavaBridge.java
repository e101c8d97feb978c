// Stand-in for the Cocos2d-x engine's bridge into the game's JS runtime: there is no script
// engine here, so each script that Java hands to the game is logged for a run to show.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
