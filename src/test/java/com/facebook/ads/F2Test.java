/*
 * Checks what running f_2 with a given number does to the object passed in. Each test builds a
 * target, hands it to run with one or more numbers, and asserts on the target's fields, on
 * ShadowLog, or on shared static state. The targets cover media and ad views, an SDK initialize
 * event, session clearing, small one-step jobs, ad callbacks that throw RemoteException, consent
 * loading, wake locks, a bottom sheet settle step, background measurement records and trigger
 * registration.
 */
package com.facebook.ads;

import static org.junit.Assert.*;

import adclient.*;
import adutil.*;
import analytics.EventRouter;
import analytics.MeasurementFlags;
import analytics.MeasurementHost;
import android.content.*;
import android.content.res.Configuration;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.ConsentHolder;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.appevents.*;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.gms.internal.ads.hs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import common.ThreadFlag;
import consent.AsyncResultHolder;
import consent.ConsentManager;
import drag.DragHelper;
import java.util.*;
import java.util.concurrent.*;
import measurement.BackgroundEvent;
import measurement.MeasurementService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import relay.InterceptorProxy;
import scheduler.PeriodicTask;
import session.*;
import sessionlog.SessionReporter;
import sheet.SettleRunnable;
import wakelock.TimedWakeLock;
import work.Flusher;

@RunWith(RobolectricTestRunner.class)
public class F2Test {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds f_2 from the number and the target, runs it directly on the calling thread, and
     * returns the same target so a call can be chained or asserted on.
     */
    private static <T> T run(int t, T u) {
        new f_2(t, u).run();
        return u;
    }

    @Test
    public void mediaViewApiAndAdViewBridge() {
        MediaView mv = new MediaView(ctx);
        mv.addView(new View(ctx));
        mv.mAdComponentViewApi = mv.mMediaViewApi = new MediaViewApi();
        // After number 0 the view has no children, mAdComponentViewApi is the object now in
        // mMediaViewApi, and that object holds mConstructorParams and the view; one list
        // comparison checks all four.
        MediaViewApi api = run(0, mv).mMediaViewApi;
        assertEquals(List.of(0, api, mv.mConstructorParams, mv), List.of(mv.getChildCount(), mv.mAdComponentViewApi, api.params, api.view));
        AdView adView = new AdView(ctx);
        Configuration c = new Configuration();
        // The configuration passed through a_2 must reach adView.inheritedConfig as the same
        // object and leave apiConfig null.
        new a_2(adView).onConfigurationChanged(c);
        assertSame(c, adView.inheritedConfig);
        assertNull(adView.apiConfig);
    }

    @Test
    public void sdkInitializeFlagsLoadableLibraries() {
        k_2 events = run(2, new k_2());
        assertEquals("fb_sdk_initialize", events.eventName);
        // Eight library keys, each with _lib_included set to 1, and nothing else in params.
        for (String k : "core login share places messenger applinks all marketing".split(" ")) {
            assertEquals(k, 1, events.params.getInt(k + "_lib_included"));
        }
        assertEquals(8, events.params.size());
    }

    @Test
    public void sessionClearedOnlyWithNothingInForeground() {
        // Gives com.facebook.m_2.h the test context before the session code runs.
        com.facebook.m_2.h = ctx;
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Six session and source-application keys are stored under the appevents prefix: with
        // foreground count 1 all six must stay (1 × 6), with 0 none (0 × 6).
        for (String k : ("SessionInfo.sessionStartTime SessionInfo.sessionEndTime SessionInfo.interruptionCount SessionInfo.sessionId"
                + " SourceApplicationInfo.callingApplicationPackage SourceApplicationInfo.openedByApplink").split(" ")) {
            p.edit().putString("com.facebook.appevents." + k, "v").commit();
        }
        SessionInfo s = SessionTracker.currentSession = new SessionInfo();
        // Runs first with one screen in the foreground, then with none; both passes clear
        // scheduledTask, but only the second clears currentSession and reports Main as
        // deactivated.
        for (int fg = 1; fg >= 0; fg--) {
            SessionTracker.foregroundCount.set(fg);
            // A fresh task each pass, so the null check proves this run cleared it.
            SessionTracker.scheduledTask = new FutureTask<>(() -> null);
            run(4, new SessionTask("Main"));
            assertNull(SessionTracker.scheduledTask);
            assertEquals(fg == 0 ? null : s, SessionTracker.currentSession);
            assertEquals(fg == 0 ? "Main" : null, SessionReporter.lastDeactivated);
            assertEquals(fg * 6, p.getAll().size());
        }
    }

