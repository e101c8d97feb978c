/*
 * Runs the Cocos2d-x game as its main Android activity and connects the game's script side to
 * native services. These are AppLovin MAX interstitial, rewarded and banner ads, Adjust and
 * Firebase event reporting, Google Play Billing purchases, Play Games saved snapshots, an HTTP
 * install report, vibration and a set of timed messages. Public static methods reach the live
 * instance through the static field app, which onCreate assigns before anything else. Asynchronous
 * results go back to the script by evaluating calls on a 'mopub' module on the GL thread, not as
 * return values. Startup launches two background tasks, billing setup and a Play Games check.
 * Instance fields such as the revenue sum, the last ad place and the reward flag are shared state
 * that the ad callbacks read and reset.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.d;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.g;
import com.android.billingclient.api.h;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.android.billingclient.api.n;
import com.android.billingclient.api.o;
import com.android.billingclient.api.p;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.gamescasual007.woodokublock.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.google.android.play.core.review.c;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The activity implements all three MAX listener interfaces itself, so the interstitial, the
 * rewarded ad and the banner all report into the same callback methods further down. This is why
 * onAdHidden and onAdDisplayFailed must work out the ad format on their own. It is also why
 * onAdLoadFailed keeps a single retry counter for every ad and reloads both full-screen ads no
 * matter which one failed.
 */
