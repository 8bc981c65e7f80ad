/*
 * Runnable that carries many unrelated deferred jobs through one class: the integer t picks a
 * branch in run() and u holds the object that branch casts and acts on. Callers must pair each id
 * with a target of the type its branch expects, or the cast throws ClassCastException. Any id
 * outside 0 to 27 falls to the default branch, which expects an AdvertisingIdTask. The branches
 * cover rebuilding a media view, remote ad callbacks, session cleanup, consent and measurement
 * events, wake-lock timeouts, app set ID expiry, small UI steps and a device ID request from the
 * splash screen.
 */
package com.facebook.ads;

import adclient.AdEventListener;
import adclient.AdLoaderStub;
import adclient.AdManagerStub;
import adclient.InitializationStub;

import adutil.AdLog;
import adutil.DeferredTask;
import adutil.Worker;

import analytics.EventRouter;
import analytics.MeasurementFlags;
import analytics.MeasurementHost;
import analytics.MeasurementLogger;
import analytics.MeasurementRunnable;
import analytics.PackageChecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.AppConfig;
import app.ConsentHolder;

import appset.AppSetIdStore;

import com.belvenor.jobsinusa.SplashActivity;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.appevents.l_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.wx;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.Prefs;
import common.ThreadFlag;

import consent.AsyncResultHolder;
import consent.ConsentError;
import consent.ConsentManager;
import consent.FormCallback;

import drag.DragHelper;

import http.HttpRequest;

import java.io.IOException;
import java.util.Collections;

import list.AdapterHolder;

import measurement.BackgroundEvent;
import measurement.MeasurementService;

import relay.ConsentRequester;
import relay.InterceptorProxy;

import scheduler.PeriodicTask;

import session.SessionTask;
import session.SessionTracker;

import sessionlog.SessionReporter;

import sheet.SettleRunnable;

import splash.AdvertisingIdTask;
import splash.SplashResponseListener;

import tabs.TabsFragment;

import tasks.AppSetIdSource;
import tasks.CompletionSink;
import tasks.TaskListenerWrapper;

import wakelock.TimedWakeLock;

import work.Flusher;

public final class f_2 implements Runnable {
    /**
     * Branch selector for run(). Values 0 to 27 match explicit cases, and every other value runs
     * the default branch.
     */
    public final int t;
    /**
     * Target for the selected branch. Its runtime type must match the cast in that branch, and
     * some branches also read static state besides it.
     */
    public final Object u;

    /**
     * General form: the caller picks both the branch and its target, and nothing checks that they
     * fit together.
     */
    public f_2(int taskId, Object target) {
        this.t = taskId;
        this.u = target;
    }

