package app.dispatch2;

import static org.junit.Assert.*;

import accounts.*;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import apiclient.*;
import appset.*;
import com.facebook.ads.f_2;
import com.facebook.internal.g_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import dispatchers.DirectExecutor;
import events.ListenerEvent;
import ids.AppSetIdInfo;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import listeners.ListenerDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static final Executor EX = TaskDefaults.directExecutor;

    static void run(Object target, int type, Object payload) {
        new DispatchTask(target, type, payload).run();
    }

    @Test
    public void ipcClientConnectsOnlyWithABinderAndTimesOutPendingRequestsOnce() throws Exception {
        ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(1);
        MessengerIpcClient c = new MessengerIpcClient(ex);
        run(c, 0, null);
        assertEquals("Null service connection", c.failure);
        assertNull(c.messenger);
        assertEquals(0, c.state);
        Binder b = new Binder();
        run(c, 0, b);
        assertSame(b, c.messenger.binder);
        assertEquals(2, c.state);
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(1, ex.getCompletedTaskCount());

        PendingRequest p = new PendingRequest(7), answered = new PendingRequest(8);
        c.pendingRequests.put(7, p);
        run(c, 1, p);
        run(c, 1, p);
        run(c, 1, answered);
        assertEquals("Timed out waiting for response", p.rejection.getMessage());
        assertNull(c.pendingRequests.get(7));
        assertEquals(1, c.idleChecks);
        assertNull(answered.rejection);
    }

    @Test
    public void apiManagerFetchesTheServiceWhenReadyAndSignInDisconnectsOnEveryPath() {
        ConnectionResult ok = new ConnectionResult(0);
        ApiManager m = new ApiManager();
        ApiClientEntry e = new ApiClientEntry();
        run(ok, 2, m);
        assertFalse(m.ready);
        m.owner.clients.put(m.apiKey, e);
        run(new ConnectionResult(8), 2, m);
        assertEquals(8, e.failure.code);
        run(ok, 2, m);
        assertTrue(m.ready);
        assertEquals(1, m.client.serviceRequests);
        m.client.brokerError = new SecurityException();
        run(ok, 2, m);
        assertEquals("Failed to get service from broker.", m.client.disconnectReason);
        assertEquals(10, e.failure.code);

        ApiManager s = new ApiManager();
        s.owner.clients.put(s.apiKey, e);
        s.client.signInRequired = true;
        run(ok, 2, s);
        assertTrue(s.ready);
        assertEquals(0, s.client.serviceRequests);
        Set<String> scopes = Collections.singleton("email");
        SignInCoordinator sc = new SignInCoordinator(s, scopes);
        Binder b = new Binder();
        run(new zak(ok, new zav(b, ok)), 3, sc);
        assertSame(b, s.accountAccessor.asBinder());
        assertTrue(s.accountAccessor instanceof AccountAccessorProxy);
        assertSame(scopes, s.scopes);
        assertSame(s.accountAccessor, s.client.accessor);
        AccountAccessor local = () -> b;
        b.attachInterface(local, "com.google.android.gms.common.internal.IAccountAccessor");
        run(new zak(ok, new zav(b, ok)), 3, sc);
        assertSame(local, s.accountAccessor);
        run(new zak(new ConnectionResult(5), null), 3, sc);
        assertEquals(5, s.failure.code);
        run(new zak(ok, new zav(b, new ConnectionResult(6))), 3, sc);
        assertEquals(6, s.failure.code);
        run(new zak(ok, new zav(null, ok)), 3, sc);
        assertEquals(4, s.failure.code);
        assertEquals(5, sc.signInClient.disconnects);
        run(null, 4, new ApiCallback());
    }

    @Test
    public void appSetIdIsKeptWhileFreshRenewedWhenExpiredAndClearedAfter390Days() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences p = ctx.getSharedPreferences("app_set_id_storage", 0);
        AppSetIdStore store = new AppSetIdStore(ctx);
        String id = newId(store);
        assertEquals(id, p.getString("app_set_id", null));
        assertTrue(p.getLong("app_set_id_creation_time", 0) > 0);
        long recent = System.currentTimeMillis() - 1000, expired = System.currentTimeMillis() - 33696001000L;
        p.edit().putLong("app_set_id_last_used_time", recent).commit();
        assertEquals(id, newId(store));
        assertTrue(p.getLong("app_set_id_last_used_time", 0) > recent);
        p.edit().putLong("app_set_id_last_used_time", expired).commit();
        assertNotEquals(id, newId(store));

        p.edit().remove("app_set_id_last_used_time").commit();
        new f_2(store).run();
        assertTrue(p.contains("app_set_id"));
        p.edit().putLong("app_set_id_last_used_time", expired).commit();
        new f_2(store).run();
        assertFalse(p.contains("app_set_id") || p.contains("app_set_id_last_used_time"));

        AppSetIdSource answered = new AppSetIdSource(), waiting = new AppSetIdSource();
        answered.complete(new AppSetIdInfo("a", 1));
        new f_2(15, answered).run();
        new f_2(15, waiting).run();
        assertNull(answered.getException());
        assertEquals("TIMEOUT", waiting.getException().getMessage());

        // A directory where the file is makes every commit fail.
        File file = new File(ctx.getDataDir(), "shared_prefs/app_set_id_storage.xml");
        file.delete();
        new File(file, "x").mkdirs();
        new File(file.getPath() + ".bak").mkdirs();
        AppSetIdSource s = new AppSetIdSource();
        run(store, 5, s);
        assertTrue(s.getException() instanceof AppSetIdException);
    }

    static String newId(AppSetIdStore store) {
        AppSetIdSource s = new AppSetIdSource();
        run(store, 5, s);
        return ((AppSetIdInfo) s.getResult()).id;
    }

    @Test
    public void asyncCallbackRunsDirectlyAndScriptsFallBackToJavascriptUrls() {
        AsyncResultHolder r = new AsyncResultHolder();
        run(new AsyncTaskHolder(), 6, r);
        assertTrue(r.callbacks.get(0) instanceof g_2);
        assertSame(DirectExecutor.INSTANCE, r.executors.get(0));

        WebViewHolder w = new WebViewHolder();
        w.evaluateUnsupported = true;
        JsSupport.evaluateSupported = null;
        run(w, 7, "a()");
        w.evaluateUnsupported = false;
        run(w, 7, "b()");
        assertEquals(Arrays.asList("javascript:a()", "javascript:b()"), w.urls);
        assertTrue(w.scripts.isEmpty());
        JsSupport.evaluateSupported = null;
        run(w, 7, "c()");
        assertEquals(Arrays.asList("(function(){})()", "c()"), w.scripts);
    }

    @Test
    public void continuationsPassResultsFailuresAndCancellationOn() {
        TaskCompletion done = task(2, null), failed = task(null, new IOException("f")), canceled = new TaskCompletion();
        canceled.setCanceled();
        ContinuationSource triple = new ContinuationSource(t -> (Integer) t.getResult() * 3, new TaskCompletion());
        run(done, 21, triple);
        assertEquals(6, triple.completion.result);
        ContinuationSource pass = new ContinuationSource(ContinuationTask::getResult, new TaskCompletion());
        run(failed, 21, pass);
        assertSame(failed.exception, pass.completion.exception);
        ContinuationSource c = new ContinuationSource(t -> 1, new TaskCompletion());
        run(canceled, 21, c);
        assertTrue(c.completion.canceled);

        TaskCompletion next = new TaskCompletion(), next2 = new TaskCompletion();
        ContinuationSource chained = new ContinuationSource(t -> next, new TaskCompletion());
        run(done, 22, chained);
        next.setResult("r");
        assertEquals("r", chained.completion.result);
        ContinuationSource chained2 = new ContinuationSource(t -> next2, new TaskCompletion());
        run(done, 22, chained2);
        next2.setCanceled();
        assertTrue(chained2.completion.canceled);
        ContinuationSource none = new ContinuationSource(t -> null, new TaskCompletion());
        run(done, 22, none);
        assertTrue(none.completion.exception instanceof NullPointerException);

        TaskListenerWrapper w = new TaskListenerWrapper(EX, r -> task((Integer) r + 1, null), new TaskCompletion());
        run(done, 26, w);
        assertEquals(3, w.completion.result);
        TaskListenerWrapper wf = new TaskListenerWrapper(EX, r -> next, new TaskCompletion());
        run(failed, 26, wf);
        assertSame(failed.exception, wf.completion.exception);
        TaskListenerWrapper wc = new TaskListenerWrapper(EX, r -> next, new TaskCompletion());
        run(canceled, 26, wc);
        assertTrue(wc.completion.canceled);
        TaskListenerWrapper wn = new TaskListenerWrapper(EX, r -> null, new TaskCompletion());
        run(done, 26, wn);
        assertTrue(wn.completion.exception instanceof NullPointerException);

        TaskCompletion called = new TaskCompletion(), thrown = new TaskCompletion();
        run(called, 27, (Callable<Object>) () -> "v");
        run(thrown, 27, (Callable<Object>) () -> {
            throw new AssertionError();
        });
        assertEquals("v", called.result);
        assertTrue(thrown.exception.getCause() instanceof AssertionError);
    }

    static TaskCompletion task(Object result, Exception e) {
        TaskCompletion t = new TaskCompletion();
        t.trySet(result, e, false);
        return t;
    }

    @Test
    public void listenersAreToldUnderTheirLockAndNullOnesSkipped() {
        List<Object> told = new ArrayList<>();
        TaskListenerWrapper[] w = new TaskListenerWrapper[1];
        w[0] = new TaskListenerWrapper(EX, (SuccessListener) t -> told.add(Thread.holdsLock(w[0].lock)), 23);
        TaskCompletion done = task(2, null), failed = task(null, new IOException());
        run(done, 23, w[0]);
        run(failed, 24, new TaskListenerWrapper(EX, (FailureListener) told::add, 24));
        run(done, 25, new TaskListenerWrapper(EX, (ResultListener) told::add, 25));
        TaskListenerWrapper sink = new TaskListenerWrapper(EX, () -> told.add("canceled"));
        new f_2(22, sink).run();
        assertEquals(Arrays.asList(true, failed.exception, 2, "canceled"), told);
        w[0].listener = null;
        sink.sink = null;
        run(done, 23, w[0]);
        new f_2(22, sink).run();
        assertEquals(4, told.size());

        ListenerDispatcher d = new ListenerDispatcher();
        ListenerEvent e = new ListenerEvent();
        run(e, 99, d);
        assertEquals(Collections.singletonList(e), d.events);
        assertTrue(new DispatchTask(null, 5, null).toString().startsWith("app.dispatch2.DispatchTask@"));
    }
}
