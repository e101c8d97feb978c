/*
 * Launches AppActivity under Robolectric and checks one job per test: the first screen, lifecycle
 * forwarding, reminders, ads, analytics, install reporting, billing, reviews, saved games and
 * input. Each test starts from launch(), drives the activity through its static entry points or an
 * ActivityController, and checks the effects with helpers inherited from AppTestSupport: log lines
 * (logged, logs, count), calls to the game script (heard) and requests received (received). idle()
 * and waitUntil() are used wherever the effect comes after the call returns, so assertions run
 * only after that work has had its turn.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.billingclient.api.b;
import com.android.billingclient.api.l;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.gamescasual007.woodokublock.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

// One test a job, each through AppActivity as the host and the game script use it.
public class AppActivityTest extends AppTestSupport {

    /**
     * The activity's content frame. Child 0 is a group whose first child is the game's
     * Cocos2dxGLSurfaceView, and child 1 is the banner; the tests below index it that way.
     */
    static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startShowsTheGameAndPreparesAdsRemindersBillingAndSignIn() throws Exception {
        AppActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApplication);
        View game = ((ViewGroup) content(activity).getChildAt(0)).getChildAt(0);
        assertTrue(game instanceof Cocos2dxGLSurfaceView);
        MaxAdView banner = (MaxAdView) content(activity).getChildAt(1);
        // The banner is added hidden and pinned to the bottom of the frame; only showBanner makes
        // it visible.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(AppActivity.interAdReady());
        assertTrue(AppActivity.checkMopubRewardVideo());
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // At least five reminders are scheduled at start; AppRulesTest shows that there are five
        // fixed ones plus a sixth in the afternoon when that time is still ahead.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().size() >= 5);
        assertTrue(logged("BillingClient", "queryProductDetails 23"));
        assertTrue(logged("BillingClient", "queryPurchases inapp"));
        assertTrue(logged("PlayGames", "isAuthenticated"));
        assertTrue(logs("SDKWrapper").containsAll(List.of("init", "setGLSurfaceView")));
        // The billing setup result comes back later than launch, so the test waits for its event
        // instead of asserting at once.
        waitUntil(() -> received("event=onBillingSetupFinished_1"));
    }

    @Test
    public void everyLifecycleStepReachesSdkWrapper() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        launch(controller);
        // Runs the remaining lifecycle steps in the order Android calls them, so each forwarding
        // method of AppActivity is hit at least once.
        controller.pause().saveInstanceState(new Bundle()).stop().restart().start()
                .restoreInstanceState(new Bundle()).newIntent(new Intent()).resume();
        AppActivity activity = controller.get();
        activity.onConfigurationChanged(new Configuration());
        Intent pick = new Intent(Intent.ACTION_PICK);
        // onActivityResult fires only for a request that was started; receiveResult then delivers
        // resultCode 0 for request code 1.
        activity.startActivityForResult(pick, 1);
        shadowOf(activity).receiveResult(pick, 0, new Intent());
        activity.onBackPressed();
        controller.pause().stop().destroy();
        // containsAll ignores order and repeats, so the check holds even though onPause and onStop
        // are logged twice.
        assertTrue(logs("SDKWrapper").containsAll(List.of("onStart", "onResume", "onPause", "onSaveInstanceState",
                "onStop", "onRestart", "onRestoreInstanceState", "onNewIntent", "onConfigurationChanged",
                "onActivityResult", "onBackPressed", "onDestroy")));
    }

    @Test
    public void aDueReminderShowsItsNotificationWhichOpensTheGame() throws Exception {
        AppActivity activity = launch();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // Only reminder id 1 is fired. It is due two hours out, with a minute of slack because
            // the current time is read after scheduling.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", 0) == 1) {
                assertEquals(2 * 3600000L, alarm.triggerAtTime - System.currentTimeMillis(), 60000L);
                // send delivers the saved intent as if the alarm had gone off; idle() then lets
                // the receiver post the notification.
                alarm.operation.send();
            }
        }
        idle();
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getNotification(1);
        // The default Robolectric locale is en-US, so the English title is used; AppRulesTest
        // covers the other countries.
        assertEquals("Master", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.notification_icon, notification.getSmallIcon().getResId());
        // Tapping the notification must open AppActivity, checked through the component of its
        // saved content intent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void theAdPriceComesFromTheCountry() throws Exception {
        launch();
        AppActivity.facebookLogEvent("ad_revenue_track_flag");
        // With the France locale the country price is 0.05, and the flag event tracks twice that,
        // 0.1 USD, the same doubling that AppRulesTest checks for every band.
        assertTrue(logged("Adjust", "trackEvent vxbbz4 revenue=0.1 USD"));
    }

    @Test
    public void theBannerShowsAndHidesOnceTheAdSdkIsReady() throws Exception {
        AppActivity activity = launch();
        View banner = content(activity).getChildAt(1);
        // The banner view is checked only after idle(). On show, the ad SDK logs that auto refresh
        // has started for the banner unit.
        AppActivity.showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(logged("AppLovinSdk", "auto refresh started YOUR_BANNER_AD_UNIT_ID"));
        AppActivity.closeBanner();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // With appLovinOK false, the state before the ad SDK is ready, showBanner leaves the
        // banner hidden.
        activity.appLovinOK = false;
        AppActivity.showBanner();
        idle();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void aShownInterstitialIsTrackedAndReportedWhenClosed() throws Exception {
        launch();
        // The ads are loaded during launch, so the interstitial is ready without any waiting.
        assertTrue(AppActivity.interAdReady());
        AppActivity.showInterstitial();
        idle();
        // The show reaches the script once and is tracked as impressions with Adjust and Firebase;
        // the last Adjust event carries the ad type and the unit id of the shown ad.
        assertEquals(1, heard("showInterstitialSucc()"));
        assertTrue(logged("Adjust", "trackEvent 28jpep"));
        assertTrue(logged("Adjust", "trackEvent bwsq1h"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_125_Debug_Interstitial_show"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_119_Debug_all_ad_impression"));
        assertTrue(logged("Adjust", "trackEvent 1nkn30"));
        assertTrue(logged("Adjust", "AdType=Interstital, AdUnitId=YOUR_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void aRewardedVideoWatchedToTheEndIsReportedCompleted() throws Exception {
        launch();
        assertTrue(AppActivity.checkMopubRewardVideo());
        // Here the video plays through to the end, so the start and the completion each reach the
        // script exactly once.
        AppActivity.showMopubRewardVideo();
        idle();
        assertEquals(1, heard("showMopubRewardVideoStart()"));
        assertEquals(1, heard("showMopubRewardVideoCompleted()"));
        assertTrue(logged("Adjust", "trackEvent bwsq1h"));
        assertTrue(logged("Adjust", "trackEvent pgs9s7"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_122_Ads_All_direct_play_finished"));
        assertTrue(logged("Adjust", "AdType=Rewarded, AdUnitId=YOUR_REWARDED_AD_UNIT_ID"));
    }

    @Test
    public void aDisplayedAdAddsItsRevenue() throws Exception {
        AppActivity activity = launch();
        // 0.02 is at least one cent, so it is reported to Firebase at once with the ad's format,
        // and it is added to the script's total as the string '0.02'.
        activity.onAdDisplayed(new MaxAd("unit", MaxAdFormat.INTERSTITIAL, 0.02));
        assertTrue(logged("FirebaseAnalytics", "logEvent Ad_Impression_Revenue "
                + "{adFormat=MaxAdFormat{label=INTER}, adNetwork=AppLovin, currency=USD, value=0.02}"));
        assertEquals(1, heard("adRevenueAdd('0.02')"));
    }

    @Test
    public void aFailedLoadReloadsTheAdsTwoSecondsLater() throws Exception {
        AppActivity activity = launch();
        // The baseline counts the rewarded loads made during launch, so only the reload is
        // measured.
        int loads = count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID");
        activity.onAdLoadFailed("YOUR_REWARDED_AD_UNIT_ID", new MaxError("No fill"));
        // The reload waits exactly 2000 ms: at 1999 ms nothing has happened yet, and one more
        // millisecond brings it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals(loads, count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(loads + 1, count("AppLovinSdk", "loaded YOUR_REWARDED_AD_UNIT_ID"));
        // Against the same baseline, the interstitial unit must be exactly one load ahead. This
        // shows that a rewarded failure reloads it too, and it relies on both units loading
        // equally at launch.
        assertEquals(1, count("AppLovinSdk", "loaded YOUR_INTERSTITIAL_AD_UNIT_ID") - loads);
    }

    @Test
    public void eventsReachAdjustAndFirebase() throws Exception {
        launch();
        // The advertising id fetched at launch is the PlayerUid in every tracked event below.
        String adid = AppActivity.getADID();
        AppActivity.facebookLogEvent("Store_click");
        // A plain event goes to Adjust by its token with no parameters, and to Firebase under its
        // name with the EVENT_ prefix.
        assertTrue(logged("Adjust", "trackEvent oiku76 {}"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_Store_click {}"));
        AppActivity.valueLogEvent("levelStart", "12");
        // valueLogEvent sends Value followed by Version and PlayerUid; Firebase gets the value as
        // LEVEL_NAME.
        assertTrue(logged("Adjust", "trackEvent rxzhdp {Value=12, Version=1.0.0, PlayerUid=" + adid + "}"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_levelStart {LEVEL_NAME=12}"));
        // Another event name maps to another Adjust token but carries the same parameters.
        AppActivity.valueLogEvent("Piggy_show", "3");
        assertTrue(logged("Adjust", "trackEvent jok5hn {Value=3, Version=1.0.0, PlayerUid=" + adid + "}"));
        AppActivity.passLevelLogEvent("levelOver", "7", "30", "12");
        // passLevelLogEvent takes the level, then the time, then the count; Adjust names the last
        // two passTime and passCount.
        assertTrue(logged("Adjust", "trackEvent 352elw {Value=7, passTime=30, passCount=12, Version=1.0.0, PlayerUid="
                + adid + "}"));
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_levelOver {LEVEL_NAME=7, PASS_COUNT=12, PASS_TIME=30}"));
        // reqLogEvent remembers its ad place, so the interstitial shown afterwards is tracked with
        // AdPlace=home. Its AdType comes from the shown ad, not from the inter passed here.
        AppActivity.reqLogEvent("EVENT_AdReq", "home", "inter");
        assertTrue(logged("Adjust", "trackEvent a4pant {PlayerUid=" + adid
                + ", Debug=1, Version=1.0.0, DateVersion=1, AdPlace=home, AdType=inter}"));
        // Firebase gets EVENT_ plus the full name, so the prefix appears twice, and it gets no
        // parameters.
        assertTrue(logged("FirebaseAnalytics", "logEvent EVENT_EVENT_AdReq {}"));
        AppActivity.showInterstitial();
        idle();
        assertTrue(logged("Adjust", "trackEvent 1nkn30 {PlayerUid=" + adid
                + ", Debug=1, Version=1.0.0, DateVersion=1, AdPlace=home, AdType=Interstital"));
    }

    @Test
    public void localeVersionAndAdIdAreAnswered() throws Exception {
        AppActivity activity = launch();
        // Robolectric's default locale is en-US, and this build's package version is 1.0.0.
        assertEquals("en", AppActivity.getLanguage());
        assertEquals("US", AppActivity.getCountry());
        assertEquals("1.0.0", AppActivity.getPackageVersion());
        // The id must be the one AdvertisingIdClient gives for the same context.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(), AppActivity.getADID());
    }

    @Test
    public void theInstallIsReportedAndRemembered() throws Exception {
        AppActivity activity = launch();
        File installed = new File(activity.getFilesDir(), "installed.txt");
        // After the first launch the install is remembered by writing the advertising id to
        // installed.txt in the files dir. The file appears only after launch returns, hence the
        // wait.
        waitUntil(() -> installed.exists());
        assertEquals(AppActivity.getADID(), Files.readString(installed.toPath()));
        // reportInstall2 sends os, gps_adid and num as the query of /woodoku/install. Once the
        // server answers done, it stores done as reportState in the data preferences.
        AppActivity.reportInstall2("3");
        waitUntil(() -> "done".equals(
                activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("reportState", "")));
        assertTrue(received("/woodoku/install?os=android&gps_adid=" + AppActivity.getADID() + "&num=3"));
    }

    @Test
    public void anUnpaidPurchaseIsReportedCanceled() throws Exception {
        launch();
        // With no response code set for the purchase, the flow ends canceled. The script hears
        // buyFail('CANCELED'), and the server gets finished_1 with ResponseCode=1, the billing
        // library's user-canceled code.
        AppActivity.buyItem("coin499");
        waitUntil(() -> heard("buyFail('CANCELED')") == 1 && received("event=finished_1&value=ResponseCode=1"));
        // Before the result, the start of the purchase posts purchase_1 with the product and
        // purchase_5 with responseCode=0.
        assertTrue(received("event=purchase_1&value=coin499"));
        assertTrue(received("event=purchase_5&value=responseCode=0"));
    }

    @Test
    public void ownedPurchasesAreRestoredAtStart() throws Exception {
        // This purchase is set up before launch, so the start-up query finds it, reports buySucc
        // for noads and consumes its token.
        b.setOwnedPurchases(new l("{}", "owned-token", List.of("noads")));
        launch();
        waitUntil(() -> heard("buySucc('noads')") == 1);
        assertTrue(logged("BillingClient", "consume owned-token"));
    }

    @Test
    public void theReviewFlowLaunchesOnceItsInfoIsThere() throws Exception {
        launch();
        // Before onCreateReview the review info is missing, so showComment launches nothing.
        AppActivity.showComment();
        idle();
        assertFalse(logged("ReviewManager", "review flow launched"));
        // onCreateReview fetches the review info; only after that does showComment launch the
        // flow.
        AppActivity.onCreateReview();
        idle();
        AppActivity.showComment();
        idle();
        assertTrue(logged("ReviewManager", "review flow launched"));
    }

    @Test
    public void vibrateVibratesForAPositiveDurationOnly() throws Exception {
        AppActivity activity = launch();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // A duration of 0 is ignored, while 200 vibrates for exactly 200 ms.
        AppActivity.vibrate(0);
        assertFalse(shadowOf(vibrator).isVibrating());
        AppActivity.vibrate(200);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void backAgainGoesHomeAndFinishesTheGame() throws Exception {
        AppActivity activity = launch();
        // A second back press starts the home screen with ACTION_MAIN and CATEGORY_HOME and
        // finishes the activity.
        AppActivity.onBackPressedAgain();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedGameLoadsBack() throws Exception {
        launch();
        AppActivity.saveGame("level 42");
        // The save is idled through before loading, so the load reads the data just written.
        idle();
        AppActivity.loadGame();
        waitUntil(() -> heard("loadGameDataDone('level 42')") == 1);
        // a newer save from another device conflicts with this one: the save goes on the newer
        SnapshotsClient.setConflictingSave(new Snapshot(new SnapshotMetadata("snapshotWB", System.currentTimeMillis() + 1000L),
                new SnapshotContents("level 50".getBytes())));
        // The conflicting save is one second newer, so it is kept and the new data goes onto it;
        // loading then gives level 51, not level 50.
        AppActivity.saveGame("level 51");
        idle();
        AppActivity.loadGame();
        waitUntil(() -> heard("loadGameDataDone('level 51')") == 1);
    }

    @Test
    public void theNetworkIsAvailableWithTheDevicesNetworks() throws Exception {
        AppActivity activity = launch();
        // Robolectric starts with a connected default network, so the check answers true without
        // any setup.
        assertTrue(activity.isNetAvailable(activity));
    }

    @Test
    public void touchesReachTheGameView() throws Exception {
        AppActivity activity = launch();
        View game = ((ViewGroup) content(activity).getChildAt(0)).getChildAt(0);
        // A one-element array lets the listener, an anonymous class, record the touch.
        boolean[] touched = new boolean[1];
        game.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touched[0] = true;
                return true;
            }
        });
        // An ACTION_DOWN at (10, 10) dispatched to the activity must reach the game view's
        // listener and be consumed.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertTrue(touched[0]);
    }
}
