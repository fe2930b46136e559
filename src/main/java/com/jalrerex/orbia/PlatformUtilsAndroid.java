/*
 * Carries out the game's platform requests on Android: device traits, connectivity, app version
 * and locale, opening links and the store page, sharing text or a screenshot, an in-app web view,
 * keeping the screen awake, and restarting the app. Each override works through the launcher
 * activity held in the activity field. UI work (the web view, wake-lock changes) is posted to the
 * UI thread. The wake-lock helpers share the wakeLock and isWakeLockSet fields with the background
 * and foreground handlers registered in the constructor.
 */
package com.jalrerex.orbia;

import Code.Consts;
import Code.LoggingKt;
import Code.NativeTextureLoader;
import Code.PlatformUtils;
import Code.Vars;

import KotlinExt.MutableWrapper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PlatformUtilsAndroid extends PlatformUtils {
    /**
     * Launcher activity used as the Context, as the source of logic events and safe insets, and as
     * the target of every startActivity call here.
     */
    AndroidLauncher activity;

    PlatformUtilsAndroid(AndroidLauncher activity) {
        this.activity = activity;
        // isWakeLockSet is left unchanged when the app goes to the background, so the foreground
        // handler below can take a fresh lock when the user returns.
        this.activity.logic.getOnAppBackgroundEvent().plusAssign(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (isWakeLockSet) {
                    releaseWakeLock();
                }
                return null;
            }
        });
        this.activity.logic.getOnAppForegroundEvent().plusAssign(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (isWakeLockSet) {
                    acquireWakeLock();
                }
                return null;
            }
        });
    }

    /**
     * Delegates to the static check, using the activity as the Context.
     */
    @Override
    public boolean isTV() {
        return isTV(activity);
    }

    @Override
    public boolean isRoundScreen() {
        // Round if the system configuration says so (API 23 and up only), or if Build.DEVICE is in
        // the hard-coded list below; either test alone is enough.
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ret = activity.getResources().getConfiguration().isScreenRound();
        }
        String deviceName = Build.DEVICE;
        ret |= Arrays.asList(
                "SC-02J", "SCV36", "SM-G950F", "SM-G950N",
                "SM-G950W", "SM-G9500", "SM-G9508", "SM-G950U", "SM-G950U1",
                "SM-G892A", "SM-G892U",
                "SC-03J", "SCV35",
                "SM-G955F", "SM-G955N", "SM-G955W", "SM-G9550", "SM-G955U", "SM-G955U1",
                "SM-G960F",
                "SM-G965F", "SM-G965N"
        ).contains(deviceName);
        return ret;
    }

    @Override
    public int[] getSafeInsets() {
        // Order is top, bottom, left, right, read from the activity's safeInsets.
        return new int[]{activity.safeInsets.top, activity.safeInsets.bottom, activity.safeInsets.left, activity.safeInsets.right};
    }

    /**
     * Static so it can be called with any Context before an instance exists. Any exception from
     * the mode query is treated as not a TV.
     */
    public static boolean isTV(Context ctx) {
        UiModeManager uiModeManager = (UiModeManager) ctx.getSystemService(Context.UI_MODE_SERVICE);
        try {
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                Log.d("Orbia", "Running on a TV Device");
                return true;
            } else {
                Log.d("Orbia", "Running on a non-TV Device");
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isInternet() {
        // Returns false when there is no active network, since getActiveNetworkInfo then gives
        // null, and also when a network exists but is not connected.
        ConnectivityManager conMgr = (ConnectivityManager) activity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    public String appVersion() {
        try {
            // Reads versionName from this package's own PackageInfo. On any failure the error is
            // logged and "0" is returned.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            LoggingKt.printError(e);
            return "0";
        }
    }

    @Override
    public String getDefaultLanguageCode() {
        // Returns the ISO language code of the JVM default locale (for example "en"). The next
        // method returns the country code in the same way.
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getDefaultLanguageCountry() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public void openLink(String link) {
        // Tries a fixed browser package first. If no activity handles that, the package is cleared
        // and any app that can view the URI is tried. A second failure is only logged.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setPackage("com.android.chrome");
        try {
            activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            browserIntent.setPackage(null);
            try {
                activity.startActivity(browserIntent);
            } catch (ActivityNotFoundException _e) {
                LoggingKt.printError("Open link error", _e);
            }
        }
    }

    @Override
    public void openRating() {
        rateApp();
    }

    /**
     * Tries the market: scheme first, then the store's https page. An ActivityNotFoundException
     * from the second attempt is not caught here.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            activity.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            activity.startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, activity.getPackageName())));
        // NO_HISTORY keeps the store screen off the back stack. MULTIPLE_TASK together with
        // NEW_DOCUMENT opens it as a separate task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }


    /**
     * Created on the first showWebView call and then reused. It is only touched on the UI thread.
     */
    private WebView webView;

    @Override
    public void showWebView(String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once the view exists, later calls only make it visible again. The link argument
                // is then ignored, and the page already loaded stays.
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                    return;
                }
                WebView myWebView = new WebView(activity);
                myWebView.setScrollContainer(false);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                myWebView.setLayoutParams(params);
                WebSettings webSettings = myWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setDefaultFixedFontSize(16);
                webSettings.setDefaultFontSize(16);
                myWebView.setBackgroundColor(Color.WHITE);
                myWebView.clearCache(false);
                // The view fills the parent, has a white background and loads the page with
                // JavaScript and DOM storage on.
                myWebView.loadUrl(link);
                activity.addContentView(myWebView, params);
                webView = myWebView;

                // The back handler is registered only on the creating call, so there is exactly
                // one. If the view is showing, back hides it and marks the event consumed.
                // Otherwise the press is passed on.
                activity.logic.getOnBackPressedEvent().plusAssign(new Function1<MutableWrapper<Boolean>, Unit>() {
                    @Override
                    public Unit invoke(MutableWrapper<Boolean> consumed) {
                        if (webView.isShown()) {
                            webView.setVisibility(View.INVISIBLE);
                            consumed.setValue(true);
                        } else {
                            consumed.setValue(false);
                        }
                        return null;
                    }
                });
            }
        });
    }

    @Override
    public void shareByProvider(String title, String text, int[] screenshot) {
        String relativePath = "shared";
        // Images are written to a "shared" folder under the app's private files directory. That
        // location must match the paths the FileProvider authority exposes, or getUriForFile
        // throws.
        File rootFolder = new File(activity.getFilesDir(), relativePath);

        rootFolder.mkdirs();

        try {
            // createTempFile already creates a unique, empty file, so the following createNewFile
            // returns false and has no effect.
            File imageFile = File.createTempFile("share_image", ".png", rootFolder);
            imageFile.createNewFile();
            // If encoding fails, the error has already been reported and nothing is shared.
            if (!saveJpegToFile(imageFile, screenshot)) return;

            Uri uri = FileProvider.getUriForFile(activity,
                    "com.jalrerex.orbia.fileprovider", imageFile);

            Intent share = ShareCompat.IntentBuilder.from(activity)
                    .setType("image/jpeg")
                    .setText(text)
                    .setSubject(title)
                    .addStream(uri)
                    .createChooserIntent();
            activity.startActivity(share);
        } catch (Exception e) {
            activity.error("Orbia", "share error", e);
        }
    }

    /**
     * Expects pixels to hold at least width times height ARGB ints for the current Gdx back-buffer
     * size. Returns true only when the JPEG at quality 100 was written and flushed.
     */
    public boolean saveJpegToFile(File dstJpegFile, int[] pixels) {
        Bitmap b = Bitmap.createBitmap(pixels, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Bitmap.Config.ARGB_8888);
        // Rows are mirrored top to bottom before encoding.
        b = flip(b);
        try (FileOutputStream fop = new FileOutputStream(dstJpegFile)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, fop);
            fop.flush();
        } catch (IOException e) {
            activity.error("Orbia", "Cannot save screenshot", e);
            return false;
        }
        return true;
    }

    private static Bitmap flip(Bitmap d) {
        Matrix m = new Matrix();
        // A y scale of -1 mirrors the image vertically. createBitmap applies this matrix to a
        // full-size copy, with filtering on.
        m.preScale(1, -1);
        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, true);
    }

    @Override
    public void share(String text, String subject) {
        // Sends plain text with a subject through the system chooser. The null chooser title
        // leaves the default label.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(shareIntent, null));
    }

    @Override
    public void loadTexture() {
        AndroidLauncher activity = this.activity;
        // The name list is split on "|" once, then cached in the static field for later calls.
        if (NativeTextureLoader.ss == null) {
            NativeTextureLoader.ss = new String(Consts.Companion.getS100()).split("\\|");
        }
        boolean found = false;
        // Stops at the first name that NativeTextureLoader.exist accepts. The flag ends up true
        // only if some entry matched, and false otherwise, including for an empty list.
        for (int ii = 0; ii != NativeTextureLoader.ss.length; ii++) {
            if (NativeTextureLoader.exist(NativeTextureLoader.ss[ii], activity)) {
                Vars.nativeTextureLoaded = true;
                found = true;
                break;
            }
        }
        Vars.nativeTextureLoaded = found;
    }

    /**
     * Holds the current lock, or null once released. isWakeLockSet records whether the game asked
     * to keep the screen on, and it survives backgrounding.
     */
    PowerManager.WakeLock wakeLock = null;
    boolean isWakeLockSet = false;

    private void acquireWakeLock() {
        try {
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // A new lock object is created on each call. acquire(240000) makes it expire by itself
            // after 240000 ms, that is four minutes, even if it is never released.
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "orbia:wakelock");
            wakeLock.acquire(240000);
        } catch (Exception e) {
            Gdx.app.error("Orbia", "setWakeLock error", e);
        }
    }

    private void releaseWakeLock() {
        try {
            // Only a lock that is still held is released and cleared. One that has timed out stays
            // referenced until the next acquire replaces it.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        } catch (Exception e) {
            Gdx.app.error("Orbia", "release wakelock error", e);
        }
    }

    @Override
    public void setWakeLock(boolean dontLock) {
        // Posted to the UI thread. Any old lock is always released first, so repeated calls never
        // stack locks. A fresh one is taken only when the argument is true.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                releaseWakeLock();
                isWakeLockSet = false;
                if (dontLock) {
                    acquireWakeLock();
                    isWakeLockSet = true;
                }
            }
        });
    }

    @Override
    public void restart() {
        try
        {
            Context context = activity;
            if(context != null)
            {
                PackageManager pm = context.getPackageManager();
                if(pm != null)
                {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
                    if(mStartActivity != null)
                    {
                        // CLEAR_TOP makes the relaunch replace any existing instance of the launch
                        // activity.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same
                        // request code, so only this relaunch is scheduled.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // The alarm fires 100 ms from now by wall-clock time, and the process is
                        // then ended at once. The system starts the app again from the alarm.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    }
                    else{Log.e("Orbia", "Was not able to restart application, mStartActivity null");}
                }
                else{Log.e("Orbia", "Was not able to restart application, PM null");}
            }
            else{Log.e("Orbia", "Was not able to restart application, Context null");}
        }
        catch (Exception e){
            // Any failure is logged and the app keeps running.
            Log.e("Orbia", "Was not able to restart application");
        }
    }
}