public class AppActivity extends Cocos2dxActivity implements MaxAdListener,MaxAdViewAdListener, MaxRewardedAdListener {
    // Adjust 事件 token
    private static final String EVENT_100_Resource_load_success = "tvmggl";
    private static final String EVENT_101_Guide_adventure_01 = "wqdajl";
    private static final String EVENT_102_Guide_adventure_02 = "vmzd32";
    private static final String EVENT_103_Guide_adventure_03 = "fow5c8";
    private static final String EVENT_104_Guide_adventure_04 = "gclnjd";
    private static final String EVENT_105_Guide_adventure_05 = "bkfsav";
    private static final String EVENT_106_Guide_adventure_06 = "lny4sz";
    private static final String EVENT_107_Guide_adventure_07 = "92gkxg";
    private static final String EVENT_108_Guide_adventure_08 = "ribj2z";
    private static final String EVENT_109_Guide_adventure_09 = "ctrvut";
    private static final String EVENT_110_Guide_adventure_10 = "cf5oe5";
    private static final String EVENT_118_Ads_direct_request = "aod9j0";
    private static final String EVENT_119_Debug_all_ad_impression = "bwsq1h";
    private static final String EVENT_120_Ads_All_direct_request = "g4ceyf";
    private static final String EVENT_122_Ads_All_direct_play_finished = "pgs9s7";
    private static final String EVENT_123_Ads_Interstitial_direct_request = "q55hns";
    private static final String EVENT_125_Debug_Interstitial_show = "28jpep";
    private static final String EVENT_149_loadok_to_1 = "jfqilq";
    private static final String EVENT_150_loadok_to_2 = "ir31c9";
    private static final String EVENT_151_loadok_to_3 = "j4tcho";
    private static final String EVENT_152_loadok_to_4 = "58e45i";
    private static final String EVENT_153_loadok_to_5 = "gtxfnk";
    private static final String EVENT_154_loadok_to_6 = "7rmvfu";
    private static final String EVENT_155_loadok_to_7 = "13and3";
    private static final String EVENT_156_loadok_to_8 = "1vcxm3";
    private static final String EVENT_157_loadok_to_9 = "q3b0i2";
    private static final String EVENT_158_loadok_to_10 = "61i9af";
    private static final String EVENT_15step_inter_played = "4td2jx";
    private static final String EVENT_15step_rewardVideo_played = "zcnoyz";
    private static final String EVENT_161_pass_level_1 = "35mfhq";
    private static final String EVENT_162_pass_level_2 = "82va52";
    private static final String EVENT_163_pass_level_3 = "ihhg0u";
    private static final String EVENT_164_pass_level_4 = "2oe2kx";
    private static final String EVENT_165_pass_level_5 = "n43ka5";
    private static final String EVENT_166_pass_level_6 = "mw453m";
    private static final String EVENT_167_pass_level_7 = "c1jga8";
    private static final String EVENT_168_pass_level_8 = "99bk9d";
    private static final String EVENT_169_pass_level_9 = "wpmycu";
    private static final String EVENT_170_pass_level_10 = "o3dct6";
    private static final String EVENT_175_pass_level_15 = "3kov68";
    private static final String EVENT_180_pass_level_20 = "vcveiv";
    private static final String EVENT_205_Stage_pass_all = "njnu3v";
    private static final String EVENT_227_Ad_revenue_track_flag = "vxbbz4";
    private static final String EVENT_228_Ad_revenue_track_flag_30 = "x00m8a";
    private static final String EVENT_229_Ad_revenue_track_flag_40 = "ojr171";
    private static final String EVENT_230_Ad_revenue_track_flag_50 = "4emv5b";
    private static final String EVENT_232_Ad_revenue_track_flag_70 = "ilhans";
    private static final String EVENT_235_Ad_revenue_track_flag_100 = "z45hc8";
    private static final String EVENT_AdDone = "1nkn30";
    private static final String EVENT_AdReq = "a4pant";
    private static final String EVENT_Ad_Max_Revenue = "46e9c0";
    private static final String EVENT_Ads_Double_coin_click = "au09a8";
    private static final String EVENT_Ads_Double_coin_show = "6qurdt";
    private static final String EVENT_Ads_Double_coin_succ = "ms4hjg";
    private static final String EVENT_Ads_Interstitial_close_Succeed = "ywauw5";
    private static final String EVENT_Ads_Interstitial_gameover_Succeed = "6s13c4";
    private static final String EVENT_Ads_Interstitial_gameover_Succeed_endless = "hneeem";
    private static final String EVENT_Ads_Interstitial_home_Succeed = "4b2yze";
    private static final String EVENT_Ads_Interstitial_jigNextLevel_Succeed = "t6ban9";
    private static final String EVENT_Ads_Interstitial_longLevel_Succeed = "oe5ieo";
    private static final String EVENT_Ads_Interstitial_nextlevel_Succeed = "7utrcz";
    private static final String EVENT_Ads_Interstitial_rePlay_Succeed = "307hut";
    private static final String EVENT_Ads_Interstitial_restart_Succeed = "8d3ahi";
    private static final String EVENT_Ads_Interstitial_restart_Succeed_endless = "1lshs2";
    private static final String EVENT_Ads_Interstitial_restart_Succeed_level = "968umj";
    private static final String EVENT_Ads_Interstitial_videoNull_Succeed = "a5n8bc";
    private static final String EVENT_Ads_Interstitial_wheel_Succeed = "g7qrja";
    private static final String EVENT_Ads_addCoin_click = "wivwvv";
    private static final String EVENT_Ads_addCoin_succ = "t1bxdu";
    private static final String EVENT_Ads_beckground_Interstitial_succ = "bpj2ny";
    private static final String EVENT_Ads_help_click = "wn12rm";
    private static final String EVENT_Ads_help_succ = "bqstot";
    private static final String EVENT_Ads_hind_click = "qyrlff";
    private static final String EVENT_Ads_hind_succ = "xexl5e";
    private static final String EVENT_Ads_rewardBag_Double_coin_click = "xacdzn";
    private static final String EVENT_Ads_rewardBag_Double_succ = "2d002r";
    private static final String EVENT_Ads_rewardBag_succ = "e6f18h";
    private static final String EVENT_Ads_timeReward_succ = "vndldu";
    private static final String EVENT_JigHelpSucc = "8h0x86";
    private static final String EVENT_JigLevelPass = "pcc8oo";
    private static final String EVENT_JigLevelPassHard = "5rgsl1";
    private static final String EVENT_JigLevelPassMaster = "nhx3of";
    private static final String EVENT_JigLevelStart = "p77pxe";
    private static final String EVENT_JigLevelStartHard = "ax9rcc";
    private static final String EVENT_JigLevelStartMaster = "ib9b2i";
    private static final String EVENT_JigReStart = "1a25s0";
    private static final String EVENT_JigShow = "pgqdr6";
    private static final String EVENT_OnApplicationResume = "90wfh2";
    private static final String EVENT_Piggy_show = "jok5hn";
    private static final String EVENT_Share_Cancel = "klesu1";
    private static final String EVENT_Share_Error = "hyfjaq";
    private static final String EVENT_Share_succ = "cntrna";
    private static final String EVENT_Store_click = "oiku76";
    private static final String EVENT_Store_click_hammer = "prp2gd";
    private static final String EVENT_Store_click_refresh = "377gv8";
    private static final String EVENT_Store_click_spin = "mgihmz";
    private static final String EVENT_Store_show = "hnkrmr";
    private static final String EVENT_addCoin_show = "k2hdmk";
    private static final String EVENT_buy_hammer_click = "otaawu";
    private static final String EVENT_buy_hammer_show = "4f9ar1";
    private static final String EVENT_buy_hammer_succ = "frnd8b";
    private static final String EVENT_buy_packageDay_clicks_099 = "o04cte";
    private static final String EVENT_buy_packageDay_clicks_199 = "6ml8m9";
    private static final String EVENT_buy_packageDay_clicks_299 = "q329c8";
    private static final String EVENT_buy_packageDay_show = "tlack1";
    private static final String EVENT_buy_refresh_click = "jqdsbj";
    private static final String EVENT_buy_refresh_succ = "ybfhtf";
    private static final String EVENT_buy_spin_click = "4envpo";
    private static final String EVENT_buy_spin_show = "ar5uqf";
    private static final String EVENT_buy_spin_succ = "xnijen";
    private static final String EVENT_click_buy_1999 = "vwr4u5";
    private static final String EVENT_click_buy_299 = "kl3vsw";
    private static final String EVENT_click_buy_3999 = "nkacju";
    private static final String EVENT_click_buy_499 = "kcgwrz";
    private static final String EVENT_click_buy_99 = "dmhwki";
    private static final String EVENT_click_buy_999 = "ideqgy";
    private static final String EVENT_click_buy_goldpiggy = "rzje1h";
    private static final String EVENT_coin099_buySucc = "xwa8li";
    private static final String EVENT_coin1999_buySucc = "uzugv0";
    private static final String EVENT_coin299_buySucc = "j3ua1i";
    private static final String EVENT_coin3999_buySucc = "f428vu";
    private static final String EVENT_coin499_buySucc = "bvy5d5";
    private static final String EVENT_coin7999_buySucc = "k0afff";
    private static final String EVENT_coin999_buySucc = "37ghsw";
    private static final String EVENT_daily099_buySucc = "8bxxao";
    private static final String EVENT_daily199_buySucc = "i65vwv";
    private static final String EVENT_daily299_buySucc = "5l5fly";
    private static final String EVENT_endlessGame_start = "df5r7o";
    private static final String EVENT_gameover_endless_show = "oh9ooh";
    private static final String EVENT_gameover_level_show = "awsby4";
    private static final String EVENT_gameover_restart_click = "scr45l";
    private static final String EVENT_gameover_restart_longlevel_click = "5x1ba4";
    private static final String EVENT_goldpiggy_buySucc = "1scozq";
    private static final String EVENT_hammer_click = "gtpvj6";
    private static final String EVENT_hammer_consume = "d40vn8";
    private static final String EVENT_hind4_buySucc = "o8fqtc";
    private static final String EVENT_levelGame_start = "gotj0r";
    private static final String EVENT_levelGoalOver = "orgt2p";
    private static final String EVENT_levelGoalPass = "qf4b6h";
    private static final String EVENT_levelGoalStart = "9cf7we";
    private static final String EVENT_levelOver = "352elw";
    private static final String EVENT_levelPass = "fpc1i7";
    private static final String EVENT_levelStart = "rxzhdp";
    private static final String EVENT_loadok_to_all = "goxqmi";
    private static final String EVENT_longLevelOver = "3285ty";
    private static final String EVENT_longLevelPass = "rw9ouu";
    private static final String EVENT_longLevelStart = "3l30a6";
    private static final String EVENT_noads_buySucc = "8rm3gi";
    private static final String EVENT_onlycoin1299_buySucc = "w5ji3u";
    private static final String EVENT_onlycoin2499_buySucc = "9pu8bf";
    private static final String EVENT_onlycoin399_buySucc = "oiedvy";
    private static final String EVENT_onlycoin5099_buySucc = "acbkpc";
    private static final String EVENT_onlycoin599_buySucc = "xl4xze";
    private static final String EVENT_onlyhind126_buySucc = "skrfqr";
    private static final String EVENT_onlyhind18_buySucc = "8nmdmu";
    private static final String EVENT_onlyhind32_buySucc = "gj60bj";
    private static final String EVENT_onlyhind61_buySucc = "3v9ua0";
    private static final String EVENT_onlyspin150_buySucc = "c2di9e";
    private static final String EVENT_onlyspin316_buySucc = "5dny4l";
    private static final String EVENT_onlyspin39_buySucc = "igg73z";
    private static final String EVENT_onlyspin60_buySucc = "wyofwp";
    private static final String EVENT_onlyspin84_buySucc = "c391k8";
    private static final String EVENT_packageDay_clicks_icon = "8im7n3";
    private static final String EVENT_refresh_consume = "21vq7y";
    private static final String EVENT_review_click = "5teg23";
    private static final String EVENT_rewardBag_click = "s9r4t1";
    private static final String EVENT_share_level_click = "yio0cs";
    private static final String EVENT_share_levelover_click = "mo0wo1";
    private static final String EVENT_showLanguage = "eeqzei";
    private static final String EVENT_spin10_buySucc = "ds0n1s";
    private static final String EVENT_spin_click = "dlon0j";
    private static final String EVENT_spin_consume = "lmju1i";
    private static final String EVENT_timeReward_show = "wvf3e3";
    private static final String EVENT_undefinedData = "4pp9w7";
    private static final String EVENT_video_fuhuo_click = "8aee53";
    private static final String EVENT_video_fuhuo_succ = "tog754";
    private static final String EVENT_video_fuhuo_succ_endless = "qkhk4t";
    private static final String EVENT_video_fuhuo_succ_level = "jsllg3";
    /**
     * This is the upper limit that processSnapshotOpenResult checks before it handles the result
     * of each conflict resolution. The trace there shows how many resolveConflict calls the limit
     * allows in total.
     */
    private static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 10;
    private static final String TAG = "AppActivity";
    /**
     * onUserRewarded sets this flag, and onAdHidden reads it and always clears it afterwards. A
     * reward therefore counts only for the next hide callback. Because the field is static, it
     * belongs to the class and not to any one activity instance.
     */
    private static boolean VideoCompleted;
    /**
     * This holds the single activity instance that every static method dereferences. onCreate
     * assigns it before the task-root check. A non-root instance therefore still replaces it, even
     * though that instance never creates ads, billing or the Firebase instance.
     */
    private static AppActivity app;
    /**
     * purchasesInit builds this client, and handlePurchase and buyItem both use it. It is static,
     * so any later call to purchasesInit replaces the client for every caller.
     */
    private static com.android.billingclient.api.b billingClient;
    /**
     * InitTask fills this field on its background thread. vibrate dereferences it with no null
     * check, so vibrate must only run after InitTask has reached that step.
     */
    private static Vibrator myVibrator;
    private static List<r> mySkuDetailsList = new ArrayList<>();
    /**
     * The list starts empty and is replaced by whatever the product query hands back, which may be
     * null. buyItem behaves differently for null, empty and filled lists, so this field tracks the
     * progress of billing setup.
     */
    private static List<j> myProductDetailsList = new ArrayList<>();
    private MaxAdView adView;
    InitTask initTask;
    private MaxInterstitialAd interstitialAd;
    Locale locale;
    // 使用firebase
    private FirebaseAnalytics mFirebaseAnalytics;
    AdIdTask mTask;
    private b_2 manager;
    /**
     * Counts failed loads in a row across all ads sharing this listener. Any successful load
     * resets it to zero. onAdLoadFailed uses it as the exponent for its back-off delay.
     */
    private int retryAttempt;
    private ReviewInfo reviewInfo;
    private MaxRewardedAd rewardedAd;
    /**
     * Name of the file in internal storage that holds the advertising id. AdIdTask treats the mere
     * existence of this file as proof that the install was already reported. In that case it reads
     * the id back instead of fetching and reporting it again.
     */
    private final String installCheckFile = "installed.txt";
    /**
     * Advertising id sent as PlayerUid on Adjust events and put into the HTTP report URLs. It
     * stays null until AdIdTask finishes, and it also stays null when no id could be obtained.
     */
    private String logAdid = null;
    /**
     * showMopubRewardVideo clears this before each rewarded show. onRewardedVideoStarted sets it,
     * so the script gets exactly one start notice per show even if the start callback arrives more
     * than once.
     */
    private boolean mVedioEventSent = false;
    /**
     * onAdDisplayed adds each impression's revenue here. Once the sum reaches 0.01 it is reported
     * and set back to zero, so smaller amounts carry over to later impressions.
     */
    private double adRevenue = 0.0;
    /**
     * myLogEvent creates this queue lazily on first use and then reuses it. The two install
     * reports do not use it; they create a fresh queue on every call.
     */
    private RequestQueue requestQueue;
    /**
     * Set only when reqLogEvent receives EVENT_AdReq. onAdHidden sends it as AdPlace on the
     * completion event, so each completion is tied to the most recent request, not to the ad that
     * was actually shown.
     */
    private String logAdPlace = null;
    private String logAdType = null;
    private String logVersion = null;
    /**
     * Sent as the Debug callback parameter on the ad request, resume and ad completion events.
     */
    private final String debugMode = "1";
    /**
     * saveGame and loadSnapshot both open the snapshot under this same name, so they always write
     * to and read from one save slot.
     */
    private final String mCurrentSaveName = "snapshotWB";
    /**
     * Price per ad in USD, chosen by adPriceCountry. The revenue-flag events in facebookLogEvent
     * multiply it by a fixed factor. Until InitTask has run adPriceCountry, it keeps the initial
     * value of 0.01.
     */
    private double adPrice = 0.01;
    /**
     * Becomes true only inside the SDK init callback, after the rewarded ad, interstitial and
     * banner have all been created. showBanner and closeBanner check this flag first, so they
     * never touch adView before it exists.
     */
    Boolean appLovinOK = false;
    /**
     * Set to false when an interstitial or rewarded ad is shown. It goes back to true, on the GL
     * thread, only when a non-rewarded ad is hidden.
     */
    Boolean showInterAD = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app must be set before the task-root check. Otherwise static calls coming from the
        // script could find no instance, or a stale one, when the rest of setup is skipped.
        app = this;
        // The locale is captured once, here. getLanguage, getCountry, getCountryNew, the message
        // texts and the ad price all use this copy. A locale change later in the activity's life
        // is not seen until the activity is created again.
        locale = getResources().getConfiguration().locale;
        // When the activity is started on top of an existing task it is not the task root.
        // Returning here then skips SDK wrapper setup, the ad SDK, the advertising id, Firebase,
        // billing and the Play Games check. onDestroy uses the same test, so only a root instance
        // calls the wrapper's destroy hook.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        // AdIdTask and InitTask both run on background threads and may finish in either order.
        // Events logged before AdIdTask is done carry a null PlayerUid. The ad methods cannot be
        // used until InitTask's SDK callback has created the ads.
        mTask = new AdIdTask();
        mTask.execute();
        initTask = new InitTask();
        initTask.execute();
        // Must be assigned before any event method runs, because every event method dereferences
        // mFirebaseAnalytics through app with no null check.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // This only starts the billing connection. The product list and any pending purchases
        // arrive later in listeners, so buyItem can run before they do.
        purchasesInit();
        signInSilently();
    }

    /**
     * Creates the interstitial with this activity as listener and starts its first load. Every
     * later load is triggered from the display, hide, display-failure and load-failure callbacks.
     */
    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    /**
     * MaxRewardedAd.getInstance returns the SDK's shared rewarded ad for that unit id. Setting the
     * listener here sends its events to this activity's callbacks before the first load begins.
     */
    void createRewardedAd() {
        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    void createAdViewAd(MaxAdFormat format) {
        adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", this);
        // The listener is app rather than this. Both refer to the same object when InitTask runs
        // inside the instance that onCreate stored in app.
        adView.setListener(app);
        // The banner starts invisible and loads in the background. It only appears when showBanner
        // makes it visible.
        adView.setVisibility(View.INVISIBLE);
        // Converts the banner_height dimension from pixels back to dp, cuts it to an int, and
        // converts it to pixels again. Example: at density 2.75, a 50 dp dimension gives 137.5 px,
        // 137.5 / 2.75 = 50, and dpToPx(50) is about 138 px. A fractional dp value such as 49.9 is
        // cut down to 49 first.
        int heightPx = AppLovinSdkUtils.dpToPx(this,
                (int) (getResources().getDimension(R.dimen.banner_height) / getResources().getDisplayMetrics().density));
        // Full width at the bottom of the frame, with the height computed above.
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
        ((ViewGroup) findViewById(android.R.id.content)).addView(adView);
        adView.loadAd();
    }

    void initNoticeMsg() {
        // Nothing is built or handed over on API levels below 26, so no messages exist on those
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Map<Integer, com.universal.notification.b> map = new HashMap<>();
            // nowSeconds appears only in the log lines below. All timing uses now, in
            // milliseconds.
            long nowSeconds = System.currentTimeMillis() / 1000L;
            long now = System.currentTimeMillis();
            long dayMillis = 86400000L;
            // ZONE_OFFSET is the raw offset of the default time zone from UTC, without any
            // daylight-saving amount.
            int zoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET);
            // 当天本地时间 14:00
            long afternoonTime = 50400000L - now % dayMillis - zoneOffset + now;
            Log.d(TAG, "============Map===1111==============2131100028====" + zoneOffset);
            Log.d(TAG,
                    "============Map=====getCountryNew()=================" + app.getCountryNew()
                    + "============date=================" + nowSeconds + "============date================="
                    + (now + 5000L));
            Log.d(TAG,
                    "============Map=====getCountryNew()=================" + app.getCountryNew()
                    + "============date=================" + nowSeconds + "============date=================" + afternoonTime);
            // Branches on the country from the captured locale. CN, TW and JP each get their own
            // escaped text set, and every other country, including an empty country code, gets the
            // English texts.
            if (app.getCountryNew().equals("CN")) {
                // Each entry is keyed by its own id and carries that id, the icon, two strings and
                // a time in epoch milliseconds. Ids 1 to 5 are due 7200000, 79200000, 172800000,
                // 432000000 and 597600000 ms after now. Those are 2 h, 22 h, 48 h, 120 h and 166
                // h.
                map.put(1,
                        new com.universal.notification.b(1, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u5feb\u6765\u73a9\u554a\uff0c\u6211\u4eec\u65b0\u52a0\u4e86\u5f88\u591a\u65b0\u9c7c\u54df~",
                        now + 7200000L));
                map.put(2,
                        new com.universal.notification.b(2, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u6709\u65f6\u95f4\uff1f\u4f60\u7684\u5c0f\u9c7c\u513f\u60f3\u4f60\u4e86~", now + 79200000L));
                map.put(3,
                        new com.universal.notification.b(3, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u4eca\u5929\u6709\u7a7a\u5417\uff1f\u5c0f\u9c7c\u513f\u6709\u70b9\u5bc2\u5bde...",
                        now + 172800000L));
                map.put(4,
                        new com.universal.notification.b(4, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u6765\u4f11\u606f\u4e00\u4e0b\uff0c\u548c\u5c0f\u9c7c\u513f\u4e00\u8d77\u653e\u677e\u653e\u677e\u54e6~",
                        now + 432000000L));
                map.put(5,
                        new com.universal.notification.b(5, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u6211\u5f88\u4e45\u6ca1\u89c1\u5230\u60a8\u4e86\uff0c\u56de\u6765\u770b\u770b\u6211\u4eec\u5427\uff01",
                        now + 597600000L));
                // Entry 6 uses the 14:00 time computed above and is added only while that time is
                // still ahead of now. After it has passed, the map has five entries.
                if (afternoonTime > now) {
                    Log.d(TAG, "============Map===2222==============" + afternoonTime + "====" + now);
                    map.put(6,
                            new com.universal.notification.b(6, R.drawable.notification_icon,
                            "\u4e3b\u4eba\uff0c\u4f60\u7d2f\u4e86\u5417\uff1f",
                            "\u548c\u5c0f\u9c7c\u513f\u4e00\u8d77\u73a9\u4f1a\u513f\u5427\uff01", afternoonTime));
                }
            } else if (app.getCountryNew().equals("TW")) {
                map.put(1,
                        new com.universal.notification.b(1, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u5feb\u4f86\u73a9\u554a\uff0c\u6211\u5011\u65b0\u52a0\u4e86\u5f88\u591a\u65b0\u9b5a\u55b2~",
                        now + 7200000L));
                map.put(2,
                        new com.universal.notification.b(2, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u6709\u6642\u9593\uff1f\u4f60\u7684\u5c0f\u9b5a\u5152\u60f3\u4f60\u4e86~", now + 79200000L));
                map.put(3,
                        new com.universal.notification.b(3, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u4eca\u5929\u6709\u7a7a\u55ce\uff1f\u5c0f\u9b5a\u5152\u6709\u9ede\u5bc2\u5bde...",
                        now + 172800000L));
                map.put(4,
                        new com.universal.notification.b(4, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u4f86\u4f11\u606f\u4e00\u4e0b\uff0c\u548c\u5c0f\u9b5a\u5152\u4e00\u8d77\u653e\u9b06\u653e\u9b06\u54e6~",
                        now + 432000000L));
                map.put(5,
                        new com.universal.notification.b(5, R.drawable.notification_icon, "\u4e3b\u4eba",
                        "\u6211\u5f88\u4e45\u6c92\u898b\u5230\u60a8\u4e86\uff0c\u56de\u4f86\u770b\u770b\u6211\u5011\u5427\uff01",
                        now + 597600000L));
                if (afternoonTime > now) {
                    map.put(6,
                            new com.universal.notification.b(6, R.drawable.notification_icon,
                            "\u4e3b\u4eba\uff0c\u4f60\u7d2f\u4e86\u55ce\u5417\uff1f",
                            "\u548c\u5c0f\u9b5a\u5152\u4e00\u8d77\u73a9\u6703\u5152\u5427\uff01", afternoonTime));
                }
            } else if (app.getCountryNew().equals("JP")) {
                // Same timing as the other branches, with the title and body text for the JP
                // branch.
                map.put(1,
                        new com.universal.notification.b(1, R.drawable.notification_icon,
                        "\u30b6\u30fb\u30db\u30b9\u30c8",
                        "\u904a\u3073\u306b\u6765\u3066\u3001\u305f\u304f\u3055\u3093\u306e\u65b0\u3057\u3044\u9b5a\u3092\u8ffd\u52a0\u3057\u307e\u3057\u305f\u301c",
                        now + 7200000L));
                map.put(2,
                        new com.universal.notification.b(2, R.drawable.notification_icon,
                        "\u30b6\u30fb\u30db\u30b9\u30c8",
                        "\u3042\u306a\u305f\u306e\u5c0f\u3055\u306a\u9b5a\u306f\u3042\u306a\u305f\u304c\u3044\u306a\u304f\u3066\u5bc2\u3057\u3044\u3067\u3059\u301c",
                        now + 79200000L));
                map.put(3,
                        new com.universal.notification.b(3, R.drawable.notification_icon,
                        "\u30b6\u30fb\u30db\u30b9\u30c8",
                        "\u3042\u306a\u305f\u306f\u4eca\u65e5\u5229\u7528\u3067\u304d\u307e\u3059\u304b\uff1f\u79c1\u306f\u5c11\u3057\u5bc2\u3057\u3044\u3067\u3059...",
                        now + 172800000L));
                map.put(4,
                        new com.universal.notification.b(4, R.drawable.notification_icon,
                        "\u30b6\u30fb\u30db\u30b9\u30c8",
                        "\u3057\u3070\u3089\u304f\u4f11\u3080\uff0c\u79c1\u3068\u4e00\u7dd2\u306b\u30ea\u30e9\u30c3\u30af\u30b9\u3057\u3066\u304f\u3060\u3055\u3044\u301c",
                        now + 432000000L));
                map.put(5,
                        new com.universal.notification.b(5, R.drawable.notification_icon,
                        "\u30b6\u30fb\u30db\u30b9\u30c8",
                        "\u79c1\u306f\u9577\u3044\u9593\u3042\u306a\u305f\u306b\u4f1a\u3063\u3066\u3044\u307e\u305b\u3093\uff0c\u623b\u3063\u3066\u304d\u3066\u79c1\u305f\u3061\u306b\u4f1a\u3044\u307e\u3057\u3087\u3046",
                        now + 597600000L));
                if (afternoonTime > now) {
                    map.put(6,
                            new com.universal.notification.b(6, R.drawable.notification_icon,
                            "\u75b2\u308c\u307e\u3057\u305f\u304b\uff1f",
                            "\u3042\u306a\u305f\u306e\u5c0f\u3055\u306a\u9b5a\u306f\u3042\u306a\u305f\u304c\u3044\u306a\u304f\u3066\u5bc2\u3057\u3044\u3067\u3059\u301c",
                            afternoonTime));
                }
            } else {
                // Default branch for every country not matched above.
                Log.d(TAG, "============11111=========3");
                map.put(1,
                        new com.universal.notification.b(1, R.drawable.notification_icon, "Master",
                        " A friend is someone who gives you total freedom to be yourself.", now + 7200000L));
                map.put(2,
                        new com.universal.notification.b(2, R.drawable.notification_icon, "Master",
                        " Hard core puzzle exercises your brain.", now + 79200000L));
                map.put(3,
                        new com.universal.notification.b(3, R.drawable.notification_icon, "Master",
                        " More than 2000 levels remain to be challenged.", now + 172800000L));
                map.put(4,
                        new com.universal.notification.b(4, R.drawable.notification_icon, "Master",
                        " Play for a while and exercise your brain.", now + 432000000L));
                map.put(5,
                        new com.universal.notification.b(5, R.drawable.notification_icon, "Master",
                        " We have puzzles. Do you have high IQ.", now + 597600000L));
                if (afternoonTime > now) {
                    map.put(6,
                            new com.universal.notification.b(6, R.drawable.notification_icon, "Master",
                            " The longest day has an end.", afternoonTime));
                }
            }
            // The complete map, the activity and its class are passed to
            // com.universal.notification.a.a().a in a single call, once per run of InitTask.
            com.universal.notification.a.a().a(map, app, app.getClass());
        }
    }

    // 按国家设置单次广告估价
    void adPriceCountry() {
        // Reset to the default first, so a repeat call cannot keep a price that an earlier country
        // chose.
        app.adPrice = 0.01;
        // Tiers checked in order, with 0.01 for any country not listed. Example: a US locale gives
        // 0.15, so ad_revenue_track_flag later reports 0.15 × 2.0 = 0.30 USD and
        // ad_revenue_track_flag_100 reports 1.50 USD.
        if (app.getCountryNew().equals("US") || app.getCountryNew().equals("AU")) {
            app.adPrice = 0.15;
        } else if (app.getCountryNew().equals("CA") || app.getCountryNew().equals("JP")) {
            app.adPrice = 0.1;
        } else if (app.getCountryNew().equals("DE") || app.getCountryNew().equals("NO")
                || app.getCountryNew().equals("CH")
                || app.getCountryNew().equals("GB")
                || app.getCountryNew().equals("TW")
                || app.getCountryNew().equals("SG")) {
            app.adPrice = 0.08;
        } else if (app.getCountryNew().equals("FR") || app.getCountryNew().equals("HK")) {
            app.adPrice = 0.05;
        } else if (app.getCountryNew().equals("BR") || app.getCountryNew().equals("AT")
                || app.getCountryNew().equals("ES")
                || app.getCountryNew().equals("NL")
                || app.getCountryNew().equals("IT")
                || app.getCountryNew().equals("RU")
                || app.getCountryNew().equals("TH")
                || app.getCountryNew().equals("ID")
                || app.getCountryNew().equals("MY")) {
            app.adPrice = 0.02;
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The arguments are the red, green, blue, alpha, depth and stencil sizes in bits: RGB 565
        // colour, no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // The wrapper is given the view at creation time, before the lifecycle hooks below forward
        // any events to it.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        // The lifecycle overrides all forward to SDKWrapper. Resume, pause, stop, restart, result
        // and new-intent call super first. Start, back, configuration and state save/restore call
        // the wrapper first.
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same task-root test as onCreate, so the wrapper's destroy hook only runs in an instance
        // whose onCreate initialized it.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        // The activity handles configuration changes itself here instead of being recreated. The
        // locale field is not refreshed on this path.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    public static boolean interAdReady() {
        // interstitialAd is assigned only inside the SDK init callback. Before that callback has
        // run, or in a non-root instance, this call dereferences null.
        return app.interstitialAd.isReady();
    }

    public static void showBanner() {
        // appLovinOK becomes true only after adView has been created, so this check is what makes
        // the adView access below valid.
        if (app.appLovinOK) {
            // Visibility is read on the calling thread but changed on the UI thread, because views
            // may only be changed on the thread that owns them.
            if (app.adView.getVisibility() != View.VISIBLE) {
                app.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        app.adView.setVisibility(View.VISIBLE);
                        // Auto refresh is restarted every time the banner is shown. closeBanner
                        // only hides the view and makes no refresh call.
                        app.adView.startAutoRefresh();
                    }
                });
            }
        }
    }

    public static void closeBanner() {
        if (app.appLovinOK) {
            if (app.adView.getVisibility() == View.VISIBLE) {
                app.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        app.adView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }

    public static boolean checkMopubRewardVideo() {
        // Unlike the banner methods, this has no appLovinOK guard. It relies on rewardedAd having
        // been created by the SDK init callback.
        if (app.rewardedAd.isReady()) {
            return true;
        }
        return false;
    }

    public static void showMopubRewardVideo() {
        // The network check comes first, so the script gets mopubNoNetwork even when an ad is
        // already cached and ready.
        if (!app.isNetAvailable(app.getApplicationContext())) {
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubNoNetwork();");
                }
            });
            return;
        }
        if (app.rewardedAd.isReady()) {
            // Both flags are set before showAd. The hide and start callbacks read them, and those
            // callbacks may fire soon after this call.
            app.showInterAD = false;
            app.mVedioEventSent = false;
            app.rewardedAd.showAd();
        } else {
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.mopubNoVideo();");
                }
            });
        }
    }

    public static void reportInstall2(String num) {
        // The saved state "done" is written only after the server replied with exactly "done". It
        // stops all later attempts of this report.
        String reportState = app.getSharedPreferences("data", Context.MODE_PRIVATE).getString("reportState", "");
        // Only an empty string blocks the id check; a null logAdid passes it and is concatenated
        // into the URL as "null". The request also needs GlobalApplication.isNetWorkGlobal to
        // equal 2 and the saved state not to be "done".
        if (!"".equals(app.logAdid) && !"done".equals(reportState) && GlobalApplication.isNetWorkGlobal == 2) {
            RequestQueue queue = Volley.newRequestQueue(app);
            Log.d(TAG, "============google install adid111===reportInstall2======:" + app.logAdid);
            // The host can be replaced through the install.tracking.host system property. The
            // fixed fallback host is used otherwise. num is appended as given, without encoding.
            String url = System.getProperty("install.tracking.host", "https://install.tracking.example") + "/woodoku/install?os=android&gps_adid=" + app.logAdid + "&num=" + num;
            Log.d(TAG, "==========reportInstall==url===reportInstall2======:" + url);
            queue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The match must be exact, so a reply such as "done\n" takes the other branch.
                    if (response.equals("done")) {
                        Log.d(TAG, "============Response==reportInstall2===done====" + response);
                        // commit writes the preference synchronously on the thread that delivers
                        // the response, so the state is on disk before this callback returns.
                        SharedPreferences.Editor editor = app.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                        editor.putString("reportState", "done");
                        editor.commit();
                    } else {
                        try {
                            // FileWriter without an append flag empties any existing file first,
                            // so the file holds only the current logAdid. Writing the file does
                            // not change reportState, so this report can still run again later.
                            File file = new File(app.getFilesDir(), app.installCheckFile);
                            FileWriter writer = new FileWriter(file);
                            writer.append(app.logAdid);
                            writer.flush();
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d(TAG, "=========Response Exception=====reportInstall2====" + e.toString());
                        }
                        Log.d(TAG, "============Response==reportInstall2=======" + response);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", error.toString());
                }
            }));
        }
    }

    public void reportInstall(String adid) {
        // AdIdTask.onPostExecute calls this right after setting logAdid to the same value. That
        // order matters because the listener below writes app.logAdid, not adid. A null adid
        // passes this check too.
        if (!"".equals(adid)) {
            RequestQueue queue = Volley.newRequestQueue(app);
            Log.d(TAG, "============google install adid=========:" + adid);
            String url = System.getProperty("install.tracking.host", "https://install.tracking.example") + "/woodoku/install?os=android&gps_adid=" + adid;
            Log.d(TAG, "==========reportInstall==url=========:" + url);
            queue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The id file is written for any successful HTTP response, whatever the body
                    // says. If the request fails, only the error is logged and no file is written,
                    // so the next launch fetches and reports the id again.
                    try {
                        File file = new File(app.getFilesDir(), app.installCheckFile);
                        FileWriter writer = new FileWriter(file);
                        writer.append(app.logAdid);
                        writer.flush();
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("Response Exception", e.toString());
                    }
                    Log.d("Response", "========Response=======" + response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", error.toString());
                }
            }));
        }
    }

    public static void showInterstitial() {
        Log.d(TAG, "========enter====showInterstitial========isReady==== " + app.interstitialAd.isReady());
        // Readiness is checked on the calling thread. The actual show is posted to the UI thread.
        if (app.interstitialAd.isReady()) {
            // Set before the show is posted. onAdHidden sets it back to true only for non-rewarded
            // ads.
            app.showInterAD = false;
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    app.interstitialAd.showAd();
                    Log.d(TAG, "============showInterstitial============ ");
                    // The impression events are sent when the show is posted, not when the ad is
                    // actually displayed. A later display failure does not take them back.
                    Adjust.trackEvent(new AdjustEvent(EVENT_125_Debug_Interstitial_show));
                    Adjust.trackEvent(new AdjustEvent(EVENT_119_Debug_all_ad_impression));
                    Log.d(TAG, "====EVENT_119_Debug_all_ad_impression===");
                    Log.d(TAG, "====EVENT_125_Debug_Interstitial_show===");
                    Bundle bundle = new Bundle();
                    app.mFirebaseAnalytics.a("EVENT_119_Debug_all_ad_impression", bundle);
                    app.mFirebaseAnalytics.a("EVENT_125_Debug_Interstitial_show", bundle);
                }
            });
        } else {
            // Not ready: the script gets showInterstitialFailed and no show is tried. The same
            // callback is used by onAdDisplayFailed.
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "===========onAdHidden====Failed=1===========");
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showInterstitialFailed();");
                }
            });
        }
    }

    private static void setAdRevenue(float revenue) {
        // Keeps only the first value stored while the field is zero. Once onAdDisplayed resets the
        // field to 0.0, the next call here stores again.
        if (app.adRevenue == 0.0) {
            app.adRevenue = revenue;
        }
        Log.d(TAG, "=========ADRevenue=========" + app.adRevenue);
    }

    public boolean isNetAvailable(Context context) {
        // Without the ACCESS_NETWORK_STATE permission the method reports no network, instead of
        // letting the ConnectivityManager calls throw.
        if (context.getPackageManager()
                .checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above, any network that has a Wi-Fi, cellular, VPN or Ethernet
                // transport counts as available. Whether that network has working internet is not
                // checked.
                Network[] allNetworks = connectivityManager.getAllNetworks();
                for (Network network : allNetworks) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // getNetworkCapabilities can return null for a network that has just
                    // disconnected, so such networks are skipped.
                    if (networkCapabilities == null) {
                        continue;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Before API 21, any network info reporting connected counts as available.
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (int i = 0; i < allNetworkInfo.length; i++) {
                        if (allNetworkInfo[i] != null && allNetworkInfo[i].isConnected()) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    public static String getLanguage() {
        // Reads the locale captured in onCreate. If onCreate has not run, app is null.
        return app.locale.getLanguage();
    }

    public static String getCountry() {
        // Static form of getCountryNew for callers that hold no instance. Both return the same
        // captured country code, which may be empty.
        Log.d(TAG, "============getCountry============ " + app.locale.getCountry());
        return app.locale.getCountry();
    }

    public String getCountryNew() {
        Log.d(TAG, "============getCountryNew============ " + locale.getCountry());
        return locale.getCountry();
    }

    public static void onCreateReview() {
        Log.d(TAG, "========java==\u8bc4\u4ef7==onCreateReview=======");
        // The manager is stored in a field because showComment needs the same instance together
        // with the ReviewInfo it produced.
        app.manager = c.a(app);
        app.manager.a().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                // reviewInfo is filled only on success. After a failure, showComment silently does
                // nothing until a later call here succeeds.
                if (task.isSuccessful()) {
                    app.reviewInfo = task.getResult();
                    Log.i(TAG, "initHwSDK gp: " + Thread.currentThread().getId());
                } else {
                    Log.i(TAG, "initHwSDK gp error: ");
                }
            }
        });
    }

    public static void showComment() {
        Log.i(TAG, "=============\u8bc4\u4ef7======showComment: ");
        // Does nothing unless onCreateReview has run and its task has succeeded. Both fields must
        // be set.
        if (app.manager != null) {
            if (app.reviewInfo != null) {
                app.manager.a(app, app.reviewInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The completion listener only logs. Whether any UI was actually shown
                        // cannot be told from this task.
                        Log.i(TAG, "=================showComment: success");
                    }
                });
            }
        }
    }

    // 这个函数专门干事件统计的事情
    public static void facebookLogEvent(String eventName) {
        // Independent if statements rather than an else-if chain, so every check runs on each
        // call. Because the names are all different, at most one of them matches. A name that
        // matches none still reaches Firebase at the end of the method.
        if (eventName.equals("100_Resource_load_success")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_100_Resource_load_success));
        }
        if (eventName.equals("101_Guide_adventure_01")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_101_Guide_adventure_01));
        }
        if (eventName.equals("102_Guide_adventure_02")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_102_Guide_adventure_02));
        }
        if (eventName.equals("103_Guide_adventure_03")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_103_Guide_adventure_03));
        }
        if (eventName.equals("104_Guide_adventure_04")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_104_Guide_adventure_04));
        }
        if (eventName.equals("105_Guide_adventure_05")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_105_Guide_adventure_05));
        }
        if (eventName.equals("106_Guide_adventure_06")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_106_Guide_adventure_06));
        }
        if (eventName.equals("107_Guide_adventure_07")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_107_Guide_adventure_07));
        }
        if (eventName.equals("108_Guide_adventure_08")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_108_Guide_adventure_08));
        }
        if (eventName.equals("109_Guide_adventure_09")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_109_Guide_adventure_09));
        }
        if (eventName.equals("110_Guide_adventure_10")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_110_Guide_adventure_10));
        }
        if (eventName.equals("149_loadok_to_1")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_149_loadok_to_1));
        }
        if (eventName.equals("150_loadok_to_2")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_150_loadok_to_2));
        }
        if (eventName.equals("151_loadok_to_3")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_151_loadok_to_3));
        }
        if (eventName.equals("152_loadok_to_4")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_152_loadok_to_4));
        }
        if (eventName.equals("153_loadok_to_5")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_153_loadok_to_5));
        }
        if (eventName.equals("154_loadok_to_6")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_154_loadok_to_6));
        }
        if (eventName.equals("155_loadok_to_7")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_155_loadok_to_7));
        }
        if (eventName.equals("156_loadok_to_8")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_156_loadok_to_8));
        }
        if (eventName.equals("157_loadok_to_9")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_157_loadok_to_9));
        }
        if (eventName.equals("158_loadok_to_10")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_158_loadok_to_10));
        }
        if (eventName.equals("161_pass_level_1")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_161_pass_level_1));
        }
        if (eventName.equals("162_pass_level_2")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_162_pass_level_2));
        }
        if (eventName.equals("163_pass_level_3")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_163_pass_level_3));
        }
        if (eventName.equals("164_pass_level_4")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_164_pass_level_4));
        }
        if (eventName.equals("165_pass_level_5")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_165_pass_level_5));
        }
        if (eventName.equals("166_pass_level_6")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_166_pass_level_6));
        }
        if (eventName.equals("167_pass_level_7")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_167_pass_level_7));
        }
        if (eventName.equals("168_pass_level_8")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_168_pass_level_8));
        }
        if (eventName.equals("169_pass_level_9")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_169_pass_level_9));
        }
        if (eventName.equals("170_pass_level_10")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_170_pass_level_10));
        }
        if (eventName.equals("205_Stage_pass_all")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_205_Stage_pass_all));
        }
        // These four script-side names leave out the numeric prefix that their constant names
        // carry. Ads_direct_request, for example, selects the constant numbered 118.
        if (eventName.equals("Ads_direct_request")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_118_Ads_direct_request));
        }
        if (eventName.equals("Ads_All_direct_request")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_120_Ads_All_direct_request));
        }
        if (eventName.equals("Ads_All_direct_play_finished")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_122_Ads_All_direct_play_finished));
        }
        if (eventName.equals("Ads_Interstitial_direct_request")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_123_Ads_Interstitial_direct_request));
        }
        if (eventName.equals("Ads_beckground_Interstitial_succ")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_beckground_Interstitial_succ));
        }
        // The same three revival names are also handled by valueLogEvent, which adds callback
        // parameters. Calling both methods for one event tracks it twice.
        if (eventName.equals("video_fuhuo_succ")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_video_fuhuo_succ));
        }
        if (eventName.equals("video_fuhuo_succ_endless")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_video_fuhuo_succ_endless));
        }
        if (eventName.equals("video_fuhuo_succ_level")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_video_fuhuo_succ_level));
        }
        if (eventName.equals("Ads_Interstitial_nextlevel_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_nextlevel_Succeed));
        }
        if (eventName.equals("Ads_Interstitial_home_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_home_Succeed));
        }
        if (eventName.equals("Ads_addCoin_succ")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_addCoin_succ));
        }
        if (eventName.equals("Ads_Interstitial_close_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_close_Succeed));
        }
        if (eventName.equals("Ads_Double_coin_succ")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Double_coin_succ));
        }
        if (eventName.equals("Ads_Interstitial_restart_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed));
        }
        if (eventName.equals("Ads_Interstitial_restart_Succeed_endless")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed_endless));
        }
        if (eventName.equals("Ads_Interstitial_restart_Succeed_level")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed_level));
        }
        if (eventName.equals("Store_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Store_click));
        }
        if (eventName.equals("Store_show")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Store_show));
        }
        if (eventName.equals("Store_click_hammer")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Store_click_hammer));
        }
        if (eventName.equals("Store_click_spin")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Store_click_spin));
        }
        if (eventName.equals("Store_click_refresh")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Store_click_refresh));
        }
        if (eventName.equals("click_buy_99")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_99));
        }
        if (eventName.equals("click_buy_299")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_299));
        }
        if (eventName.equals("click_buy_499")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_499));
        }
        if (eventName.equals("click_buy_999")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_999));
        }
        if (eventName.equals("click_buy_1999")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_1999));
        }
        if (eventName.equals("click_buy_3999")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_click_buy_3999));
        }
        if (eventName.equals("Ads_addCoin_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_addCoin_click));
        }
        if (eventName.equals("Ads_Double_coin_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Double_coin_click));
        }
        if (eventName.equals("Ads_Double_coin_show")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Double_coin_show));
        }
        if (eventName.equals("Ads_rewardBag_Double_coin_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_rewardBag_Double_coin_click));
        }
        if (eventName.equals("gameover_level_show")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_gameover_level_show));
        }
        if (eventName.equals("gameover_endless_show")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_gameover_endless_show));
        }
        if (eventName.equals("video_fuhuo_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_video_fuhuo_click));
        }
        if (eventName.equals("hammer_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_hammer_click));
        }
        if (eventName.equals("hammer_consume")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_hammer_consume));
        }
        if (eventName.equals("spin_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_spin_click));
        }
        if (eventName.equals("spin_consume")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_spin_consume));
        }
        if (eventName.equals("share_levelover_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_share_levelover_click));
        }
        if (eventName.equals("share_level_click")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_share_level_click));
        }
        if (eventName.equals("buy_packageDay_clicks_099")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_buy_packageDay_clicks_099));
        }
        if (eventName.equals("buy_packageDay_clicks_199")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_buy_packageDay_clicks_199));
        }
        if (eventName.equals("buy_packageDay_clicks_299")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_buy_packageDay_clicks_299));
        }
        if (eventName.equals("buy_packageDay_show")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_buy_packageDay_show));
        }
        if (eventName.equals("packageDay_clicks_icon")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_packageDay_clicks_icon));
        }
        if (eventName.equals("loadok_to_all")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_loadok_to_all));
        }
        if (eventName.equals("Ads_Interstitial_wheel_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_wheel_Succeed));
        }
        if (eventName.equals("Ads_timeReward_succ")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_timeReward_succ));
        }
        if (eventName.equals("Ads_Interstitial_videoNull_Succeed")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_Ads_Interstitial_videoNull_Succeed));
        }
        // These six flags attach revenue instead of only counting an event. The amount is adPrice
        // times the factor in the event name: 2, 3, 4, 5, 7 or 10. Example: with the default 0.01,
        // ad_revenue_track_flag_50 reports 0.05 USD.
        if (eventName.equals("ad_revenue_track_flag")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_227_Ad_revenue_track_flag);
            adjustEvent.setRevenue(app.adPrice * 2.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("ad_revenue_track_flag_30")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_228_Ad_revenue_track_flag_30);
            adjustEvent.setRevenue(app.adPrice * 3.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("ad_revenue_track_flag_40")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_229_Ad_revenue_track_flag_40);
            adjustEvent.setRevenue(app.adPrice * 4.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("ad_revenue_track_flag_50")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_230_Ad_revenue_track_flag_50);
            adjustEvent.setRevenue(app.adPrice * 5.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("ad_revenue_track_flag_70")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_232_Ad_revenue_track_flag_70);
            adjustEvent.setRevenue(app.adPrice * 7.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("ad_revenue_track_flag_100")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_235_Ad_revenue_track_flag_100);
            adjustEvent.setRevenue(app.adPrice * 10.0, "USD");
            Adjust.trackEvent(adjustEvent);
        }
        if (eventName.equals("noads_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_noads_buySucc));
        }
        if (eventName.equals("spin10_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_spin10_buySucc));
        }
        if (eventName.equals("onlyspin60_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlyspin60_buySucc));
        }
        if (eventName.equals("onlyspin39_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlyspin39_buySucc));
        }
        if (eventName.equals("onlyspin84_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlyspin84_buySucc));
        }
        if (eventName.equals("onlyspin150_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlyspin150_buySucc));
        }
        if (eventName.equals("onlyspin316_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlyspin316_buySucc));
        }
        if (eventName.equals("onlycoin399_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlycoin399_buySucc));
        }
        if (eventName.equals("onlycoin599_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlycoin599_buySucc));
        }
        if (eventName.equals("onlycoin1299_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlycoin1299_buySucc));
        }
        if (eventName.equals("onlycoin2499_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlycoin2499_buySucc));
        }
        if (eventName.equals("onlycoin5099_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_onlycoin5099_buySucc));
        }
        if (eventName.equals("coin099_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin099_buySucc));
        }
        if (eventName.equals("coin299_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin299_buySucc));
        }
        if (eventName.equals("coin499_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin499_buySucc));
        }
        if (eventName.equals("coin999_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin999_buySucc));
        }
        if (eventName.equals("coin1999_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin1999_buySucc));
        }
        if (eventName.equals("coin3999_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin3999_buySucc));
        }
        if (eventName.equals("coin7999_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_coin7999_buySucc));
        }
        if (eventName.equals("daily099_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_daily099_buySucc));
        }
        if (eventName.equals("daily199_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_daily199_buySucc));
        }
        if (eventName.equals("daily299_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_daily299_buySucc));
        }
        if (eventName.equals("goldpiggy_buySucc")) {
            Adjust.trackEvent(new AdjustEvent(EVENT_goldpiggy_buySucc));
        }

        Log.d(TAG, "============facebookLogEvent=========:" + eventName);

        // Firebase always receives the event, whether or not Adjust matched, under the name
        // prefixed with EVENT_. For example, hammer_click is passed to mFirebaseAnalytics.a as
        // EVENT_hammer_click with an empty bundle.
        Bundle bundle = new Bundle();

        String eventFirebase = "EVENT_" + eventName;
        Log.d(TAG, "============eventFirebase=========:" + eventFirebase);
        app.mFirebaseAnalytics.a(eventFirebase, bundle);

    }

    // 带数值的事件统计
    public static void valueLogEvent(String event, String value) {
        // logVersion is refreshed on every call. Each matched Adjust event then gets three
        // callback parameters: the caller's Value, this version, and logAdid as PlayerUid.
        app.logVersion = getPackageVersion();
        Log.d(TAG, "========valueLogEvent=====eventName= " + event + "=====value=" + value);
        if (event.equals("undefinedData")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_undefinedData);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        // levelPass is also handled by passLevelLogEvent, which adds the time and move count.
        // Which one the script calls decides which parameters arrive.
        if (event.equals("levelPass")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelPass);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelStart")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelStart);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_beckground_Interstitial_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_beckground_Interstitial_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_goldpiggy")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_goldpiggy);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Piggy_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Piggy_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("review_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_review_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_rewardBag_Double_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_rewardBag_Double_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_rewardBag_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_rewardBag_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("video_fuhuo_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_video_fuhuo_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("video_fuhuo_succ_endless")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_video_fuhuo_succ_endless);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("video_fuhuo_succ_level")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_video_fuhuo_succ_level);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_nextlevel_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_nextlevel_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        // This script name is tracked with the home token. facebookLogEvent reaches the same token
        // under Ads_Interstitial_home_Succeed.
        if (event.equals("Ads_Interstitial_backhome_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_home_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_close_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_close_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_addCoin_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_addCoin_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Double_coin_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Double_coin_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_restart_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_restart_Succeed_endless")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed_endless);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Store_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Store_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Store_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Store_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Store_click_hammer")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Store_click_hammer);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Store_click_spin")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Store_click_spin);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Store_click_refresh")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Store_click_refresh);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_99")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_99);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_299")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_299);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_499")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_499);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_999")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_999);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_1999")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_1999);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("click_buy_3999")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_click_buy_3999);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_addCoin_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_addCoin_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Double_coin_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Double_coin_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Double_coin_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Double_coin_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_hammer_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_hammer_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_hammer_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_hammer_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_hammer_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_hammer_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_spin_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_spin_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_spin_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_spin_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_spin_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_spin_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("refresh_consume")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_refresh_consume);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("gameover_level_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_gameover_level_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("gameover_endless_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_gameover_endless_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("video_fuhuo_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_video_fuhuo_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("gameover_restart_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_gameover_restart_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("hammer_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_hammer_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("hammer_consume")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_hammer_consume);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("spin_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_spin_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("spin_consume")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_spin_consume);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_packageDay_clicks_099")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_packageDay_clicks_099);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_packageDay_clicks_199")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_packageDay_clicks_199);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_packageDay_clicks_299")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_packageDay_clicks_299);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_packageDay_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_packageDay_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("packageDay_clicks_icon")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_packageDay_clicks_icon);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_timeReward_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_timeReward_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_wheel_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_wheel_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_restart_Succeed_level")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_restart_Succeed_level);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("longLevelStart")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_longLevelStart);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_longLevel_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_longLevel_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("gameover_restart_longlevel_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_gameover_restart_longlevel_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_help_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_help_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_help_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_help_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("noads_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_noads_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("spin10_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_spin10_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlyspin60_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlyspin60_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlyspin39_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlyspin39_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlyspin84_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlyspin84_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlyspin150_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlyspin150_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlyspin316_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlyspin316_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlycoin399_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlycoin399_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlycoin599_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlycoin599_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlycoin1299_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlycoin1299_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlycoin2499_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlycoin2499_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("onlycoin5099_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_onlycoin5099_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin099_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin099_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin299_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin299_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin499_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin499_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin999_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin999_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin1999_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin1999_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin3999_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin3999_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("coin7999_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_coin7999_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("daily099_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_daily099_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("daily199_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_daily199_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("daily299_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_daily299_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("goldpiggy_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_goldpiggy_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("JigLevelStart")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_JigLevelStart);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("JigReStart")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_JigReStart);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_hind_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_hind_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_hind_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_hind_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("hind4_buySucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_hind4_buySucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }

        if (event.equals("JigHelpSucc")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_JigHelpSucc);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("addCoin_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_addCoin_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }

        if (event.equals("timeReward_show")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_timeReward_show);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("showLanguage")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_showLanguage);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("rewardBag_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_rewardBag_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelGame_start")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelGame_start);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelGoalOver")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelGoalOver);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelGoalPass")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelGoalPass);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelGoalStart")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelGoalStart);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("endlessGame_start")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_endlessGame_start);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_gameover_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_gameover_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_gameover_Succeed_endless")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_gameover_Succeed_endless);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("Ads_Interstitial_jigNextLevel_Succeed")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_Ads_Interstitial_jigNextLevel_Succeed);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_refresh_click")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_refresh_click);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("buy_refresh_succ")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_buy_refresh_succ);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        // 使用Google
        Bundle bundle = new Bundle();
        // The Firebase event here carries the value under LEVEL_NAME for every event name,
        // including purchase and ad events. The name is prefixed with EVENT_ just as in
        // facebookLogEvent.
        bundle.putString("LEVEL_NAME", value);
        String eventFirebase = "EVENT_" + event;
        app.mFirebaseAnalytics.a(eventFirebase, bundle);
        Log.d(TAG, "============eventFirebase=========:" + eventFirebase + "============value=========:" + value);

    }

    //需要同时记录关卡或局名称，时间及步数的事件
    public static void passLevelLogEvent(String event, String value, String passTime, String passCount) {
        // Same pattern as valueLogEvent, with two more callback parameters. Every argument is
        // passed through as a string without parsing.
        app.logVersion = getPackageVersion();
        Log.d(TAG, "========passLevelLogEvent=====eventName= " + event + "=====value=" + value + "=====passTime=" + passTime + "=====passCount=" + passCount);
        if (event.equals("levelPass")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelPass);
            adjustEvent.addCallbackParameter("Value", value); //关卡id
            adjustEvent.addCallbackParameter("passTime", passTime); //耗时
            adjustEvent.addCallbackParameter("passCount", passCount); //步数
            adjustEvent.addCallbackParameter("Version", app.logVersion); //版本号
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid); //playerUid
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("levelOver")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_levelOver);
            adjustEvent.addCallbackParameter("Value", value); //关卡id
            adjustEvent.addCallbackParameter("passTime", passTime); //耗时
            adjustEvent.addCallbackParameter("passCount", passCount); //步数
            adjustEvent.addCallbackParameter("Version", app.logVersion); //版本号
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid); //playerUid
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("longLevelPass")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_longLevelPass);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("passTime", passTime);
            adjustEvent.addCallbackParameter("passCount", passCount);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("longLevelOver")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_longLevelOver);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("passTime", passTime);
            adjustEvent.addCallbackParameter("passCount", passCount);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        if (event.equals("JigLevelPass")) {
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_JigLevelPass);
            adjustEvent.addCallbackParameter("Value", value);
            adjustEvent.addCallbackParameter("passTime", passTime);
            adjustEvent.addCallbackParameter("passCount", passCount);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            Adjust.trackEvent(adjustEvent);
        }
        // 使用Google
        Bundle bundle = new Bundle();
        // Firebase gets all three values under fixed keys for every event name, even names that
        // matched no Adjust branch above.
        bundle.putString("LEVEL_NAME", value);
        bundle.putString("PASS_TIME", passTime);
        bundle.putString("PASS_COUNT", passCount);
        String eventFirebase = "EVENT_" + event;
        app.mFirebaseAnalytics.a(eventFirebase, bundle);

        Log.d(TAG, "============eventFirebase=========:" + eventFirebase + "===value===:" + value + "===passTime===:"
                + passTime + "=========passCount===:" + passCount);

    }

    public static void reqLogEvent(String event, String adPlace, String adType) {

        // Refreshed here because the version is sent on both Adjust events below.
        app.logVersion = getPackageVersion();

        // The caller passes the full event name, EVENT_ prefix included. Only this branch stores
        // the place and type, which onAdHidden later reads for the completion event.
        if (event.equals("EVENT_AdReq")) {
            app.logAdPlace = adPlace;
            app.logAdType = adType;
            Log.d(TAG, "========reqLogEvent===EVENT_AdReq==Adid= " + app.logAdid + "=====debugMode="
                    + app.debugMode + "=====logVersion=" + app.logVersion + "=====adPlace=" + adPlace + "==AdType==" + adType);
            Log.d(TAG, "========reqLogEvent===EVENT_AdReq==app.logAdPlace= " + app.logAdPlace);
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_AdReq);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            adjustEvent.addCallbackParameter("Debug", app.debugMode);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            // DateVersion is fixed at "1" for both events sent from this method.
            adjustEvent.addCallbackParameter("DateVersion", "1");
            adjustEvent.addCallbackParameter("AdPlace", adPlace);
            adjustEvent.addCallbackParameter("AdType", adType);
            Adjust.trackEvent(adjustEvent);
        }
        // The resume event sends no AdPlace or AdType, and it leaves logAdPlace as it was.
        if (event.equals("EVENT_OnApplicationResume")) {
            Log.d(TAG, "========reqLogEvent====EVENT_OnApplicationResume=Adid= " + app.logAdid
                    + "=====debugMode=" + app.debugMode + "=====logVersion=" + app.logVersion + "=====adPlace=" + adPlace + "==AdType==" + adType);
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_OnApplicationResume);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            adjustEvent.addCallbackParameter("Debug", app.debugMode);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("DateVersion", "1");
            Adjust.trackEvent(adjustEvent);
        }
        Bundle bundle = new Bundle();
        // The prefix is added again here. EVENT_AdReq therefore reaches mFirebaseAnalytics.a as
        // EVENT_EVENT_AdReq.
        String eventFirebase = "EVENT_" + event;
        Log.d(TAG, "============eventFirebase=========:" + eventFirebase);
        app.mFirebaseAnalytics.a(eventFirebase, bundle);
    }

    public static String getPackageVersion() {
        // Returns an empty string when the package cannot be found, so Version is then sent as "".
        String versionName = "";
        try {
            versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getADID() {
        return app.logAdid;
    }

    public void myLogEvent(String adid, String eventName, String value) {
        Log.d(TAG, "===========myLogEvent==========" + eventName + "=====value=======" + value);
        // Skipped only for an empty string; a null adid still sends a request with "null" in the
        // URL.
        if (!"".equals(adid)) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(app);
            }
            // The host can be replaced through the events.tracking.host system property. The adid,
            // event and value are concatenated into the query without encoding.
            String url = System.getProperty("events.tracking.host", "https://events.tracking.example") + "/blockfish/buyItem?os=android&gps_adid=" + adid + "&event="
                    + eventName + "&value=" + value;
            Log.d(TAG, "==========reportInstall==url=====myLogEvent====:" + url);
            // Fire and forget: the response and any error are only logged, and nothing is retried.
            requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("Response", response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("Error.Response", error.toString());
                }
            }));
        }
    }

    void purchasesInit() {
        // The update listener receives purchases completed through buyItem. Its outcome decides
        // which script callback fires: buySucc (after consumption), buyFail('CANCELED') or
        // buyFail('error').
        o purchasesUpdatedListener = new o() {
            @Override
            public void a(f billingResult, List<l> purchases) {
                Log.d(TAG,
                        "===========onPurchasesUpdated===wtf=======" + billingResult.c() + "====" + billingResult.a() + "===" + purchases);
                String responseInfo = "ResponseCode=" + billingResult.a();
                // Every update is reported to the event server with the value logged as
                // ResponseCode, before it is handled.
                app.myLogEvent(app.logAdid, "finished_1", responseInfo);
                // Code 0 with a non-null list hands each purchase to handlePurchase. Code 0 with a
                // null list falls through to the final branch and is reported as 'error'.
                if (billingResult.a() == 0 && purchases != null) {
                    Log.d(TAG, "===========onPurchasesUpdated==========");
                    for (l purchase : purchases) {
                        Log.d(TAG, "===========onPurchasesUpdated====11111======" + purchase.a());
                        AppActivity.this.handlePurchase(purchase);
                    }
                } else if (billingResult.a() == 1) {
                    Log.d(TAG, "===========USER CANCELED==========");
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.buyFail('CANCELED');");
                        }
                    });
                } else {
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.buyFail('error');");
                        }
                    });
                    Log.d(TAG, "===========Handle any other error codes==========" + billingResult.c());
                }
            }
        };
        // The client is built from this activity with purchasesUpdatedListener attached and stored
        // in the static billingClient. Replacing it here drops any client an earlier instance
        // built.
        billingClient = com.android.billingclient.api.b.a(this).a(purchasesUpdatedListener).a().b();
        // Setup completes asynchronously. Only the code-0 branch below queries products and
        // existing purchases, so until it finishes buyItem sees the initial empty list.
        billingClient.a(new d() {
            @Override
            public void a(f billingResult) {
                String responseInfo = "ResponseCode=" + billingResult.a();
                Log.d(TAG, "============onBillingSetupFinished==========" + responseInfo);
                app.myLogEvent(app.logAdid, "onBillingSetupFinished_1", responseInfo);
                if (billingResult.a() == 0) {
                    // Twenty-three product ids, all of type inapp. buyItem can launch a purchase
                    // only for an id that appears in the query result.
                    List<p.b> productList = new ArrayList<>();
                    productList.add(p.b.a().a("daily0.99").b("inapp").a());
                    productList.add(p.b.a().a("daily1.99").b("inapp").a());
                    productList.add(p.b.a().a("daily2.99").b("inapp").a());
                    productList.add(p.b.a().a("goldpiggy").b("inapp").a());
                    productList.add(p.b.a().a("onlyspin60").b("inapp").a());
                    productList.add(p.b.a().a("onlyspin39").b("inapp").a());
                    productList.add(p.b.a().a("onlyspin84").b("inapp").a());
                    productList.add(p.b.a().a("onlyspin150").b("inapp").a());
                    productList.add(p.b.a().a("onlyspin316").b("inapp").a());
                    productList.add(p.b.a().a("onlycoin399").b("inapp").a());
                    productList.add(p.b.a().a("onlycoin599").b("inapp").a());
                    productList.add(p.b.a().a("onlycoin1299").b("inapp").a());
                    productList.add(p.b.a().a("onlycoin2499").b("inapp").a());
                    productList.add(p.b.a().a("onlycoin5099").b("inapp").a());
                    productList.add(p.b.a().a("spin10").b("inapp").a());
                    productList.add(p.b.a().a("coin7999").b("inapp").a());
                    productList.add(p.b.a().a("coin499").b("inapp").a());
                    productList.add(p.b.a().a("coin999").b("inapp").a());
                    productList.add(p.b.a().a("coin1999").b("inapp").a());
                    productList.add(p.b.a().a("coin099").b("inapp").a());
                    productList.add(p.b.a().a("coin299").b("inapp").a());
                    productList.add(p.b.a().a("coin3999").b("inapp").a());
                    productList.add(p.b.a().a("noads").b("inapp").a());
                    p queryParams = p.a().a(productList).a();
                    // The product query and the purchase query below are started one after the
                    // other and finish in any order.
                    billingClient.a(queryParams, new k() {
                        @Override
                        public void a(f result, List<j> productDetailsList) {
                            Log.d(TAG, "============billingResult=========" + result.c());
                            // Assigned even when the list is null. buyItem then takes its null
                            // branch and tells the script buyFail('error').
                            myProductDetailsList = productDetailsList;
                            if (productDetailsList != null) {
                                app.myLogEvent(app.logAdid, "onBillingSetupFinished_2",
                                        "skuDetailsList_notNull");
                                for (int i = 0; i < productDetailsList.size(); i++) {
                                    Log.d(TAG,
                                            "=======sku:" + productDetailsList.get(i).b() + "  title:" + productDetailsList.get(i).d());
                                }
                            } else {
                                app.myLogEvent(app.logAdid, "onBillingSetupFinished",
                                        "skuDetailsList_isNull");
                            }
                        }
                    });
                    // Purchases still owned from earlier sessions come back here and go through
                    // the same handlePurchase path. Each one is consumed and the script gets
                    // buySucc for it at startup.
                    billingClient.a(q.a().a("inapp").a(), new n() {
                        @Override
                        public void a(f result, List<l> purchases) {
                            if (result.a() == 0 && purchases != null && purchases.size() > 0) {
                                for (l purchase : purchases) {
                                    Log.d(TAG, "===========queryPurchases====onCreate======" + purchase.a());
                                    AppActivity.this.handlePurchase(purchase);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void a() {
                // The disconnect callback only logs. No reconnection is attempted, so later
                // billing calls use a disconnected client.
                Log.d(TAG, "============onBillingServiceDisconnected==========");
            }
        });
    }

    private void handlePurchase(final l purchase) {
        Log.d(TAG, "=============handlePurchase======wtf====111========");
        // Every purchase goes through this same consume call, keyed by purchase.b(). No purchase
        // is kept unconsumed on this path, whatever its product id.
        g consumeParams = g.a().a(purchase.b()).a();
        h consumeListener = new h() {
            @Override
            public void a(f billingResult, String purchaseToken) {
                Log.d(TAG, "====onConsumeResponse===ok==wtf==:" + purchaseToken);
                String responseInfo = "ResponseCode=" + billingResult.a();
                app.myLogEvent(app.logAdid, "finished_2", responseInfo);
                // The script is told about success only after consumption returns code 0. A failed
                // consume produces no script callback, only the finished_2 report.
                if (billingResult.a() == 0) {
                    Log.d(TAG, "====onConsumeResponse ok====:" + purchaseToken);
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first element of purchase.d() is quoted into the script call as
                            // the purchased item.
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.buySucc('"
                                    + purchase.d().get(0) + "');");
                        }
                    });
                }
            }
        };
        billingClient.a(consumeParams, consumeListener);
    }

    public static void buyItem(String productId) {
        Log.d(TAG, "===========buyItem======1======" + productId);
        // The purchase_ reports to the event server trace each stage of this method: 1 on entry, 3
        // with the list size, 5 with the launch result.
        app.myLogEvent(app.logAdid, "purchase_1", productId);
        Bundle bundle = new Bundle();
        // Null means the product query returned no list. The script gets buyFail('error').
        if (myProductDetailsList == null) {
            Log.d(TAG, "====mySkuDetailsList=1===" + myProductDetailsList);
            Log.d(TAG, "============eventFirebase=========:" + "buyItem_mySkuDetailsList_null");
            app.mFirebaseAnalytics.a("buyItem_mySkuDetailsList_null", bundle);
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.buyFail('error');");
                }
            });
        } else {
            String sizeInfo = "size=" + myProductDetailsList.size();
            Log.d(TAG, "===========buyItem======3======" + sizeInfo);
            app.myLogEvent(app.logAdid, "purchase_3", sizeInfo);
            // An empty list means the product query has not finished yet or found nothing. That
            // case falls through below to buyFail with no argument.
            if (myProductDetailsList.size() != 0) {
                for (int i = 0; i < myProductDetailsList.size(); i++) {
                    // The flow is launched for each entry whose id equals productId. With the
                    // distinct ids queried above, that is at most one.
                    if (productId.equals(myProductDetailsList.get(i).b())) {
                        List<e.b> paramsList = new ArrayList<>();
                        paramsList.add(e.b.a().a(myProductDetailsList.get(i)).a());
                        e flowParams = e.a().a(paramsList).a();
                        // Only the launch result is recorded here. The final outcome of the
                        // purchase arrives later through purchasesUpdatedListener.
                        f billingResult = billingClient.a(app, flowParams);
                        int responseCode = billingResult.a();
                        String responseInfo = "responseCode=" + responseCode;
                        app.myLogEvent(app.logAdid, "purchase_5", responseInfo);
                        String eventFirebase = "buyItem_mySkuDetailsList_ok" + productId;
                        Log.d(TAG, "============eventFirebase=========:" + eventFirebase);
                        app.mFirebaseAnalytics.a(eventFirebase, bundle);
                    }
                }
                // Returns after the loop even when no entry matched. A product id missing from the
                // list therefore ends with no buySucc or buyFail call to the script.
                return;
            }
            Log.d(TAG, "====mySkuDetailsList===2=" + myProductDetailsList.toString());
            Log.d(TAG, "============eventFirebase=========:" + "buyItem_mySkuDetailsList_0");
            app.mFirebaseAnalytics.a("buyItem_mySkuDetailsList_0", bundle);
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.buyFail();");
                }
            });
        }
    }

    public static void vibrate(int duration) {
        Log.d(TAG, "===========vibrate============" + duration);
        // Durations of zero or less are ignored. Positive values are passed to the vibrator in
        // milliseconds.
        if (duration > 0) {
            myVibrator.vibrate(duration);
        }
    }

    public static void onBackPressedAgain() {
        Log.i(TAG, "==========onBackPressedAgain " + app.getClass().getSimpleName());
        // The home intent moves the user to the launcher. The activity then finishes instead of
        // being kept in the back stack.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Goes through the wrapper below instead of calling startActivity directly, so the intent
        // is passed to the brand-safety check first.
        safedk_AppActivity_startActivity(app, intent);
        app.finish();
    }

    public static void AdDoneLogEvent(String event, String adPlace, String adType, String adUnitId, String network,
            String networkPlacement, String adRevenue) {
        app.logVersion = getPackageVersion();
        // Only this exact event name is handled, and nothing is sent to Firebase from here.
        // onAdHidden calls this with the revenue already formatted as a string.
        if (event.equals("EVENT_AdDone")) {
            Log.d(TAG,
                    "========AdDoneLogEvent====1=Adid= " + app.logAdid + "=====debugMode=" + app.debugMode
                    + "=====logVersion=" + app.logVersion + "=====adPlace=" + adPlace + "==AdType==" + adType);
            Log.d(TAG,
                    "========AdDoneLogEvent====2=adUnitId= " + adUnitId + "=====network=" + network
                    + "=====networkPlacement=" + networkPlacement + "=====adRevenue=" + adRevenue);
            AdjustEvent adjustEvent = new AdjustEvent(EVENT_AdDone);
            adjustEvent.addCallbackParameter("PlayerUid", app.logAdid);
            adjustEvent.addCallbackParameter("Debug", app.debugMode);
            adjustEvent.addCallbackParameter("Version", app.logVersion);
            adjustEvent.addCallbackParameter("DateVersion", "1");
            adjustEvent.addCallbackParameter("AdPlace", adPlace);
            adjustEvent.addCallbackParameter("AdType", adType);
            adjustEvent.addCallbackParameter("AdUnitId", adUnitId);
            adjustEvent.addCallbackParameter("Network", network);
            adjustEvent.addCallbackParameter("NetworkPlacement", networkPlacement);
            adjustEvent.addCallbackParameter("AdRevenue", adRevenue);
            Adjust.trackEvent(adjustEvent);
        }
    }

    public static void loadGame() {
        // Without a network nothing is requested, and the script gets neither loadGameDataDone nor
        // loadGameError.
        if (app.isNetAvailable(app.getApplicationContext())) {
            app.loadSnapshot();
        }
    }

    public static void saveGame(final String gameData) {
        // Unlike loadGame, saving has no network check. A failure shows up only in the logs, and
        // the script is never told.
        SnapshotsClient snapshotsClient = PlayGames.getSnapshotsClient(app);
        // Opened with create set to true, so the first save creates the snapshot. The failure
        // listener only logs; the error also travels on to the final listener through getResult in
        // the next step.
        snapshotsClient.open(app.mCurrentSaveName, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "===saveGame==Error", e);
            }
        }).continueWithTask(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Task<Snapshot>>() {
            @Override
            public Task<Snapshot> then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception {
                // Starts conflict handling at retry count 0. Its task yields the snapshot to
                // write.
                return app.processSnapshotOpenResult(task.getResult(), 0);
            }
        }).continueWithTask(new Continuation<Snapshot, Task<SnapshotMetadata>>() {
            @Override
            public Task<SnapshotMetadata> then(@NonNull Task<Snapshot> task) throws Exception {
                try {
                    Snapshot snapshot = task.getResult();
                    // The bytes are the string in the platform default charset, which is UTF-8 on
                    // Android. loadSnapshot decodes them the same way.
                    snapshot.getSnapshotContents().writeBytes(gameData.getBytes());
                    SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                            .setDescription("Modified data at: " + Calendar.getInstance().getTime()).build();
                    // commitAndClose writes the contents with a description stamped with the
                    // current time and closes the snapshot.
                    return PlayGames.getSnapshotsClient(app).commitAndClose(snapshot, metadataChange);
                } catch (Exception e) {
                    Log.e(TAG, "====Error while write Snapshot.", e);
                    throw e;
                }
            }
        }).addOnCompleteListener(new OnCompleteListener<SnapshotMetadata>() {
            @Override
            public void onComplete(@NonNull Task<SnapshotMetadata> task) {
                // Outcome is logged only. The script gets no save result.
                if (task.isSuccessful()) {
                    Log.d(TAG, "=====save succ======");
                } else {
                    Log.d(TAG, "=====save fail======" + task.getException().getMessage());
                }
            }
        });
    }

    private void signInSilently() {
        // The authentication result is read but not stored. The snapshot calls later run whatever
        // the outcome.
        PlayGames.getGamesSignInClient(app).isAuthenticated().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                task.getResult().isAuthenticated();
            }
        });
    }

    Task<byte[]> loadSnapshot() {
        Log.d(TAG, "===========java==loadSnapshot===");
        SnapshotsClient snapshotsClient = PlayGames.getSnapshotsClient(app);
        // Same snapshot name and conflict policy as saveGame, so a load sees the latest committed
        // save. A new empty snapshot is created if none exists yet.
        return snapshotsClient.open(app.mCurrentSaveName, true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "Error while opening Snapshot.", e);
            }
        }).continueWithTask(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Task<Snapshot>>() {
            @Override
            public Task<Snapshot> then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception {
                // The same conflict resolution as saveGame. An unresolved conflict fails the
                // chain, and the script then gets loadGameError.
                return app.processSnapshotOpenResult(task.getResult(), 0);
            }
        }).continueWith(new Continuation<Snapshot, byte[]>() {
            @Override
            public byte[] then(@NonNull Task<Snapshot> task) throws Exception {
                try {
                    // readFully returns the whole contents. A newly created snapshot gives zero
                    // bytes, and the script then gets an empty string.
                    final byte[] dataBytes = task.getResult().getSnapshotContents().readFully();
                    Log.d(TAG, "======loadGame=loadSnapshot=dataByte====" + dataBytes.length);
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // The data is placed inside a single-quoted script string literal, so
                            // it is escaped first. Backslashes must be doubled before anything
                            // else, or the backslashes added for quotes would be doubled again.
                            // Example: a'b\c becomes a\'b\\c.
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.loadGameDataDone('"
                                    + new String(dataBytes).replace("\\", "\\\\").replace("'", "\\'")
                                    .replace("\n", "\\n").replace("\r", "\\r") + "');");
                        }
                    });
                    // The bytes are also the task's result, but loadGame ignores the task. The
                    // script only receives the data through the evaluated call.
                    return dataBytes;
                } catch (IOException e) {
                    Log.e(TAG, "========loadSnapshot=Error while reading Snapshot.", e);
                    throw e;
                }
            }
        }).addOnCompleteListener(new OnCompleteListener<byte[]>() {
            @Override
            public void onComplete(@NonNull Task<byte[]> task) {
                if (task.isSuccessful()) {
                    Log.d(TAG, "========loadSnapshot==load succ======");
                } else {
                    Log.d(TAG, "=====loadSnapshot==load fail======" + task.getException().getMessage());
                    // Any failure in the chain ends here: opening, conflict resolution, or
                    // reading. The script's loadGameError is the only failure signal it gets.
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.loadGameError();");
                        }
                    });
                }
            }
        });
    }

    Task<Snapshot> processSnapshotOpenResult(SnapshotsClient.DataOrConflict<Snapshot> result, final int retryCount) {
        // A result with no conflict is wrapped in an already completed task, so both callers can
        // chain on it the same way.
        if (!result.isConflict()) {
            TaskCompletionSource<Snapshot> source = new TaskCompletionSource<>();
            source.setResult(result.getData());
            return source.getTask();
        }
        SnapshotsClient.SnapshotConflict conflict = result.getConflict();
        Snapshot snapshot = conflict.getSnapshot();
        Snapshot conflictingSnapshot = conflict.getConflictingSnapshot();
        // 保留最近修改的存档
        Snapshot resolvedSnapshot = snapshot.getMetadata().getLastModifiedTimestamp()
                < conflictingSnapshot.getMetadata().getLastModifiedTimestamp() ? conflictingSnapshot : snapshot;
        // Resolving can hand back a new conflict if another device wrote in the meantime, so the
        // result goes back through this method.
        return PlayGames.getSnapshotsClient(app).resolveConflict(conflict.getConflictId(), resolvedSnapshot)
                .continueWithTask(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Task<Snapshot>>() {
            @Override
            public Task<Snapshot> then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception {
                // The limit is checked before the new result is looked at. Trace: calls with
                // counts 0 to 10 each resolve once, so there are 11 resolveConflict calls. The
                // continuation for count 10 throws even if that eleventh result was clean.
                if (retryCount >= MAX_SNAPSHOT_RESOLVE_RETRIES) {
                    throw new Exception("Could not resolve snapshot conflicts");
                }
                return AppActivity.this.processSnapshotOpenResult(task.getResult(), retryCount + 1);
            }
        });
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Any successful load, of any format, resets the shared failure counter. The next failure
        // then starts back at a 2-second delay.
        retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // A displayed ad is used up, so both full-screen ads are reloaded at once. Reloading the
        // one that was not shown is tolerated by this flow.
        interstitialAd.loadAd();
        rewardedAd.loadAd();
        double revenue = ad.getRevenue();
        Bundle bundle = new Bundle();
        // Revenue is added to the running sum. The sum is reported only when it reaches the
        // threshold below.
        app.adRevenue = this.adRevenue + revenue;
        String networkName = ad.getNetworkName();
        String adFormat = ad.getFormat().toString();
        Log.d(TAG,
                "=========ADRevenue===" + app.adRevenue + "=======getNetworkName=====" + networkName
                + "=======adFormat=====" + adFormat);
        double totalRevenue = app.adRevenue;
        // Example: two impressions worth 0.004 and 0.007 give 0.011. That is reported to Firebase
        // as Ad_Impression_Revenue, and the sum goes back to zero. A single 0.004 stays in the sum
        // for the next impression.
        if (totalRevenue >= 0.01) {
            bundle.putDouble("value", totalRevenue);
            bundle.putString("currency", "USD");
            bundle.putString("adNetwork", networkName);
            bundle.putString("adFormat", adFormat);
            app.mFirebaseAnalytics.a("Ad_Impression_Revenue", bundle);
            app.adRevenue = 0.0;
            Log.d(TAG, "=========ADRevenue====>0==" + app.adRevenue);
        }
        // The script gets totalRevenue, captured before the reset. It is the running sum on every
        // impression, reported or not.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.adRevenueAdd('"
                        + totalRevenue + "');");
            }
        });
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Both full-screen ads are reloaded again on close, on top of the reload already started
        // at display.
        interstitialAd.loadAd();
        rewardedAd.loadAd();
        Log.d(TAG, "====onAdHidden===getFormat====" + ad.getFormat().toString());
        // Any format whose text lacks REWARDED is treated as an interstitial. It is logged as
        // Interstital, and the script is told the interstitial succeeded.
        if (ad.getFormat().toString().indexOf("REWARDED") == -1) {
            Log.d(TAG, "=====onAdHidden=inter=" + ad.getNetworkName());
            Log.d(TAG, "=====onAdHidden=inter==" + ad.getAdUnitId());
            Log.d(TAG, "=====onAdHidden=inter==" + ad.getNetworkPlacement());
            Log.d(TAG, "=====onAdHidden=inter==" + ad.getRevenue());
            AdDoneLogEvent("EVENT_AdDone", app.logAdPlace, "Interstital", ad.getAdUnitId(),
                    ad.getNetworkName(), ad.getNetworkPlacement(), "" + ad.getRevenue());
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // showInterAD is set back to true on the GL thread, just before the script's
                    // success callback runs.
                    app.showInterAD = true;
                    Log.d(TAG,
                            "========1===onAdHidden===========showInterAD=====" + app.showInterAD);
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showInterstitialSucc();");
                }
            });
        } else if ("REWARDED".equals(ad.getFormat().getLabel())) {
            // Completion is reported only if onUserRewarded fired during this show. A rewarded ad
            // closed early gives the script no callback at all.
            if (VideoCompleted) {
                Adjust.trackEvent(new AdjustEvent(EVENT_119_Debug_all_ad_impression));
                Adjust.trackEvent(new AdjustEvent(EVENT_122_Ads_All_direct_play_finished));
                Bundle bundle = new Bundle();
                app.mFirebaseAnalytics.a("EVENT_119_Debug_all_ad_impression", bundle);
                app.mFirebaseAnalytics.a("EVENT_122_Ads_All_direct_play_finished", bundle);
                Log.d(TAG, "====EVENT_119_Debug_all_ad_impression===");
                Log.d(TAG, "====EVENT_122_Ads_All_direct_play_finished===");
                Log.d(TAG, "=====onAdHidden=inter====Video====showInterAD====" + app.showInterAD);
                Log.d(TAG, "=====onAdHidden=inter====Video==" + ad.getNetworkName());
                Log.d(TAG, "=====onAdHidden=inter====Video==" + ad.getAdUnitId());
                Log.d(TAG, "=====onAdHidden=inter====Video==" + ad.getNetworkPlacement());
                Log.d(TAG, "=====onAdHidden=inter====Video==" + ad.getRevenue());
                AdDoneLogEvent("EVENT_AdDone", app.logAdPlace, "Rewarded", ad.getAdUnitId(),
                        ad.getNetworkName(), ad.getNetworkPlacement(), "" + ad.getRevenue());
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG,
                                "=================onAdHidden====evalString=============" + app.showInterAD);
                        Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showMopubRewardVideoCompleted();");
                    }
                });
            }
        }
        // Cleared after every hide, so a reward cannot carry over to a later ad.
        VideoCompleted = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // One counter shared by every ad that uses this activity as listener, the banner included.
        retryAttempt++;
        // 指数退避重试，最长 64 秒
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retryAttempt)));
        // new Handler() binds to the looper of the thread this callback runs on. Both full-screen
        // ads are reloaded, whichever unit failed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppActivity.this.rewardedAd.loadAd();
                AppActivity.this.interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Only non-rewarded display failures reach the script, as showInterstitialFailed. A
        // rewarded display failure is silent for the script, and showInterAD stays false.
        if (ad.getFormat().toString().indexOf("REWARDED") == -1) {
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "===========onAdHidden====Failed=1===========");
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showInterstitialFailed();");
                }
            });
        }
        // Both ads are reloaded so another attempt can be made later.
        rewardedAd.loadAd();
        interstitialAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Read and cleared by onAdHidden, which is why the reward must arrive before the ad is
        // hidden for completion to be reported.
        VideoCompleted = true;
        Log.d(TAG, "=====app.VideoCompleted==" + VideoCompleted);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        Log.d(TAG, "=================onRewardedVideoStarted=================");
        // Makes sure the script gets one start notice per show, since showMopubRewardVideo clears
        // this flag before every show.
        if (!app.mVedioEventSent) {
            app.mVedioEventSent = true;
            app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("var mopub = __require('mopub'); mopub.prototype.showMopubRewardVideoStart();");
                }
            });
        }
    }

    private boolean isUnchangedPurchaseList(List<l> purchases) {
        // Returns false for every input, whatever the list holds.
        return false;
    }

    public static void safedk_AppActivity_startActivity(AppActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lorg/cocos2dx/javascript/AppActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything.
        if (intent == null) {
            return;
        }
        // The intent is first passed to BrandSafetyUtils.detectAdClick with a fixed package label,
        // then started as usual.
        BrandSafetyUtils.detectAdClick(intent, "org.coco2dx");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to DetectTouchUtils before normal dispatch. The return value comes
        // only from the super call.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Click, collapse, expand and completion callbacks need no handling. Rewarded completion is
     * tracked through onUserRewarded and onAdHidden instead.
     */
    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {}

    // 后台初始化广告 SDK、震动和通知
    private class InitTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // The mediation provider must be set before initializeSdk is called.
            AppLovinSdk.getInstance(app).setMediationProvider("max");
            // initializeSdk returns at once. The ads are created later in this callback, after
            // doInBackground may already have returned.
            AppLovinSdk.initializeSdk(app, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    Log.d(TAG, "============11111=========2");
                    AppActivity.this.createRewardedAd();
                    AppActivity.this.createInterstitialAd();
                    AppActivity.this.createAdViewAd(MaxAdFormat.BANNER);
                    // Set last, after all three ads exist, because showBanner and closeBanner use
                    // this flag as proof that adView is ready.
                    app.appLovinOK = true;
                    Log.d(TAG, "============app.appLovinOK=========:" + app.appLovinOK);
                }
            });
            // Assigned on this background thread. vibrate reads it with no null check.
            myVibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
            // The message map and the ad price both depend on the locale captured in onCreate.
            // Until adPriceCountry runs here, adPrice stays 0.01.
            AppActivity.this.initNoticeMsg();
            AppActivity.this.adPriceCountry();
            return "initOK";
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d(TAG, "==========initOK:" + result);
        }
    }

    // 读取已保存的广告 id，没有则向 Google 获取
    private class AdIdTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // The file's existence alone decides the path. A file that exists but is unreadable or
            // empty still returns "installed", and logAdid then stays null.
            if (app.getFileStreamPath(app.installCheckFile).exists()) {
                try {
                    File file = new File(app.getFilesDir(), app.installCheckFile);
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    // Only the first line is read. reportInstall and reportInstall2 write the id
                    // with no trailing newline.
                    String savedAdid = bufferedReader.readLine();
                    if (savedAdid != null) {
                        app.logAdid = savedAdid;
                        Log.d(TAG, "=========get adid========" + app.logAdid);
                    }
                    fileReader.close();
                    bufferedReader.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This sentinel tells onPostExecute to skip the report. Since an advertising id is
                // never this word, it cannot be mistaken for one.
                return "installed";
            }
            String adid = null;
            AdvertisingIdClient.Info advertisingIdInfo;
            try {
                // getAdvertisingIdInfo blocks while it contacts Play services, which is why it
                // runs in this background task. Each failure type leaves the info null.
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppActivity.this.getApplicationContext());
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
                advertisingIdInfo = null;
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
                advertisingIdInfo = null;
            } catch (IOException e) {
                e.printStackTrace();
                advertisingIdInfo = null;
            }
            try {
                // A null info throws here and is caught, so adid stays null and is returned as the
                // result.
                adid = advertisingIdInfo.getId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return adid;
        }

        @Override
        protected void onPostExecute(String result) {
            // For a freshly fetched id, null included, logAdid is set before reportInstall. The
            // order matters because the report's listener writes app.logAdid to the file.
            if (!"installed".equals(result)) {
                app.logAdid = result;
                app.reportInstall(result);
            }
            Log.d(TAG, "==========google advertId:" + result);
        }
    }

}
