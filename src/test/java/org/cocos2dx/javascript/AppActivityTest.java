package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tracking.TrackingServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    static TrackingServer tracker;

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static boolean logged(String tag, String part) {
        for (String message : logs(tag)) {
            if (message.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static AppActivity launch() throws Exception {
        tracker = TrackingServer.start();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        waitUntil(() -> logged("AppActivity", "==========initOK:") && logged("AppActivity", "google advertId:"));
        return activity;
    }

    @After
    public void stopTracker() {
        if (tracker != null) {
            tracker.stop();
            tracker = null;
        }
    }

    @Test
    public void startShowsTheGameAndPreparesAdsRemindersAndPrice() throws Exception {
        AppActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View game = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(game instanceof Cocos2dxGLSurfaceView);
        MaxAdView banner = (MaxAdView) content.getChildAt(1);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(AppActivity.interAdReady());
        assertTrue(AppActivity.checkMopubRewardVideo());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().size() >= 5);
        assertTrue(logs("SDKWrapper").containsAll(List.of("init", "setGLSurfaceView", "onStart", "onResume")));
        // the locale is en-US: 0.15 a shown ad
        AppActivity.facebookLogEvent("ad_revenue_track_flag");
        assertTrue(logged("Adjust", "revenue=0.3 USD"));
    }
}
