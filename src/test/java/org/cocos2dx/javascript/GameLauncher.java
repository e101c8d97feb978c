/*
 * main hands this class to JUnit so the game runs under Robolectric's Android environment, prints
 * any failure trace and exits with 0 on success, 1 otherwise. The single test starts the tracking
 * server, may cut the network, brings AppActivity up to visible and waits for the start work.
 * Then, for each input line, it invokes the matching static method by reflection and settles the
 * main looper, so everything a command logs prints right after its echoed line. When input ends it
 * prints every request the server received and every alarm scheduled.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;

import tracking.TrackingServer;

// Starts the game under Robolectric as the host does, then takes the game script's calls from
// standard input, one a line: an AppActivity method's name and its arguments, space-separated.
// OFFLINE=1 starts the device with no network.
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(GameLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // Runs the main looper until nothing more is logged or received for a while (10 s at most).
    private static void settle(TrackingServer tracker) throws InterruptedException {
        // Progress is the number of log lines plus received requests. Ten equal readings 50 ms
        // apart, about half a second of quiet, end the wait; any change resets the run, and the
        // 10000 ms deadline caps it. The first reading never counts as quiet, because seen starts
        // at -1.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        int seen = -1;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = ShadowLog.getLogs().size() + tracker.received().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            Thread.sleep(50);
        }
    }

    private static void call(String[] words) throws Exception {
        // The first static method with this name and one parameter per remaining word is used;
        // getDeclaredMethods returns methods in no set order, so overloads with the same parameter
        // count may resolve either way.
        for (Method method : AppActivity.class.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(words[0]) && Modifier.isStatic(method.getModifiers())
                    && types.length == words.length - 1) {
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    String word = words[i + 1];
                    // Words become int or float by parameter type and stay strings otherwise:
                    // "name 3 0.5" against (int, float) passes 3 and 0.5f, while a malformed
                    // number throws NumberFormatException, which run prints as failed.
                    values[i] = types[i] == int.class ? Integer.valueOf(word)
                            : types[i] == float.class ? Float.valueOf(word) : word;
                }
                // Lets private static methods be called too.
                method.setAccessible(true);
                Object value = method.invoke(null, values);
                if (method.getReturnType() != void.class) {
                    // A null result prints as "=> null".
                    System.out.println("=> " + value);
                }
                return;
            }
        }
        System.out.println("no such call: " + String.join(" ", words));
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        TrackingServer tracker = TrackingServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // With the networks cleared, getActiveNetworkInfo gives null, so ad loads fail; callbacks
        // already registered are told the network is lost.
        if ("1".equals(System.getenv("OFFLINE"))) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivityManager).clearAllNetworks();
            shadowOf(connectivityManager).setActiveNetworkInfo(null);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
                callback.onLost(null);
            }
        }
        Robolectric.buildActivity(AppActivity.class).create().start().resume().visible();
        AppTestSupport.waitForStart();
        settle(tracker);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.isBlank()) {
                System.out.println("> " + line.trim());
                try {
                    call(line.trim().split("\\s+"));
                } catch (Exception e) {
                    // invoke wraps the method's own exception in InvocationTargetException, so its
                    // cause is printed; other failures print themselves.
                    System.out.println("failed: " + (e.getCause() != null ? e.getCause() : e));
                }
                // Settles even after a failure, so late output stays with this command.
                settle(tracker);
            }
        }
        // Stops mirroring logs so the summaries are not interleaved with log lines.
        ShadowLog.stream = null;
        System.out.println("== tracking server received:");
        for (String request : tracker.received()) {
            System.out.println("  " + request);
        }
        System.out.println("== reminders scheduled:");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            System.out.println("  " + new Date(alarm.triggerAtTime) + ": " + intent.getStringExtra("title")
                    + " / " + intent.getStringExtra("text"));
        }
        tracker.stop();
    }
}
