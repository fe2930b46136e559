/*
 * Runs the game as a libGDX Android activity. A first onCreate shows a splash layout, builds
 * ActivityLogic, registers consent and remote-notification services with OSFactory, and drives a
 * two-bar loading animation from the progress logic reports; removeSplashScreen later fades that
 * splash out. thisInstanceInited records whether this instance did that setup, and the result,
 * lifecycle and back-key callbacks forward to logic only when it is set. If the static wasCreated
 * shows an earlier instance in this process, onCreate instead schedules a relaunch and ends the
 * process. Permission and push setup are reached only when that relaunch cannot be scheduled, and
 * errors are also reported to Crashlytics.
 */
package com.jalrerex.orbia;

import Code.LoggingKt;
import Code.NotificationsRemoteControllerAndroid;
import Code.OSFactory;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.DisplayCutoutCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.Log;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.abc.abc.getui.IntentService;
import com.abc.abc.getui.MyReceiver;
import com.abc.abc.getui.PushService;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.crashlytics.android.Crashlytics;
import com.igexin.sdk.PushManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.solovyev.android.checkout.Billing;

public class AndroidLauncher extends AndroidApplication {

	public Billing billing;
	public RelativeLayout baseLayout;
	/**
	 * Stays null on the relaunch path, which is why the callbacks below check thisInstanceInited
	 * before using it.
	 */
	public ActivityLogic logic;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setOrientation();

		// Billing is built before the relaunch check, so it exists on both paths; the
		// configuration only supplies the public key string.
		billing = new Billing(this, new Billing.DefaultConfiguration() {
			@Override
			public String getPublicKey() {
				return "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
			}
		});

		// Goes through the override below, so libGDX and the Kotlin logging code both drop to
		// errors only.
		setLogLevel(Application.LOG_ERROR);

		// From here on, standard output goes to SystemOutput under the "Orbia" tag.
		System.setOut(new SystemOutput("Orbia", this));

		// Reached by a second creation in the same process. When the relaunch is scheduled,
		// doRestart ends the process, so the two calls below run only if it could not be
		// scheduled.
		if(isSecondActivity()){
			checkPermission();

			initGeTui();
			return;
		}
		else{
			// From this point, lifecycle and result callbacks on this instance forward to logic.
			thisInstanceInited = true;
		}

        // On API 28 and later, content may draw into the display cutout along the short edges; the
        // insets listener below records how much space to keep clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

		// TV devices get their own splash layout. Both layouts must contain the splashview,
		// splash, loading text and bar views that are looked up later.
		if(PlatformUtilsAndroid.isTV(this))
			setContentView(R.layout.splash_tv);
		else
			setContentView(R.layout.splash);

		baseLayout = findViewById(R.id.splashview);
		logic = new ActivityLogic(this, baseLayout);

		// The consent object is handed to OSFactory before its init call, so it can be reached
		// through the factory from the moment init starts.
		GoogleConsentImpl googleConsent = new GoogleConsentImpl(this);
		OSFactory.Companion.setConsent(googleConsent);
		googleConsent.init();

		OSFactory.Companion.setNotificationsRemoteController(new NotificationsRemoteControllerAndroid(this));

		// Must follow the creation of logic, because it subscribes to logic's progress event.
		setLoadingAnimation();

        logic.afterSplashScreenAdded();

		// Static, so it stays set for the life of the process and sends any later onCreate down
		// the relaunch path; nothing in this class clears it.
		wasCreated = true;

