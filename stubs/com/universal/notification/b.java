// Replacement for the local-reminder library (not served), under the name the app calls it by:
// one reminder, with its id, icon, title, text and when it is due (wall-clock milliseconds).
package com.universal.notification;

public class b {
    final int id;
    final int icon;
    final String title;
    final String text;
    final long atMillis;

    public b(int id, int icon, String title, String text, long atMillis) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.atMillis = atMillis;
    }
}
