/*
 * Robolectric tests for DispatchTask, which runs one action chosen by a type number on a target
 * and a payload. The helper run builds a task and calls run on the test thread, so each effect can
 * be checked on the next line. The tests cover IPC connect and timeout, API connection and
 * sign-in, app set id storage, script evaluation, task continuations and listeners, measurement
 * startup, consent, triggers, sessions and screen services. JUnit builds a new instance for each
 * test, so h and its router and storage start fresh every time.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import accounts.*;
import analytics.*;
import android.content.*;
import android.os.*;
import apiclient.*;
import appset.*;
import com.facebook.ads.f_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.*;
import com.google.android.gms.signin.internal.zak;
import dispatchers.DirectExecutor;
import events.ListenerEvent;
import ids.AppSetIdInfo;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import listeners.ListenerDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import remote.*;
import support.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static final Executor EX = TaskDefaults.directExecutor;
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Last-use time key; a lookup of an existing id writes a later time than the one stored.
     */
    static final String LAST = "app_set_id_last_used_time";

    static void run(Object target, int type, Object payload) {
        new DispatchTask(target, type, payload).run();
    }

    @Test
    public void ipcConnectAndTimeout() throws Exception {
        var ex = new ScheduledThreadPoolExecutor(1);
        var c = new MessengerIpcClient(ex);
        // A null binder leaves the client at state 0 with a failure starting "Null"; a real binder
        // moves it to state 2.
        run(c, 0, null);
        assertTrue(c.failure.startsWith("Null") && c.messenger == null && c.state == 0);
        var b = new Binder();
        run(c, 0, b);
        assertTrue(c.messenger.binder == b && c.state == 2);
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(1, ex.getCompletedTaskCount());
        PendingRequest p = new PendingRequest(7), answered = new PendingRequest(8);
        c.pendingRequests.put(7, p);
        // Type 1 times out request 7: the first run rejects and removes it, the second finds
        // nothing, and the unregistered request 8 is never rejected; one idle check is counted
        // over the three runs.
        run(c, 1, p);
        run(c, 1, p);
        run(c, 1, answered);
        assertTrue(p.rejection.getMessage().startsWith("Timed out") && c.pendingRequests.size() == 0);
        assertTrue(c.idleChecks == 1 && answered.rejection == null);
    }

    @Test
    public void apiManagerAndSignIn() {
        var ok = new ConnectionResult(0);
        var m = new ApiManager();
        var e = new ApiClientEntry();
        m.owner.clients.put(m.apiKey, e);
        // Type 2 records code 8 on the entry. Success makes the manager ready and sends one
        // service request, or none when sign-in is required.
        run(new ConnectionResult(8), 2, m);
        assertEquals(8, e.failure.code);
        run(ok, 2, m);
        assertTrue(m.ready && m.client.serviceRequests == 1);
        var s = new ApiManager();
        s.owner.clients.put(s.apiKey, e);
        s.client.signInRequired = true;
        run(ok, 2, s);
        assertTrue(s.ready && s.client.serviceRequests == 0);
        Set<String> scopes = Collections.singleton("email");
        var sc = new SignInCoordinator(s, scopes);
        var b = new Binder();
        // Type 3 handles sign-in answers. Success with a binder sets an account accessor proxy and
        // the scopes; an outer code 5 or inner code 6 is recorded as is; a null binder is recorded
        // as 4. Each of the four runs disconnects the sign-in client.
        run(new zak(ok, new zav(b, ok)), 3, sc);
        assertTrue(s.accountAccessor instanceof AccountAccessorProxy && s.accountAccessor.asBinder() == b);
        assertTrue(s.scopes == scopes && s.client.accessor == s.accountAccessor);
        run(new zak(new ConnectionResult(5), null), 3, sc);
        assertEquals(5, s.failure.code);
        run(new zak(ok, new zav(b, new ConnectionResult(6))), 3, sc);
        assertEquals(6, s.failure.code);
        run(new zak(ok, new zav(null, ok)), 3, sc);
        assertEquals(4, s.failure.code);
        assertEquals(4, sc.signInClient.disconnects);
        // Type 4 with a null target is only checked not to throw.
        run(null, 4, new ApiCallback());
    }

    @Test
    public void appSetIdExpiry() throws Exception {
        SharedPreferences p = ctx.getSharedPreferences("app_set_id_storage", 0);
        var store = new AppSetIdStore(ctx);
        String id = newId(store);
        assertTrue(id.equals(p.getString("app_set_id", null)) && p.contains("app_set_id_creation_time"));
        // 33696001000 ms is 390 days and one second. A use one second ago keeps the id and
        // refreshes the stored time; a use that old yields a new id.
        long now = System.currentTimeMillis(), recent = now - 1000, expired = now - 33696001000L;
        p.edit().putLong(LAST, recent).commit();
        assertEquals(id, newId(store));
        assertTrue(p.getLong(LAST, 0) > recent);
        p.edit().putLong(LAST, expired).commit();
        assertNotEquals(id, newId(store));
        p.edit().putLong(LAST, expired).commit();
        // An f_2 built from the store alone removes an expired id and its last-use key.
        new f_2(store).run();
        assertFalse(p.contains("app_set_id") || p.contains(LAST));
        AppSetIdSource answered = new AppSetIdSource(), waiting = new AppSetIdSource();
        answered.complete(new AppSetIdInfo("a", 1));
        // Type 15 fails a still-open source with TIMEOUT and leaves a completed one alone.
        new f_2(15, answered).run();
        new f_2(15, waiting).run();
        assertTrue(answered.getException() == null && waiting.getException().getMessage().equals("TIMEOUT"));
        // A directory where the file is makes every commit fail.
        var file = new File(ctx.getDataDir(), "shared_prefs/app_set_id_storage.xml");
        file.delete();
        new File(file, "x").mkdirs();
        new File(file.getPath() + ".bak").mkdirs();
        var s = new AppSetIdSource();
        // With storage unwritable, type 5 fails the source with AppSetIdException instead of
        // giving an id.
        run(store, 5, s);
        assertTrue(s.getException() instanceof AppSetIdException);
    }

    static String newId(AppSetIdStore store) {
        var s = new AppSetIdSource();
        run(store, 5, s);
        return ((AppSetIdInfo) s.getResult()).id;
    }

    @Test
    public void asyncAndScripts() {
        var r = new AsyncResultHolder();
        run(new AsyncTaskHolder(), 6, r);
        assertSame(DirectExecutor.INSTANCE, r.executors.get(0));
        var w = new WebViewHolder();
        w.evaluateUnsupported = true;
        JsSupport.evaluateSupported = null;
        // Type 7 uses a javascript: URL while evaluation is unsupported. The cached flag keeps b()
        // on the URL path, and after it is reset, c() is evaluated after a probe script.
        run(w, 7, "a()");
        w.evaluateUnsupported = false;
        run(w, 7, "b()");
        assertTrue(w.urls.equals(Arrays.asList("javascript:a()", "javascript:b()")) && w.scripts.isEmpty());
        JsSupport.evaluateSupported = null;
        run(w, 7, "c()");
        assertEquals(Arrays.asList("(function(){})()", "c()"), w.scripts);
    }

    @Test
    public void continuations() {
        TaskCompletion done = task(2, null), failed = task(null, new IOException("f")), canceled = new TaskCompletion();
        canceled.setCanceled();
        TaskCompletion next = new TaskCompletion(), next2 = new TaskCompletion();
        // Type 21 applies the continuation to a finished task (2 times 3 gives 6) and passes a
        // failure or cancellation straight through.
        assertEquals(6, then(done, 21, t -> (Integer) t.getResult() * 3).result);
        assertSame(failed.exception, then(failed, 21, ContinuationTask::getResult).exception);
        assertTrue(then(canceled, 21, t -> 1).canceled);
        // Type 22 follows the task that the continuation returns, taking its result "r" or its
        // cancellation; returning null fails with NullPointerException.
        TaskCompletion chained = then(done, 22, t -> next), chained2 = then(done, 22, t -> next2);
        next.setResult("r");
        next2.setCanceled();
        assertTrue(chained.result.equals("r") && chained2.canceled);
        assertTrue(then(done, 22, t -> null).exception instanceof NullPointerException);
        // Type 26 chains on success only: 2 plus 1 gives 3, failures and cancellations pass
        // through, and a null next task fails with NullPointerException.
        assertEquals(3, onSuccess(done, r -> task((Integer) r + 1, null)).result);
        assertSame(failed.exception, onSuccess(failed, r -> next).exception);
        assertTrue(onSuccess(canceled, r -> next).canceled);
        assertTrue(onSuccess(done, r -> null).exception instanceof NullPointerException);
        TaskCompletion called = new TaskCompletion(), thrown = new TaskCompletion();
        // Type 27 completes from a Callable; a thrown error arrives wrapped, with the
        // AssertionError as its cause.
        run(called, 27, (Callable<Object>) () -> "v");
        run(thrown, 27, (Callable<Object>) () -> { throw new AssertionError(); });
        assertTrue(called.result.equals("v") && thrown.exception.getCause() instanceof AssertionError);
    }

    static TaskCompletion then(TaskCompletion t, int type, Continuation c) {
        var s = new ContinuationSource(c, new TaskCompletion());
        run(t, type, s);
        return s.completion;
    }

    static TaskCompletion onSuccess(TaskCompletion t, TaskContinuation c) {
        var w = new TaskListenerWrapper(EX, c, new TaskCompletion());
        run(t, 26, w);
        return w.completion;
    }

    static TaskCompletion task(Object result, Exception e) {
        var t = new TaskCompletion();
        t.trySet(result, e, false);
        return t;
    }

    @Test
    public void listenersAndDefault() {
        List<Object> told = new ArrayList<>();
        TaskListenerWrapper[] w = new TaskListenerWrapper[1];
        // Records whether the wrapper's lock is held in the callback; the expected true means
        // delivery happens under that lock.
        w[0] = new TaskListenerWrapper(EX, (CompleteListener) t -> told.add(Thread.holdsLock(w[0].lock)), 23);
        TaskCompletion done = task(2, null), failed = task(null, new IOException());
        run(done, 23, w[0]);
        run(failed, 24, new TaskListenerWrapper(EX, (FailureListener) told::add, 24));
        run(done, 25, new TaskListenerWrapper(EX, (ResultListener) told::add, 25));
        var sink = new TaskListenerWrapper(EX, () -> told.add("canceled"));
        new f_2(22, sink).run();
        // Types 23, 24 and 25 deliver completion, failure and result, then f_2 with 22 fires the
        // cancel sink, in that order.
        assertEquals(Arrays.asList(true, failed.exception, 2, "canceled"), told);
        w[0].listener = null;
        sink.sink = null;
        run(done, 23, w[0]);
        new f_2(22, sink).run();
        // After the listener and the sink are cleared, deliveries do nothing, so four entries
        // remain.
        assertEquals(4, told.size());
        var d = new ListenerDispatcher();
        var e = new ListenerEvent();
        run(e, 99, d);
        assertEquals(Collections.singletonList(e), d.events);
        assertTrue(new DispatchTask(null, 5, null).toString().startsWith("app.dispatch2.DispatchTask@"));
    }

    final MeasurementHost h = new MeasurementHost(ctx);
    final EventRouter r = h.eventRouter;
    final StorageManager sm = h.storageManager;

    /**
     * Builds a second host with the given app id, start time 50, stored consent source and
     * defaults bundle, then runs startup with type 9.
     */
    MeasurementHost start(String gmpAppId, int storedSource, Bundle defaults) {
        var m = new MeasurementHost(ctx);
        m.gmpAppId = gmpAppId;
        m.startTime = 50;
        m.storageManager.consentSettings = new ConsentSettings(null, null, storedSource);
        m.eventRouter.setDmaConsent(new ConsentPolicy(storedSource, null, null, null), false);
        var b = new UploadBundle();
        b.parameters = new zzdl();
        b.parameters.z = defaults;
        run(b, 9, m);
        return m;
    }

    @Test
    public void startupAndConsentDefaults() {
        h.settings.booleans.put("google_analytics_default_allow_ad_storage", false);
        h.settings.booleans.put("google_analytics_default_allow_ad_user_data", true);
        sm.firstOpenTime.c(7);
        var b = new UploadBundle();
        // Type 9 starts the host: it creates the registrar, batcher and screen tracker, counts
        // three initializations, and turns the settings booleans into ad storage denied and DMA ad
        // user data granted with source -10.
        run(b, 9, h);
        assertTrue(h.receiverRegistrar != null && h.eventBatcher != null && h.screenTracker != null && h.started);
        assertTrue(h.initializedCount.get() == 3 && sm.initialized && h.sessionTracker.initialized);
        assertTrue(r.consent == r.appliedConsent && r.consent.statuses.get(ConsentType.AD_STORAGE) == ConsentStatus.DENIED);
        assertTrue(r.dmaConsent.source == -10 && r.dmaConsent.adUserData == ConsentStatus.GRANTED);
        // The stored first open time of 7 is kept rather than replaced.
        assertTrue(sm.firstOpenTime.a() == 7 && sm.startupFlag.get() && h.logger.error.messages.isEmpty());
        assertThrows(IllegalStateException.class, () -> run(b, 9, h));
        var g = start("gmp", 30, null);
        // With an app id and stored source 30, no defaults apply and the first open time takes the
        // start time 50.
        assertFalse(g.eventRouter.consent.hasAnySetting() || g.eventRouter.dmaConsent.hasValue());
        assertTrue(g.eventRouter.appliedConsent.source == 30 && g.storageManager.firstOpenTime.a() == 50);
        var d = new Bundle();
        d.putString("ad_storage", "granted");
        d.putString("ad_user_data", "denied");
        d.putString("allow_personalized_ads", "false");
        var n = start(null, 100, d).eventRouter;
        // Without an app id the bundle is read: the applied source is 30, ad_user_data comes
        // through as denied, and allow_personalized_ads becomes a user property.
        assertTrue(n.appliedConsent.source == 30 && n.dmaConsent.adUserData == ConsentStatus.DENIED);
        assertEquals("false", n.userProperties.get("allow_personalized_ads"));
    }

    @Test
    public void uploadSideAndStoredSettings() {
        var a = new AppMeasurementImpl();
        // Type 20 initializes the implementation; a second run keeps first run time 5.
        run(null, 20, a);
        assertTrue(a.initialized && a.serviceScheduler.storagePrepared && a.appDataManager != null);
        assertTrue(a.config.contextHolder == a.contextHolder && a.logger.error.messages.isEmpty());
        assertTrue(a.firstRunTime.a() > 0);
        a.firstRunTime.c(5);
        run(null, 20, a);
        assertEquals(5, a.firstRunTime.a());
        var ran = new AtomicBoolean();
        new DispatchTask(a, () -> ran.set(true)).run();
        assertTrue(ran.get() && a.pendingRunnables.isEmpty());
        run(false, 14, r);
        assertFalse(r.collectionEnabled);
        var cb = new ServiceCallback();
        cb.service = a;
        var p = new zzac("app", "v");
        // Type 10 adds the property only once metadata is set; a null value removes it.
        run(p, 10, cb);
        a.metadata = new zzn();
        run(p, 10, cb);
        assertEquals(Collections.singletonList(p), a.conditionalProperties);
        p.v.value = null;
        run(p, 10, cb);
        assertTrue(a.conditionalProperties.isEmpty());
    }

    @Test
    public void dmaConsentPrecedence() {
        var s = h.screenTracker = new ScreenTracker(h);
        // Type 15 stores the source 20 policy as "20:DENIED"; the later source 25 policy leaves it
        // unchanged and logs one info message.
        run(new ConsentPolicy(20, false, null, null), 15, r);
        run(new ConsentPolicy(25, true, null, null), 15, r);
        assertEquals(1, h.logger.info.messages.size());
        assertTrue(sm.preferences.getString("dma_consent_settings", "").equals("20:DENIED") && s.serviceResets == 1);
        h.settings.enabledFlags.add(MeasurementFlags.dmaConsentService);
        s.dmaConsentSupported = true;
        run(new ConsentPolicy(10, false, null, null), 15, r);
        // With the DMA service flag and support on, the new policy queues a ConnectionRetryer
        // without another service reset.
        assertTrue(s.serviceTasks.get(0) instanceof ConnectionRetryer && s.serviceResets == 1);
    }

    @Test
    public void triggers() throws Exception {
        var cm = new ConsentManager();
        var t = new UploadTrigger();
        t.scheduledAt = 5;
        // While rl1.holds is true the trigger does not fire; after the main looper idles, a second
        // run fires it once.
        var fire = new DispatchTask(cm, 8, t);
        rl1.holds = true;
        fire.run();
        rl1.holds = false;
        assertEquals(0, t.fired);
        ShadowLooper.idleMainLooper();
        fire.run();
        assertEquals(1, t.fired);
        sm.triggerTimestamps.put(1, 100L);
        zzmu old = new zzmu("a", 100, 1), newer = new zzmu("b", 150, 1), other = new zzmu("c", 1, 2);
        // Type 11 drops old, whose 100 equals the stored 100 for key 1, and keeps newer and other
        // in order.
        run(r, 11, Arrays.asList(old, newer, other));
        assertEquals(Arrays.asList(newer, other), r.triggerQueue);
        h.settings.enabledFlags.add(MeasurementFlags.triggerUriTimestamps);
        r.registeringTrigger = true;
        var req = new ServiceRequest(r, newer);
        // Type 28 with a completed future records 150 for key 1 and clears registeringTrigger; a
        // failed future keeps its error and leaves registrations at 2.
        run(CompletableFuture.completedFuture(null), 28, req);
        assertTrue(sm.triggerTimestamps.get(1) == 150 && !r.registeringTrigger && r.triggerAttempts == 1);
        assertEquals(2, r.triggerRegistrations.get());
        CompletableFuture<Object> f = new CompletableFuture<>();
        f.completeExceptionally(new IllegalStateException("e"));
        run(f, 28, req);
        assertTrue(req.error.getMessage().equals("e") && r.triggerRegistrations.get() == 2);
        assertEquals("DispatchTask{" + req + "}", new DispatchTask(null, 28, req).toString());
    }

    @Test
    public void sessionInterceptorAndScreen() throws Exception {
        var st = h.sessionTracker = new SessionTracker(h, 0);
        // Runs with a, a and b count one reset and leave key b.
        run(r, 12, "a");
        run(r, 12, "a");
        run(r, 12, "b");
        assertTrue(st.sessionResets == 1 && st.sessionKey.equals("b"));
        v0_2 v = new v0_2();
        run(v, 13, r);
        sm.sessionId.c(9);
        run(v, 13, r);
        sm.sessionLastTime.c(System.currentTimeMillis());
        run(v, 13, r);
        sm.consentSettings = new ConsentSettings(null, false, 0);
        run(v, 13, r);
        // Type 13 answers four times: only the third, with session id 9 and a current last time,
        // carries r of 9; the other three are null.
        assertTrue(v.received.get(2).getLong("r") == 9 && v.received.stream().filter(Objects::isNull).count() == 3);
        var ds = new AppMeasurementDynamiteService();
        ds.t = h;
        IMessengerCompat i1 = new IMessengerCompat(new Binder()), i2 = new IMessengerCompat(new Binder());
        run(i1, 16, ds);
        run(i1, 16, ds);
        // The same interceptor is accepted twice, a different one throws until null clears it.
        assertThrows(IllegalStateException.class, () -> run(i2, 16, ds));
        run(null, 16, ds);
        run(i2, 16, ds);
        assertSame(i2, r.eventInterceptor);
        var s = new ScreenTracker(h);
        List<String> sent = new ArrayList<>();
        run(null, 17, s);
        s.service = (id, name, cls, pkg) -> sent.add(id + name + cls);
        var info = new ScreenInfo();
        info.screenId = 3;
        run(info, 17, s);
        run(null, 17, s);
        // Type 17 with no service logs one error; with a service it sends screen 3, then 0 for a
        // null info.
        assertEquals(Arrays.asList("3nullnull", "0nullnull"), sent);
        assertTrue(s.serviceCalls == 2 && h.logger.error.messages.size() == 1);
        var c = new ServiceConnectionHolder();
        c.screenTracker = s;
        // Type 18 connects a DeviceScreenService, which then receives screen 3.
        run(new ComponentName("p", "c"), 18, c);
        run(info, 17, s);
        assertEquals(3, ((DeviceScreenService) s.service).screen.screenId);
    }
}
