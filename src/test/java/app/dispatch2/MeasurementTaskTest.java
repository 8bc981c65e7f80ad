package app.dispatch2;

import static app.dispatch2.DispatchTaskTest.run;
import static org.junit.Assert.*;

import analytics.*;
import android.content.ComponentName;
import android.os.*;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import remote.*;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTaskTest {
    final MeasurementHost h = new MeasurementHost(RuntimeEnvironment.getApplication());
    final EventRouter r = h.eventRouter;
    final StorageManager sm = h.storageManager;

    MeasurementHost start(String gmpAppId, int storedSource, Bundle defaults) {
        MeasurementHost m = new MeasurementHost(RuntimeEnvironment.getApplication());
        m.gmpAppId = gmpAppId;
        m.startTime = 50;
        m.storageManager.consentSettings = new ConsentSettings(null, null, storedSource);
        m.storageManager.dmaConsent = new ConsentPolicy(storedSource, null, null, null);
        UploadBundle b = new UploadBundle();
        b.parameters = new zzdl();
        b.parameters.z = defaults;
        run(b, 9, m);
        return m;
    }

    @Test
    public void startupInitializesOnceAndChoosesConsentDefaultsInOrder() {
        h.settings.booleans.put("google_analytics_default_allow_ad_storage", false);
        h.settings.booleans.put("google_analytics_default_allow_ad_user_data", true);
        h.expectedCount = 3;
        sm.firstOpenTime.c(7);
        UploadBundle b = new UploadBundle();
        run(b, 9, h);
        assertNotNull(h.receiverRegistrar);
        assertNotNull(h.eventBatcher);
        assertNotNull(h.screenTracker);
        assertEquals(3, h.initializedCount.get());
        assertTrue(h.packageChecker.initialized && sm.initialized && h.sessionTracker.initialized && h.started);
        assertEquals(ConsentStatus.DENIED, r.consent.statuses.get(ConsentType.AD_STORAGE));
        assertSame(r.consent, r.appliedConsent);
        assertEquals(-10, r.dmaConsent.source);
        assertEquals(ConsentStatus.GRANTED, r.dmaConsent.adUserData);
        assertEquals(7, sm.firstOpenTime.a());
        assertTrue(sm.startupFlag.get());
        assertThrows(IllegalStateException.class, () -> run(b, 9, h));

        MeasurementHost g = start("gmp", 30, null);
        assertFalse(g.eventRouter.consent.hasAnySetting());
        assertEquals(30, g.eventRouter.appliedConsent.source);
        assertFalse(g.eventRouter.dmaConsent.hasValue());
        assertEquals(50, g.storageManager.firstOpenTime.a());
        Bundle d = new Bundle();
        d.putString("ad_storage", "granted");
        d.putString("ad_user_data", "denied");
        d.putString("allow_personalized_ads", "false");
        EventRouter n = start(null, 100, d).eventRouter;
        assertEquals(30, n.appliedConsent.source);
        assertEquals(ConsentStatus.DENIED, n.dmaConsent.adUserData);
        assertEquals("false", n.userProperties.get("allow_personalized_ads"));
    }

    @Test
    public void uploadSideStartsOnceRunnablesDrainAndSettingsAreStored() {
        AppMeasurementImpl a = new AppMeasurementImpl();
        a.componentsExpected = 4;
        run(null, 20, a);
        assertTrue(a.initialized && a.serviceScheduler.storagePrepared);
        assertNotNull(a.uploadController);
        assertNotNull(a.appDataManager);
        assertSame(a.contextHolder, a.config.contextHolder);
        assertEquals(1, a.logger.error.messages.size());
        long first = a.firstRunTime.a();
        assertTrue(first > 0);
        run(null, 20, a);
        assertEquals(first, a.dataCollector.firstRunTime.a());

        List<String> ran = new ArrayList<>();
        new DispatchTask(a, () -> ran.add("x")).run();
        assertEquals(Collections.singletonList("x"), ran);
        assertTrue(a.pendingRunnables.isEmpty());

        run(false, 14, r);
        assertEquals(false, r.collectionEnabled);

        ServiceCallback cb = new ServiceCallback();
        cb.service = a;
        zzac p = new zzac("app", "v");
        run(p, 10, cb);
        a.metadata = new zzn();
        run(p, 10, cb);
        assertEquals(Collections.singletonList(p), a.conditionalProperties);
        p.v.value = null;
        run(p, 10, cb);
        assertTrue(a.conditionalProperties.isEmpty());
    }

    @Test
    public void dmaConsentIsStoredOnlyFromASourceThatMayOverride() {
        ScreenTracker s = h.screenTracker = new ScreenTracker(h);
        sm.dmaConsent = new ConsentPolicy(30, true, null, null);
        run(new ConsentPolicy(40, false, null, null), 15, r);
        assertFalse(sm.preferences.contains("dma_consent_settings"));
        assertEquals(1, h.logger.info.messages.size());
        run(new ConsentPolicy(20, false, null, null), 15, r);
        assertEquals("20:DENIED", sm.preferences.getString("dma_consent_settings", null));
        assertEquals(1, s.serviceResets);
        h.settings.enabledFlags.add(MeasurementFlags.dmaConsentService);
        s.dmaConsentSupported = true;
        run(new ConsentPolicy(10, false, null, null), 15, r);
        assertTrue(s.serviceTasks.get(0) instanceof ConnectionRetryer);
        assertEquals(1, s.serviceResets);
    }

    @Test
    public void triggersFireOnceQueueWhenNewerAndStoreTheirTimestamp() throws Exception {
        ConsentManager cm = new ConsentManager();
        UploadTrigger t = new UploadTrigger();
        t.scheduledAt = 5;
        DispatchTask fire = new DispatchTask(cm, 8, t);
        rl1.holds = true;
        fire.run();
        rl1.holds = false;
        fire.run();
        fire.run();
        assertSame(fire, cm.scheduler.posted.get(0));
        assertEquals(1, t.fired);

        sm.triggerTimestamps.put(1, 100L);
        zzmu old = new zzmu("a", 100, 1), newer = new zzmu("b", 150, 1), other = new zzmu("c", 1, 2);
        run(r, 11, Arrays.asList(old, newer, other));
        assertEquals(Arrays.asList(newer, other), r.triggerQueue);

        h.settings.enabledFlags.add(MeasurementFlags.triggerUriTimestamps);
        r.registeringTrigger = true;
        ServiceRequest req = new ServiceRequest(r, newer);
        run(CompletableFuture.completedFuture(null), 28, req);
        assertEquals(150L, (long) sm.triggerTimestamps.get(1));
        assertFalse(r.registeringTrigger);
        assertEquals(1, r.triggerAttempts);
        assertEquals(2, r.triggerRegistrations.get());
        CompletableFuture<Object> f = new CompletableFuture<>();
        f.completeExceptionally(new IllegalStateException("e"));
        run(f, 28, req);
        assertEquals("e", req.error.getMessage());
        assertEquals(2, r.triggerRegistrations.get());
        assertEquals("DispatchTask{" + req + "}", new DispatchTask(null, 28, req).toString());
    }

    @Test
    public void sessionsInterceptorAndScreenFollowTheirConditions() throws Exception {
        SessionTracker st = h.sessionTracker = new SessionTracker(h, 0);
        run(r, 12, "a");
        run(r, 12, "a");
        run(r, 12, "b");
        assertEquals(1, st.sessionResets);
        assertEquals("b", st.sessionKey);

        v0_2 v = new v0_2();
        run(v, 13, r);
        sm.sessionId.c(9);
        run(v, 13, r);
        sm.sessionExpired = true;
        run(v, 13, r);
        sm.sessionExpired = false;
        sm.consentSettings = new ConsentSettings(null, false, 0);
        run(v, 13, r);
        assertEquals(9, v.received.get(1).getLong("r"));
        assertEquals(Arrays.asList(null, v.received.get(1), null, null), v.received);

        AppMeasurementDynamiteService ds = new AppMeasurementDynamiteService();
        ds.t = h;
        IMessengerCompat i1 = new IMessengerCompat(new Binder()), i2 = new IMessengerCompat(new Binder());
        run(i1, 16, ds);
        run(i1, 16, ds);
        assertThrows(IllegalStateException.class, () -> run(i2, 16, ds));
        run(null, 16, ds);
        run(i2, 16, ds);
        assertSame(i2, r.eventInterceptor);

        ScreenTracker s = new ScreenTracker(h);
        List<String> sent = new ArrayList<>();
        run(null, 17, s);
        s.service = (id, name, cls, pkg) -> sent.add(id + name + cls);
        ScreenInfo info = new ScreenInfo();
        info.screenId = 3;
        run(info, 17, s);
        run(null, 17, s);
        s.service = (id, name, cls, pkg) -> {
            throw new RemoteException();
        };
        run(null, 17, s);
        assertEquals(Arrays.asList("3nullnull", "0nullnull"), sent);
        assertEquals(2, s.serviceCalls);
        assertEquals(2, h.logger.error.messages.size());

        ServiceConnectionHolder c = new ServiceConnectionHolder();
        c.screenTracker = s;
        run(new ComponentName("p", "c"), 18, c);
        run(new ComponentName("p", "c"), 18, c);
        assertNull(s.service);
        assertEquals(1, s.connects);
    }
}
