// Replacement for the local-reminder library (not served), under the names the app calls it by:
// a() is the single scheduler; a(reminders, context, class) sets an alarm for each reminder at its
// time (a later call replaces the alarm of the same id), and ReminderReceiver shows it when due.
package com.universal.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

public class a {
    private static final String TAG = "Reminders";
    static final String EXTRA_ID = "id";
    static final String EXTRA_ICON = "icon";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TEXT = "text";
    static final String EXTRA_OPEN = "open";
    private static a instance;

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void a(Map<Integer, b> reminders, Context context, Class<?> openClass) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (b reminder : reminders.values()) {
            Intent intent = new Intent(context, ReminderReceiver.class)
                    .putExtra(EXTRA_ID, reminder.id)
                    .putExtra(EXTRA_ICON, reminder.icon)
                    .putExtra(EXTRA_TITLE, reminder.title)
                    .putExtra(EXTRA_TEXT, reminder.text)
                    .putExtra(EXTRA_OPEN, openClass.getName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminder.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.atMillis, pendingIntent);
            Log.d(TAG, "reminder " + reminder.id + " at " + reminder.atMillis + ": " + reminder.title);
        }
    }
}
