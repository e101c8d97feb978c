/*
 * Checks the rules behind each job of a launched AppActivity: country price bands, reminder times
 * and texts per locale and time zone, the revenue floor, ad readiness and reload back-off,
 * purchase codes, the conditions for an install report, snapshot conflicts, the network check and
 * the guard against a second instance. Tests set AppActivity's locale, fields, networks, billing
 * code and system properties directly, using reflection through field() for private members, and
 * then call the method under test. The default time zone is put back in a finally block because
 * the whole JVM shares it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.android.billingclient.api.b;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

// The rules, branches and error paths that the jobs rest on.
public class AppRulesTest extends AppTestSupport {
    private static final long HOUR = 3600000L;

    // The revenue of the last event tracked with Adjust.
    static double lastRevenue() {
        // Takes the last line logged under Adjust and pulls out the number between revenue= and
        // USD. A line with no revenue is left whole, and parseDouble then throws
        // NumberFormatException.
        List<String> adjust = logs("Adjust");
        return Double.parseDouble(adjust.get(adjust.size() - 1).replaceAll(".* revenue=(\\S+) USD.*", "$1"));
    }

    /**
     * Sets the declared AppActivity field called name on owner, or on the class itself when owner
     * is null for a static field, and returns value. setAccessible lets it reach private fields.
     */
    static Object field(String name, Object owner, Object value) throws Exception {
        Field field = AppActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
        return value;
    }

    @Test
    public void theAdPriceFollowsTheCountrysBand() throws Exception {
        AppActivity activity = launch();
        String[] countries = {"US", "CA", "DE", "FR", "BR", "KR"};
        double[] prices = {0.15, 0.1, 0.08, 0.05, 0.02, 0.01};
        for (int i = 0; i < countries.length; i++) {
            // The locale is swapped in place and adPriceCountry reads it again, so no relaunch is
            // needed for each country.
            activity.locale = new Locale("", countries[i]);
            activity.adPriceCountry();
            AppActivity.facebookLogEvent("ad_revenue_track_flag");
            // The flag event tracks twice the band's price; DE at 0.08, for example, gives 0.16
            // USD. The country is the failure message.
            assertEquals(countries[i], 2 * prices[i], lastRevenue(), 1e-9);
        }
    }

    @Test
    public void remindersSpeakTheCountrysLanguageAndAddTheAfternoonWhileItIsAhead() throws Exception {
        AppActivity activity = launch();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        String[] countries = {"CN", "TW", "JP", "DE"};
        String[] titles = {"\u4e3b\u4eba", "\u4e3b\u4eba", "\u30b6\u30fb\u30db\u30b9\u30c8", "Master"};
        String[] inFirstText = {"\u9c7c", "\u9b5a", "\u3073", "friend"};
        long[] hoursAhead = {2, 22, 48, 120, 166};
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int i = 0; i < countries.length; i++) {
                // Even indices, CN and JP, run where it is 13:00 now, so a sixth reminder at 14:00
                // is still ahead. TW and DE run after 14:00 and get only five.
                boolean afternoonAhead = i % 2 == 0;
                // a zone where it is now 13:00, or after 14:00
                long sinceMidnight = System.currentTimeMillis() % (24 * HOUR);
                long offset = afternoonAhead ? 13 * HOUR - sinceMidnight : Math.min(14 * HOUR, 15 * HOUR - sinceMidnight);
                TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                    // Earlier alarms are cancelled, so only the ones from this round's
                    // initNoticeMsg are counted.
                    alarmManager.cancel(alarm.operation);
                }
                activity.locale = new Locale("", countries[i]);
                // now is read before scheduling, and each reminder must land within a minute of
                // now plus its hours.
                long now = System.currentTimeMillis();
                activity.initNoticeMsg();
                Map<Integer, Intent> reminders = new HashMap<>();
                Map<Integer, Long> times = new HashMap<>();
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                    Intent intent = shadowOf(alarm.operation).getSavedIntent();
                    // Alarms are keyed by their id extra, so a reminder scheduled twice would
                    // count only once.
                    reminders.put(intent.getIntExtra("id", 0), intent);
                    times.put(intent.getIntExtra("id", 0), alarm.triggerAtTime);
                }
                assertEquals(countries[i], afternoonAhead ? 6 : 5, reminders.size());
                // The title and a word from the first text are checked per country; DE gets the
                // English texts.
                assertEquals(titles[i], reminders.get(1).getStringExtra("title"));
                assertTrue(reminders.get(1).getStringExtra("text").contains(inFirstText[i]));
                for (int id = 1; id <= 5; id++) {
                    // Reminders 1 to 5 are due 2, 22, 48, 120 and 166 hours after now, whatever
                    // the zone.
                    assertEquals(hoursAhead[id - 1] * HOUR, times.get(id) - now, 60000L);
                }
                if (afternoonAhead) {
                    Calendar afternoon = Calendar.getInstance();
                    afternoon.setTimeInMillis(times.get(6));
                    // The sixth reminder falls at 14:00 local time, read in the test zone set
                    // above.
                    assertEquals(14 * 60, afternoon.get(Calendar.HOUR_OF_DAY) * 60 + afternoon.get(Calendar.MINUTE));
                }
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void revenueIsReportedFromOneCentOnAndSetOnlyWhileZero() throws Exception {
        AppActivity activity = launch();
        // Half a cent is below the one-cent floor for Firebase, yet the script still hears the
        // running total, 0.005.
        activity.onAdDisplayed(new MaxAd("unit", MaxAdFormat.REWARDED, 0.005));
        assertEquals(1, heard("adRevenueAdd('0.005')"));
        assertFalse(logged("FirebaseAnalytics", "Ad_Impression_Revenue"));
        // A second half cent brings the total to 0.01, which is reported with the ad's format and
        // sent to the script as 0.01.
        activity.onAdDisplayed(new MaxAd("unit", MaxAdFormat.REWARDED, 0.005));
        assertTrue(logged("FirebaseAnalytics", "Ad_Impression_Revenue {adFormat=MaxAdFormat{label=REWARDED}, "
                + "adNetwork=AppLovin, currency=USD, value=0.01}"));
        assertEquals(1, heard("adRevenueAdd('0.01')"));
        Method setAdRevenue = AppActivity.class.getDeclaredMethod("setAdRevenue", float.class);
        setAdRevenue.setAccessible(true);
        // setAdRevenue is private and static, hence reflection with a null owner. After the 0.01
        // report the total is zero, so 0.25 is taken and 0.5 is ignored; a 0.0 ad then reports
        // 0.25, not 0.26.
        setAdRevenue.invoke(null, 0.25f);
        setAdRevenue.invoke(null, 0.5f);
        activity.onAdDisplayed(new MaxAd("unit", MaxAdFormat.INTERSTITIAL, 0.0));
        assertTrue(logged("FirebaseAnalytics", "value=0.25}"));
        String[] flags = {"", "_30", "_40", "_50", "_70", "_100"};
        int[] times = {2, 3, 4, 5, 7, 10};
        // Each suffix scales the US price of 0.15: no suffix doubles it, _30 gives 0.45 and _100
        // gives 1.5.
        for (int i = 0; i < flags.length; i++) {
            AppActivity.facebookLogEvent("ad_revenue_track_flag" + flags[i]);
            assertEquals(flags[i], 0.15 * times[i], lastRevenue(), 1e-9);
        }
    }

    @Test
    public void closedAdsReportByFormatRewardAndReadiness() throws Exception {
        AppActivity activity = launch();
        // Hiding a rewarded ad on its own reports neither a completion nor an interstitial
        // success.
        activity.onAdHidden(new MaxAd("YOUR_REWARDED_AD_UNIT_ID", MaxAdFormat.REWARDED, 0.0));
        assertEquals(0, heard("showMopubRewardVideoCompleted()") + heard("showInterstitialSucc()"));
        // A failed rewarded display is not reported as an interstitial failure; only the
        // interstitial format is.
        activity.onAdDisplayFailed(new MaxAd("YOUR_REWARDED_AD_UNIT_ID", MaxAdFormat.REWARDED, 0.0), new MaxError("x"));
        assertEquals(0, heard("showInterstitialFailed()"));
        activity.onAdDisplayFailed(new MaxAd("unit", MaxAdFormat.INTERSTITIAL, 0.0), new MaxError("x"));
        assertEquals(1, heard("showInterstitialFailed()"));
        // an ad being shown is not ready again before it reloads
        AppActivity.showInterstitial();
        AppActivity.showInterstitial();
        // Only the second show fails, and together with the earlier failure that makes 2.
        assertEquals(2, heard("showInterstitialFailed()"));
        AppActivity.showMopubRewardVideo();
        AppActivity.showMopubRewardVideo();
        // Likewise, the second rewarded show finds no video ready.
        assertEquals(1, heard("mopubNoVideo()"));
        idle();
        // After idle() the first rewarded play has finished and reloaded, so the third show starts
        // and completes, giving two of each.
        AppActivity.showMopubRewardVideo();
        idle();
        assertEquals(2, heard("showMopubRewardVideoStart()"));
        assertEquals(2, heard("showMopubRewardVideoCompleted()"));
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network cleared, the rewarded show is answered with mopubNoNetwork.
        shadowOf(connectivityManager).clearAllNetworks();
        AppActivity.showMopubRewardVideo();
        assertEquals(1, heard("mopubNoNetwork()"));
    }

    @Test
    public void reloadDelaysDoubleUpToSixtyFourSeconds() throws Exception {
        AppActivity activity = launch();
        // Seven failures in a row schedule reloads after 2, 4, 8, 16, 32, 64 and 64 seconds: the
        // delay doubles with each failure and stops at 64.
        for (int i = 0; i < 7; i++) {
            activity.onAdLoadFailed("YOUR_REWARDED_AD_UNIT_ID", new MaxError("No fill"));
        }
        int loads = count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID");
        long start = SystemClock.uptimeMillis();
        long[] due = {2, 4, 8, 16, 32, 64, 64};
        for (long second : new long[] {2, 4, 8, 16, 32, 64}) {
            // before counts the reloads due strictly earlier than this mark; at 8 s, for example,
            // those due at 2 and 4, so 2.
            int before = 0;
            while (before < due.length && due[before] < second) {
                before++;
            }
            // Each idle is measured from start, so the clock lands 1 ms before the mark whatever
            // the earlier steps took.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + second * 1000 - 1 - SystemClock.uptimeMillis()));
            assertEquals(loads + before, count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            // At 64 s both capped reloads fire together, hence 2 instead of 1.
            assertEquals(loads + before + (second == 64 ? 2 : 1), count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID"));
        }
    }

    @Test
    public void purchasesAnswerByTheirCodeAndTheKnownProducts() throws Exception {
        launch();
        // Code 0 is the billing library's OK: the script hears buySucc, and finished_2 carries
        // ResponseCode=0.
        b.setPurchaseResponseCode(0);
        AppActivity.buyItem("coin499");
        waitUntil(() -> heard("buySucc('coin499')") == 1 && received("event=finished_2&value=ResponseCode=0"));
        // Code 6 is the library's ERROR and ends in buyFail('error').
        b.setPurchaseResponseCode(6);
        AppActivity.buyItem("coin999");
        waitUntil(() -> heard("buyFail('error')") == 1);
        // An id that is not among the product details launches no flow, so the count of launched
        // flows stays at two.
        AppActivity.buyItem("coin12345");
        idle();
        assertEquals(2, count("BillingClient", "launchBillingFlow"));
        // The product list is static, hence the null owner. An empty list answers buyFail() with
        // no reason and a null list answers buyFail('error'); neither launches a flow.
        field("myProductDetailsList", null, new ArrayList<>());
        AppActivity.buyItem("coin499");
        assertEquals(1, heard("buyFail()"));
        field("myProductDetailsList", null, null);
        AppActivity.buyItem("coin499");
        assertEquals(2, heard("buyFail('error')"));
        assertEquals(2, count("BillingClient", "launchBillingFlow"));
    }

    @Test
    public void installReportsNeedAnIdANetworkAndNoDoneYet() throws Exception {
        File installed = new File(RuntimeEnvironment.getApplication().getFilesDir(), "installed.txt");
        // installed.txt is written before launch, so start-up takes the saved text as the id.
        Files.writeString(installed.toPath(), "null\n");
        AppActivity activity = launch();
        // a saved id is taken as it is and not reported again
        assertEquals("null", AppActivity.getADID());
        assertFalse(logged("AppActivity", "google install adid=========:"));
        // another answer than done keeps the id
        installed.delete();
        // The file is deleted first, so its return proves that an answer other than done writes
        // the id again.
        AppActivity.reportInstall2("1");
        waitUntil(() -> installed.exists());
        assertEquals("null", Files.readString(installed.toPath()));
        // no answer is only logged
        System.setProperty("install.tracking.host", "http://127.0.0.1:1");
        // Nothing answers on port 1 of the loopback address, so the error is logged and
        // reportState stays unset.
        AppActivity.reportInstall2("2");
        waitUntil(() -> logged("Error.Response", ""));
        assertEquals("", activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("reportState", ""));
        // not asked: without a network, without an id, once done
        GlobalApplication.isNetWorkGlobal = 1;
        // Calls 3, 4 and 5 each miss one condition, so only calls 1 and 2 log their URL.
        AppActivity.reportInstall2("3");
        // The flag is set back to 2, so the next call fails only on its empty id.
        GlobalApplication.isNetWorkGlobal = 2;
        field("logAdid", activity, "");
        AppActivity.reportInstall2("4");
        field("logAdid", activity, "an-id");
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("reportState", "done").commit();
        AppActivity.reportInstall2("5");
        assertEquals(2, count("AppActivity", "==url===reportInstall2"));
    }

    @Test
    public void conflictsKeepTheLatestSaveAndLoadingNeedsANetwork() throws Exception {
        AppActivity activity = launch();
        Snapshot older = new Snapshot(new SnapshotMetadata("snapshotWB", 1000L), new SnapshotContents(new byte[1]));
        Snapshot newer = new Snapshot(new SnapshotMetadata("snapshotWB", 2000L), new SnapshotContents(new byte[2]));
        // Both orders are tried, so the newer snapshot, with time 2000, wins whether it is the
        // opened one or the conflicting one.
        for (Snapshot[] pair : new Snapshot[][] {{older, newer}, {newer, older}}) {
            Task<Snapshot> kept = activity.processSnapshotOpenResult(new SnapshotsClient.DataOrConflict<>(null,
                    new SnapshotsClient.SnapshotConflict("conflict", pair[0], pair[1])), 0);
            idle();
            // After idle(), kept resolves to the very same Snapshot object.
            assertSame(newer, kept.getResult());
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).clearAllNetworks();
        // Without a network, loadGame never opens the snapshot.
        AppActivity.loadGame();
        idle();
        assertFalse(logged("PlayGames", "open snapshotWB"));
    }

    @Test
    public void theNetworkCheckNeedsThePermissionAndAKnownTransport() throws Exception {
        AppActivity activity = launch();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_ETHERNET,
                NetworkCapabilities.TRANSPORT_BLUETOOTH};
        for (int transport : transports) {
            // Each transport starts from no networks, where the check is false. A connected
            // network then counts if it offers Wi-Fi, cellular, VPN or Ethernet, but not
            // Bluetooth.
            shadowOf(connectivityManager).clearAllNetworks();
            assertFalse(activity.isNetAvailable(activity));
            Network network = ShadowNetwork.newInstance(7);
            shadowOf(connectivityManager).addNetwork(network, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transport);
            shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities);
            assertEquals(transport != NetworkCapabilities.TRANSPORT_BLUETOOTH, activity.isNetAvailable(activity));
        }
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .requestedPermissions = new String[0];
        assertFalse(activity.isNetAvailable(activity));
    }

    @Test
    public void aSecondInstanceStartsNoneOfTheStartsWork() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // A launch that is not the task root must skip all start-up work.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        // The pause gives any start-up work time to show up in the logs before the checks run.
        Thread.sleep(300);
        idle();
        assertFalse(logs("SDKWrapper").contains("init"));
        assertFalse(logged("BillingClient", "startConnection"));
        assertFalse(logged("PlayGames", "isAuthenticated"));
        assertFalse(logged("AppActivity", "initOK") || logged("AppActivity", "google advertId"));
        AlarmManager alarmManager = (AlarmManager) controller.get().getSystemService(Context.ALARM_SERVICE);
        // No reminders are scheduled either.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }
}