    @Test
    public void oneLineJobsReachTheirTargets() {
        // l_2.TIMER must reach h_2.lastFlush.
        run(1, l_2.TIMER);
        assertEquals(l_2.TIMER, h_2.lastFlush);
        assertTrue(run(3, new PeriodicTask()).started);
        assertSame(run(5, new com.facebook.internal.k_2()), com.facebook.internal.k_2.last);
        // With a String target, number 6 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(6, "x"));
        // Four task types must each count exactly one run.
        assertEquals(List.of(1, 1, 1, 1), List.of(run(7, new DeviceAuthDialog()).steps,
                run(12, new Flusher()).runs, run(13, new Worker()).runs, run(14, new DeferredTask()).runs));
        // Number 24 on a plain view must leave the soft keyboard shown.
        run(24, new View(ctx));
        assertTrue(Shadows.shadowOf((InputMethodManager) ctx.getSystemService("input_method")).isSoftInputVisible());
        // The run happens on this thread, so the ThreadFlag's thread-local reads true here.
        assertTrue(run(25, new ThreadFlag()).local.get());
    }

    @Test
    public void adCallbacksFailAndLogRemoteErrors() {
        List<Object> got = new ArrayList<>();
        AdLoaderStub loader = new AdLoaderStub();
        AdManagerStub manager = new AdManagerStub();
        InitializationStub init = new InitializationStub();
        AdEventListener fail = code -> {
            throw new RemoteException();
        };
        // null, recording, then failing listeners
        for (int pass = 0; pass < 3; pass++) {
            // Each pass runs numbers 8 to 11 with the listeners set at the end of the pass before:
            // pass 0 on the targets' initial listeners, pass 1 recording into got, pass 2
            // throwing.
            run(8, loader);
            run(9, manager);
            run(10, init);
            run(11, pass == 0 ? null : pass == 1 ? (hs) got::add : (hs) fail::onAdFailedToLoad);
            // Set after the runs, so pass 0 installs got::add, pass 1 installs fail, and the value
            // from pass 2 is never used.
            loader.manager.listener = manager.listener = pass == 0 ? got::add : fail;
            init.callback = pass == 0 ? got::add : list -> fail.onAdFailedToLoad(0);
        }
        // Pass 1 adds 1 from the loader, 1 from the manager, an empty list from init and 1 from
        // the number 11 target.
        assertEquals(List.of(1, 1, List.of(), 1), got);
        String f = "Could not notify onAdFailedToLoad event.";
        // Pass 2 logs under tag Ads once per throwing callback, in run order: loader, manager,
        // init, then the number 11 target.
        assertArrayEquals(new String[] {f, f, "Could not notify onComplete event.", "#007 Could not call remote method."},
                ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).toArray());
    }

    @Test
    public void consentFormFailsOnceAndUpdateOnlyWhileLoading() {
        List<String> errors = new ArrayList<>();
        AsyncResultHolder holder = new AsyncResultHolder();
        holder.pendingCallback.set(e -> errors.add(e.code + " " + e.message));
        // Number 17 runs twice on the same holder, and the timeout must be reported only once.
        run(17, run(17, holder));
        assertEquals(List.of("4 Web view timed out."), errors);
        ConsentHolder consent = run(18, new ConsentHolder());
        // Without an active loader request, number 18 makes no update; once activeRequest holds an
        // object, one update follows.
        assertEquals(0, consent.requester.updates);
        ((ConsentManager) consent.requester.manager).loader.activeRequest.set(new Object());
        assertEquals(1, run(18, consent).requester.updates);
    }

    @Test
    public void heldWakeLockIsForceReleased() {
        TimedWakeLock held = new TimedWakeLock("held");
        // a lock that releaseAll leaves held
        TimedWakeLock stuck = new TimedWakeLock("stuck") {
            @Override
            public void releaseAll() {
            }
        };
        held.count = 2;
        stuck.count = 3;
        // Each lock must end with count 0 after number 21: idle starts there, held starts at 2,
        // and stuck starts at 3 even though its releaseAll does nothing.
        for (TimedWakeLock lock : List.of(new TimedWakeLock("idle"), held, stuck)) {
            assertEquals(0, run(21, lock).count);
        }
        // Two WakeLock log entries are expected over the three runs.
        assertEquals(2, ShadowLog.getLogsForTag("WakeLock").size());
    }

    @Test
    public void settleContinuesOrCommitsOnlyInStateTwo() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        sheet.M = new DragHelper();
        sheet.M.settling = true;
        sheet.L = 2;
        // With M settling and L at 2, the run must repost itself and leave L at 2.
        SettleRunnable settle = run(23, new SettleRunnable(sheet, 4));
        assertTrue(settle.isPosted);
        assertEquals(2, sheet.L);
        sheet.M.settling = false;
        // Once settling stops, it is not reposted and L takes the 4 given to the constructor; with
        // M null and L at 3, L stays 3.
        assertFalse(run(23, settle).isPosted);
        assertEquals(4, sheet.L);
        sheet.M = null;
        sheet.L = 3;
        run(23, settle);
        assertEquals(3, sheet.L);
    }

    @Test
    public void backgroundRecordsInFlagOrderUnlessDisabled() {
        List<Object> seen = new ArrayList<>();
        // Three services in turn: default flags, BACKGROUND_ORDER enabled, and disabled; each gets
        // 7, which shows up in the records, and 99, which shows up as timestamp_millis in the
        // verbose log.
        for (int i = 0; i < 3; i++) {
            MeasurementService ms = new MeasurementService();
            if (i == 1) {
                ms.settings.enabledFlags.add(MeasurementFlags.BACKGROUND_ORDER);
            }
            ms.settings.disabled = i == 2;
            run(19, new BackgroundEvent(new InterceptorProxy(ms), 7, 99));
            // Backgrounding is flagged and logged the same way in all three cases, the disabled
            // one included; only the records differ.
            assertTrue(ms.inBackground && ms.prefs.backgrounded.get());
            assertEquals("[Application going to the background][Application backgrounded at: timestamp_millis: 99]",
                    "" + ms.logger.debug.messages + ms.logger.verbose.messages);
            seen.add(ms.sessionManager.records);
        }
        // By default background comes before engagement, BACKGROUND_ORDER swaps them, and the
        // disabled service records nothing.
        assertEquals("[[background 7, engagement 7], [engagement 7, background 7], []]", seen.toString());
    }

    @Test
    public void triggerWarnsIneligibleElseRoutesOnNewThread() throws Exception {
        MeasurementHost host = new MeasurementHost(ctx);
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        // registerNextTrigger is overridden to report the thread it runs on.
        host.eventRouter = new EventRouter(host) {
            @Override
            public void registerNextTrigger() {
                ran.complete(Thread.currentThread());
            }
        };
        // Not eligible yet, so the run must only warn.
        run(20, host);
        assertEquals(List.of("registerTrigger called but app not eligible"), host.logger.warning.messages);
        host.packageChecker.appEligible = true;
        run(20, host);
        // Once eligible, routing must happen on a thread other than the test's, waited for up to 5
        // seconds, and with no second warning.
        assertNotSame(Thread.currentThread(), ran.get(5, TimeUnit.SECONDS));
        assertEquals(1, host.logger.warning.messages.size());
    }
}