    /**
     * Shortcut that fixes the branch to 16, the app set ID expiry check, for the given store.
     */
    public f_2(AppSetIdStore appSetIdStore) {
        this.t = 16;
        this.u = appSetIdStore;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases end with return rather than break, so control never falls through into the next
        // case.
        switch (this.t) {
            case 0:
                // Rebuilds the media view's backing implementation. Children and the old component
                // API are cleared first, so the new API goes onto an empty view. A fresh API is
                // then made from a loader bound to the saved constructor context, attached, and
                // only then initialized with the saved constructor params.
                MediaView mediaView = (MediaView) this.u;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 1:
                com.facebook.appevents.h_2.a((l_2) this.u);
                return;
            case 2:
                // report which SDK modules are bundled with the app
                Bundle bundle = new Bundle();
                // These flags are set unconditionally. Only the marketing and billing flags below
                // depend on whether their class can be loaded at run time.
                bundle.putInt("core_lib_included", 1);
                bundle.putInt("login_lib_included", 1);
                bundle.putInt("share_lib_included", 1);
                bundle.putInt("places_lib_included", 1);
                bundle.putInt("messenger_lib_included", 1);
                bundle.putInt("applinks_lib_included", 1);
                try {
                    // A missing class makes Class.forName throw ClassNotFoundException, which is
                    // swallowed. The flag is then left out of the bundle entirely rather than
                    // written as 0.
                    Class.forName("com.facebook.marketing.Marketing");
                    bundle.putInt("marketing_lib_included", 1);
                } catch (ClassNotFoundException ignored) {
                }
                bundle.putInt("all_lib_included", 1);
                try {
                    Class.forName("com.android.billingclient.api.BillingClient");
                    bundle.putInt("billing_client_lib_included", 1);
                } catch (ClassNotFoundException ignored) {
                }
                try {
                    Class.forName("com.android.vending.billing.IInAppBillingService");
                    bundle.putInt("billing_service_lib_included", 1);
                } catch (ClassNotFoundException ignored) {
                }
                ((com.facebook.appevents.k_2) this.u).g("fb_sdk_initialize", bundle);
                return;
            case 3:
                PeriodicTask periodicTask = (PeriodicTask) this.u;
                periodicTask.start();
                return;
            case 4:
                // Stored session data is cleared only when the foreground counter is zero or
                // below. Otherwise the session is left intact.
                if (SessionTracker.foregroundCount.get() <= 0) {
                    SessionReporter.reportDeactivation(((SessionTask) this.u).activityName, SessionTracker.currentSession, SessionTracker.appId);
                    bc1.p();
                    // The four persisted session keys are removed through one editor. apply()
                    // writes in the background, so this thread does not wait for the disk.
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(com.facebook.m_2.h).edit();
                    edit.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                    edit.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                    edit.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                    edit.remove("com.facebook.appevents.SessionInfo.sessionId");
                    edit.apply();
                    bc1.p();
                    // Source-application info is cleared separately, so the previous caller
                    // package and applink flag do not carry over.
                    SharedPreferences.Editor sourceEdit = PreferenceManager.getDefaultSharedPreferences(com.facebook.m_2.h).edit();
                    sourceEdit.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                    sourceEdit.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                    sourceEdit.apply();
                    SessionTracker.currentSession = null;
                }
                // The pending-task reference is cleared under the lock whether or not the session
                // was cleared. It records that no deactivation task is scheduled any more.
                synchronized (SessionTracker.lock) {
                    SessionTracker.scheduledTask = null;
                }
                return;
            case 5:
                com.facebook.internal.k_2.g((com.facebook.internal.k_2) this.u);
                return;
            case 6:
                wx.D(this.u);
                throw null;
            case 7:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.u;
                deviceAuthDialog.l0();
                return;
            case 8:
                // Reports a load failure with code 1 to the listener reached through the loader's
                // manager. A null listener turns the task into a no-op.
                AdEventListener loaderListener = ((AdLoaderStub) this.u).manager.listener;
                if (loaderListener != null) {
                    try {
                        loaderListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // Same failure report as the previous case, but the listener is read straight from
                // the manager stub.
                AdEventListener managerListener = ((AdManagerStub) this.u).listener;
                if (managerListener != null) {
                    try {
                        managerListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                // Calls the initialization callback with an empty list. A null callback skips the
                // call, and a RemoteException is only logged.
                km initCallback = ((InitializationStub) this.u).callback;
                if (initCallback != null) {
                    try {
                        initCallback.m2(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                // Here the target itself is the callback, so a null u is checked before G(1) is
                // invoked.
                hs adsCallback = (hs) this.u;
                if (adsCallback != null) {
                    try {
                        adsCallback.G(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                ((Flusher) this.u).flush();
                return;
            case 13:
                Worker worker = (Worker) this.u;
                worker.process();
                return;
            case 14:
                ((DeferredTask) this.u).execute();
                return;
            case 15:
                // Fails the pending source with a TIMEOUT IOException. "No response" is logged
                // only when trySetError returns true; otherwise the runnable exits silently.
                IOException timeout = new IOException("TIMEOUT");
                if (((AppSetIdSource) this.u).trySetError(timeout)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 16:
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.u;
                // The last-use time defaults to -1, so a store that was never used keeps its ID
                // untouched.
                long lastUsedTime = appSetIdStore.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last use plus a fixed 33696000000 ms. For example, a last use at
                // 1000 gives an expiry of 33696001000, and the ID is dropped only once the current
                // time passes that value.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context = appSetIdStore.context;
                    // The ID and its timestamp are removed by separate commit() calls. Each writes
                    // synchronously and returns false on failure. A failed first removal is logged
                    // but does not stop the second.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 17:
                // Timeout path for a consent form. getAndSet(null) takes the pending callback and
                // clears it in one atomic step, so a later run of this timeout finds null and
                // notifies nobody.
                ConsentError consentError = new ConsentError(4, "Web view timed out.");
                FormCallback formCallback = ((AsyncResultHolder) this.u).pendingCallback.getAndSet(null);
                if (formCallback != null) {
                    formCallback.onFailure(consentError.toFormError());
                    return;
                }
                return;
            case 18:
                ConsentRequester requester = ((ConsentHolder) this.u).requester;
                // A consent update is requested only while the loader holds an active request.
                // With none, the task does nothing.
                if (((ConsentManager) requester.manager).loader.activeRequest.get() != null) {
                    requester.requestUpdate();
                }
                return;
            case 19:
                BackgroundEvent event = (BackgroundEvent) this.u;
                InterceptorProxy interceptorProxy = event.proxy;
                ((MeasurementService) interceptorProxy.target).checkOnWorkerThread();
                ((MeasurementService) interceptorProxy.target).logger().debug.log("Application going to the background");
                ((MeasurementService) interceptorProxy.target).preferences().backgrounded.set(true);
                MeasurementService service = (MeasurementService) interceptorProxy.target;
                service.checkOnWorkerThread();
                service.inBackground = true;
                // Session bookkeeping is skipped when measurement is disabled. Otherwise the
                // BACKGROUND_ORDER flag decides whether engagement is recorded before or after the
                // background transition, and both use the same elapsed time.
                if (!((MeasurementService) interceptorProxy.target).config().isDisabled()) {
                    if (((MeasurementService) interceptorProxy.target).config().isEnabled(null, MeasurementFlags.BACKGROUND_ORDER)) {
                        ((MeasurementService) interceptorProxy.target).sessionManager.recordEngagement(event.elapsedTime, false, false);
                        ((MeasurementService) interceptorProxy.target).sessionManager.recordBackground(event.elapsedTime);
                    } else {
                        ((MeasurementService) interceptorProxy.target).sessionManager.recordBackground(event.elapsedTime);
                        ((MeasurementService) interceptorProxy.target).sessionManager.recordEngagement(event.elapsedTime, false, false);
                    }
                }
                ((MeasurementService) interceptorProxy.target).logger().verbose.logValue(event.timestampMillis, "Application backgrounded at: timestamp_millis");
                return;
            case 20:
                MeasurementHost measurementHost = (MeasurementHost) this.u;
                PackageChecker packageChecker = measurementHost.packageChecker;
                // The package checker is verified before use. An ineligible app only logs a
                // warning, and no trigger work starts.
                MeasurementHost.checkPackageChecker(packageChecker);
                if (!packageChecker.isAppEligible()) {
                    MeasurementLogger measurementLogger = measurementHost.logger;
                    MeasurementHost.checkLogger(measurementLogger);
                    measurementLogger.warning.log("registerTrigger called but app not eligible");
                    return;
                }
                EventRouter eventRouter = measurementHost.eventRouter;
                MeasurementHost.checkRouter(eventRouter);
                // The router work runs on a newly started thread, so this runnable returns without
                // waiting for it.
                new Thread(new MeasurementRunnable(eventRouter, 3)).start();
                return;
            case 21:
                TimedWakeLock wakeLock = (TimedWakeLock) this.u;
                // Timeout handler for a wake lock. It runs under the lock's monitor, so the forced
                // release cannot interleave with other code synchronized on it.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseAll();
                        // If releaseAll leaves the lock still held, the count is set to 1 before
                        // calling release(). One more release then acts on a single remaining
                        // hold.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 22:
                TaskListenerWrapper taskListenerWrapper = (TaskListenerWrapper) this.u;
                // The sink is read and invoked while the wrapper's lock is held, so code
                // synchronized on that lock cannot swap it mid-call. A null sink means there is
                // nothing to notify.
                synchronized (taskListenerWrapper.lock) {
                    CompletionSink completionSink = ((TaskListenerWrapper) this.u).sink;
                    if (completionSink != null) {
                        completionSink.onComplete();
                    }
                }
                return;
            case 23:
                SettleRunnable settleRunnable = (SettleRunnable) this.u;
                // The posted flag is cleared first. While the drag helper keeps settling, settleTo
                // is called again with the same target state.
                settleRunnable.isPosted = false;
                DragHelper dragHelper = ((BottomSheetBehavior) settleRunnable.behavior).M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settleTo(settleRunnable.targetState);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                // Once settling has stopped, B(targetState) is called only when L equals 2.
                // Otherwise the runnable just ends.
                if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.B(settleRunnable.targetState);
                    return;
                }
                return;
            case 24:
                // Asks the input method manager to show the keyboard for this view. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                View view = (View) this.u;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            // Sets a thread-local flag, so the value is visible only on the thread that executes
            // this runnable.
            case 25:
                ((ThreadFlag) this.u).local.set(Boolean.TRUE);
                return;
            case 26:
                ((AdapterHolder) this.u).adapter.refresh();
                return;
            case 27:
                // Links the static tab layout to the static view pager. Both must already be
                // assigned, or this throws NullPointerException.
                TabsFragment.tabLayout.setupWithViewPager(TabsFragment.viewPager);
                return;
            default:
                AdvertisingIdTask advertisingIdTask = (AdvertisingIdTask) this.u;
                String advertisingId = advertisingIdTask.advertisingId;
                // Saves the newly read advertising ID. If it differs from the stored one, the old
                // entry is removed before the new value is written; if it matches, it is simply
                // written again.
                String storedId = Prefs.getString("isAdvertisingId");
                if (!storedId.equals(advertisingId)) {
                    Prefs.remove("isAdvertisingId");
                    Prefs.putString("isAdvertisingId", advertisingId);
                } else {
                    Prefs.putString("isAdvertisingId", advertisingId);
                }
                // The ID used from here on is read back from preferences when the stored value is
                // non-empty. An empty stored value leaves the freshly read ID in place.
                if (!Prefs.getString("isAdvertisingId").isEmpty()) {
                    advertisingId = Prefs.getString("isAdvertisingId");
                }
                SplashActivity splashActivity = advertisingIdTask.activity;
                // The chosen ID is kept on the splash activity, so the log line and the request
                // URL below both read it from there.
                splashActivity.advertisingId = advertisingId;
                Log.d(splashActivity.logTag, "ADVERTISING_ID: " + splashActivity.advertisingId + " ANDROID_ID: " + AppConfig.androidId);
                // Both device identifiers are appended to the configured base URL as query
                // parameters that begin with '&'.
                HttpRequest request = HttpRequest.create(AppConfig.baseUrl + "&devi_advertising_id=" + splashActivity.advertisingId + "&devi_android_id=" + AppConfig.androidId);
                request.method = "GET";
                request.timeout = 120000;
                // The GET request's response goes to a SplashResponseListener built with the
                // splash activity and 0.
                request.listener = new SplashResponseListener(splashActivity, 0);
                request.execute();
                return;
        }
    }
}
