/*
 * Helpers share one static TrackingServer: launch starts it, sets the activity up and blocks until
 * the start work has logged. The @After hook stops the server and restores the billing and
 * snapshot settings, so no test sees another's settings. Every log check goes through count, which
 * reads Robolectric's captured messages for one tag. waitUntil and idle run the main looper by
 * hand, because answers posted there run only when it is idled.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.b;
import com.google.android.gms.games.SnapshotsClient;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tracking.TrackingServer;

// Launches AppActivity as the host does, and reads what the game script heard, what was tracked
// and what the tracking server received.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    static TrackingServer tracker;

    // Runs the main looper until the condition holds (10 s at most).
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 1000 rounds with a 10 ms sleep give the 10 s bound. The condition is checked after each
        // idle, so answers posted to the looper have already run.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Counts matching messages, not occurrences: a message that holds part twice counts once.
     */
    static int count(String tag, String part) {
        int count = 0;
        for (String message : logs(tag)) {
            if (message.contains(part)) {
                count++;
            }
        }
        return count;
    }

    static boolean logged(String tag, String part) {
        return count(tag, part) > 0;
    }

    // How often the game script heard this call (e.g. "buyFail('CANCELED')").
    static int heard(String call) {
        // heard("buyFail('CANCELED')") counts the bridge messages that contain
        // "mopub.prototype.buyFail('CANCELED');".
        return count("Cocos2dxJavascriptJavaBridge", "mopub.prototype." + call + ";");
    }

    static boolean received(String part) {
        for (String request : tracker.received()) {
            if (request.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static AppActivity launch() throws Exception {
        return launch(Robolectric.buildActivity(AppActivity.class));
    }

    static AppActivity launch(ActivityController<AppActivity> controller) throws Exception {
        // Started before setup so it is listening while the start runs; received() and the @After
        // hook read this same static field.
        tracker = TrackingServer.start();
        controller.setup();
        waitForStart();
        return controller.get();
    }

    // Waits for the start's background work (ad SDK, reminders, ad id) to have answered.
    static void waitForStart() throws Exception {
        waitUntil(() -> logged("AppActivity", "==========initOK:") && logged("AppActivity", "google advertId:"));
    }

    @After
    public void resetStandIns() {
        // Null when the test never launched.
        if (tracker != null) {
            tracker.stop();
            tracker = null;
        }
        // Code 1 and no owned purchases are the billing settings' starting values, so the next
        // test again gets an unpaid flow and an empty account.
        b.setPurchaseResponseCode(1);
        b.setOwnedPurchases();
        SnapshotsClient.setConflictingSave(null);
    }
}