		ViewCompat.setOnApplyWindowInsetsListener(baseLayout, new OnApplyWindowInsetsListener(){
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				insets.getStableInsetTop();
				DisplayCutoutCompat cutoutCompat = insets.getDisplayCutout();
				if(cutoutCompat!=null) {
					// Each side keeps the largest safe inset seen so far, so the values can only
					// grow. Example: a top inset of 0, then a cutout of 80, then 0 again leaves
					// top at 80.
					safeInsets.top = Math.max(safeInsets.top, cutoutCompat.getSafeInsetTop());
					safeInsets.bottom = Math.max(safeInsets.bottom, cutoutCompat.getSafeInsetBottom());
					safeInsets.left = Math.max(safeInsets.left, cutoutCompat.getSafeInsetLeft());
					safeInsets.right = Math.max(safeInsets.right, cutoutCompat.getSafeInsetRight());
				}
				// The view still gets its default inset handling, and the same insets are returned
				// unchanged.
				ViewCompat.onApplyWindowInsets(v, insets);
				return insets;
			}
		});
	}

	@Override
	public void setLogLevel(int level){
		super.setLogLevel(level);
		LoggingKt.setLogginLevel(level);
	}

	private void setLoadingAnimation() {
		TextView progressText = findViewById(R.id.loading_textview);
		ImageView leftImageView = findViewById(R.id.bar_left);
		ImageView rightImageView = findViewById(R.id.bar_right);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.blinking);
		rightImageView.startAnimation(animation);
		leftImageView.startAnimation(animation);

		logic.getOnLoadingProgress().plusAssign(new Function1<Float, Unit>(){
			@Override
			public Unit invoke(Float percent) {
				// Progress arrives as a fraction and is stored as a whole percent, for example
				// 0.456 becomes 45. The atomic integer lets the frame callback read it no matter
				// which thread reports progress.
				loadingPercent.set((int)(percent*100));
				return null;
			}
		});

        // Runs on the UI thread and posts itself again each frame until progress reaches 100. It
        // then draws one full bar and stops.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
			@Override
			public void doFrame(long frameTimeNanos) {
				try {
					float percent = loadingPercentAnimation;
					float value = loadingPercent.get() * 0.01f;
					// ease the displayed value towards the reported progress
					if (value > percent) {
						// The shown value moves a tenth of the way toward the target each frame.
						// Example: shown 0.0 and reported 0.5 gives 0.05, which becomes 0.0502
						// after the creep below.
						percent = (percent * 9f + value) * 0.1f;
					}
					// This small creep keeps the bar moving while reported progress stalls or lags
					// behind the shown value.
					percent += 0.0002f;
					if (loadingPercent.get() >= 100) {
						percent = 1f;
					} else {
                        Choreographer.getInstance().postFrameCallback(this);
					}
					// After clamping to 1, the left bar fills over the first half and the right
					// bar over the second half. Example: 0.75 gives a left scale of 1 and a right
					// scale of 0.5.
					percent = Math.min(1f, percent);
					progressText.setText((int) (100f * percent) + "%");
					leftImageView.setScaleX(Math.min(1f, percent * 2f));
					rightImageView.setScaleX(Math.max(0f, (percent - 0.5f) * 2f));
					loadingPercentAnimation = percent;
				}
				catch (Exception e) {
					error ("Orbia", "Progress animation error", e);
				}
			}
		});
	}

	/**
	 * The splash image is removed only after its fade-out animation ends, so the fade stays
	 * visible.
	 */
	public void removeSplashScreen(){
		final View image = findViewById(R.id.splash);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadeout);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Removal first passes through the libGDX runnable queue and then returns to the
				// UI thread, since views may only be changed on that thread.
				postRunnable(new Runnable() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								baseLayout.removeView(image);
							}
						});
					}
				});
			}
		});

		image.startAnimation(animation);
	}

	/**
	 * First starts libGDX with an empty listener. Returns true whenever an earlier instance
	 * exists, whether or not the restart could be scheduled.
	 */
	private boolean isSecondActivity(){
		if(wasCreated) {
			initialize(new ApplicationListener() {
				@Override
				public void create() {}
				@Override
				public void resize(int width, int height) {}
				@Override
				public void render() {}
				@Override
				public void pause() {}
				@Override
				public void resume() {}
				@Override
				public void dispose() {}
			});
			doRestart(this);
			return true;
		}
		return false;
	}

	static boolean wasCreated;

	boolean thisInstanceInited = false;
	/**
	 * The first onResume comes straight after onCreate, so only later resumes reach logic.
	 */
	private boolean firstResume = true;

	/**
	 * TV UI mode gets landscape and every other mode gets portrait. If the mode lookup throws, the
	 * error is logged and the default orientation stays.
	 */
	private void setOrientation(){
		try {
			UiModeManager uiModeManager =  (UiModeManager) getSystemService(UI_MODE_SERVICE);
			if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} catch (Exception ex){
			error("Orbia", "setOrientation failed", ex);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		if(thisInstanceInited)
			logic.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onDestroy() {
		if(thisInstanceInited)
			logic.onActivityDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(thisInstanceInited)
			logic.onActivityPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(thisInstanceInited) {
			if (firstResume) {
				firstResume = false;
			} else {
				logic.onActivityResume();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(thisInstanceInited)
			logic.onActivityStop();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so this activity does not finish on back; logic decides what
		// happens, and an uninitialized instance ignores the key.
		if(thisInstanceInited) {
			logic.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press is reported to KeyHandler before normal key handling runs.
		KeyHandler.Companion.onKeyDown(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Schedules the app's launch intent 100 ms ahead through AlarmManager, then ends the process,
	 * so a new process starts the activity. If the context, package manager or launch intent is
	 * null, a distinct message is logged and nothing is scheduled.
	 */
	private static void doRestart(Context context) {
		try {
			if (context != null) {
				PackageManager pm = context.getPackageManager();
				if (pm != null) {
					Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
					if (mStartActivity != null) {
						mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						int mPendingIntentId = 223344;
						// FLAG_CANCEL_CURRENT drops any earlier pending intent with the same
						// request code, so only the newest restart fires.
						PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity,
								PendingIntent.FLAG_CANCEL_CURRENT);
						AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
						// A wall-clock alarm that does not wake the device. It is held by the
						// system, so it still fires after the exit below.
						mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
						System.exit(0);
					} else {
						Log.e("Orbia", "Was not able to restart application, mStartActivity null");
					}
				} else {
					Log.e("Orbia", "Was not able to restart application, PM null");
				}
			} else {
				Log.e("Orbia", "Was not able to restart application, Context null");
			}
		} catch (Exception ex) {
			Log.e("Orbia", "Was not able to restart application");
		}
	}

	@Override
	public void log(String tag, String message) {
		super.log(tag, message);
	}

	@Override
	public void log(String tag, String message, Throwable exception) {
		super.log(tag, message, exception);
	}

	@Override
	public void error(String tag, String message) {
		super.error(tag, message);
		try {
			// The message is wrapped in a new Throwable so Crashlytics records it as a non-fatal
			// with this call's stack. Reporting failures are swallowed, so logging an error does
			// not throw.
			Crashlytics.logException(new Throwable(message));
		}
		catch (Exception ex){

		}
	}

	@Override
	public void error(String tag, String message, Throwable exception) {
		super.error(tag, message, exception);
		try {
			// The message is logged first so it is attached to the exception report that follows.
			Crashlytics.log(message);
			Crashlytics.logException(exception);
		}
		catch (Exception ex){
		}
	}

	/**
	 * A whole percent from 0 to 100, written by the progress listener and read by the frame
	 * callback.
	 */
	private AtomicInteger loadingPercent = new AtomicInteger(0);
	/**
	 * The last drawn fraction from 0 to 1, used only by the frame callback on the UI thread.
	 */
	private float loadingPercentAnimation = 0f;
	/**
	 * The largest cutout safe insets seen so far, in pixels, filled by the insets listener; all
	 * sides start at zero.
	 */
	public Rect safeInsets = new Rect();


	///Push notifications
	public void checkPermission() {
		// Runtime permissions exist only from API 23, so nothing is requested on older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

			for (int i = 0; i < permissions.length; i++) {
				// 权限是否已经开启
				if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
					// If any one permission is missing, both are requested together with request
					// code 1, and the loop stops so only one request is sent.
					ActivityCompat.requestPermissions(this, permissions, 1);
					break;
				}
			}
		}
	}

	/**
	 * Registered in initGeTui and unregistered in onDestroy.
	 */
	private MyReceiver receiver;

	/**
	 * Routes local broadcasts of the push action to MyReceiver, then starts PushManager with the
	 * push service and intent service classes, using the application context.
	 */
	public void initGeTui() {
		receiver = new MyReceiver(this);
		//注册通知广播接收器
		IntentFilter filter = new IntentFilter("com.abc.abc.getui.BROADCAST");
		// An intent matches only if the filter lists every category it carries, so broadcasts sent
		// with the default category need this line to reach the receiver.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

		PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
		PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentService.class);
	}
}
