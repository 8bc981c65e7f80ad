/*
 * Runs one of many unrelated jobs picked by an integer taskType, so a single Runnable class can be
 * handed to executors, handlers and worker threads. The jobs cover IPC connection and request
 * timeouts, API client connection and sign-in results, app set ID storage, WebView script
 * evaluation, measurement startup and consent setup, trigger registration, and task continuations.
 * Each instance holds only two untyped references, target and payload, and each branch of run()
 * casts them to the types it expects, so the objects passed in must match the taskType. The larger
 * branches live in private methods that read the same two fields, and any taskType without a case
 * goes to ListenerDispatcher.
 */
package app.dispatch2;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.signin.internal.zak;

import text.ToStringBuilder;

import listeners.ListenerDispatcher;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import support.AsyncResultHolder;
import support.AsyncTaskHolder;
import support.JsSupport;
import support.WebViewHolder;

import executors.InlineExecutor;

import analytics.AppContextHolder;
import analytics.AppDataManager;
import analytics.AppMeasurementImpl;
import analytics.AppStateMonitor;
import analytics.AuditLogger;
import analytics.ConnectionRetryer;
import analytics.ConsentManager;
import analytics.ConsentPolicy;
import analytics.ConsentSettings;
import analytics.ConsentStatus;
import analytics.ConsentType;
import analytics.DataCollector;
import analytics.EventBatcher;
import analytics.EventHandler;
import analytics.EventRouter;
import analytics.MeasurementFlags;
import analytics.MeasurementHost;
import analytics.MeasurementLogger;
import analytics.MeasurementRunnable;
import analytics.MeasurementSettings;
import analytics.PackageChecker;
import analytics.PreferenceListener;
import analytics.ReceiverRegistrar;
import analytics.RemoteScreenService;
import analytics.ResetCondition;
import analytics.ScreenInfo;
import analytics.ScreenTracker;
import analytics.ServiceCallback;
import analytics.ServiceConnectionHolder;
import analytics.ServiceHolder;
import analytics.ServiceRegistrar;
import analytics.ServiceScheduler;
import analytics.SessionTracker;
import analytics.StorageManager;
import analytics.SystemInfoCollector;
import analytics.UploadBundle;
import analytics.UploadController;
import analytics.UploadTrigger;

import remote.IMessengerCompat;
import remote.JsonBuilder;
import remote.ServiceRequest;

import tasks.AppSetIdSource;
import tasks.CompleteListener;
import tasks.ContinuationException;
import tasks.ContinuationSource;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.ResultListener;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskDefaults;
import tasks.TaskListenerWrapper;

import checks.Preconditions;

import apiclient.ApiCallback;
import apiclient.ApiClientEntry;
import apiclient.ApiManager;
import apiclient.SignInCoordinator;

import api.ApiClient;

import accounts.AccountAccessor;
import accounts.AccountAccessorProxy;

import prefs.RemoteConfigFlag;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import ids.AppSetIdInfo;

import clock.DefaultClock;

import wrappers.AppEnvironment;

import receivers.OreoReceivers;
import receivers.TiramisuReceivers;

import broadcast.IndexedReceiver;

import runnables.IndexedTask;

import components.ComponentContext;

import dispatchers.DirectExecutor;

import events.ListenerEvent;

// run() dispatches to the handling for taskType
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run() and in toString(); it never changes after construction, so a
     * task always repeats the same job if it is run or posted again.
     */
    public final int taskType;
    /**
     * First untyped operand. Its type depends on taskType; a wrong type surfaces only as a
     * ClassCastException when run() executes.
     */
    public final Object target;
    /**
     * Second untyped operand, cast per taskType like target; some branches treat it as the owner
     * and target as the argument, others the reverse.
     */
    public final Object payload;

    /**
     * Stores the same three fields as the other two-object constructor, only with a different
     * argument order, so callers must pass target first here and payload first there.
     */
    public DispatchTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Argument order is payload, target, type; swapping the two objects by mistake compiles but
     * fails with a ClassCastException once run() reaches its cast.
     */
    public DispatchTask(Object payload, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    // Hands the runnable to AppMeasurementImpl's pending queue
    public DispatchTask(AppMeasurementImpl callback, Runnable runnable) {
        // Fixing the type to 19 makes run() take the branch that appends payload to the service's
        // pending list and then processes that list.
        this.taskType = 19;
        this.target = callback;
        this.payload = runnable;
    }

    /**
     * Each case casts target and payload, does its work and returns at once, so no case falls
     * through into the next; cases 1, 7 and 20 to 28 delegate to the private methods below.
     */
    @Override
    public final void run() {
        boolean z = false;
        switch (this.taskType) {
            // Binding result for a MessengerIpcClient: payload is the IBinder delivered by the
            // connection, or null when none was delivered.
            case 0: {
                MessengerIpcClient channel = (MessengerIpcClient) this.target;
                IBinder binder = (IBinder) this.payload;
                // The channel monitor is held for the whole update, so other code synchronized on
                // the same channel sees messenger and state change together.
                synchronized (channel) {
                    if (binder == null) {
                        // A null binder is treated as a failed connection with code 0, and the
                        // state is left untouched.
                        channel.onConnectionFailed(0, "Null service connection");
                    } else {
                        try {
                            channel.messenger = new IMessengerCompat(binder);
                        } catch (RemoteException e) {
                            // If wrapping the binder throws, the method returns before state is
                            // set, so the channel does not advance to state 2 with a messenger
                            // that was never assigned.
                            channel.onConnectionFailed(0, e.getMessage());
                            return;
                        }
                        // State 2 is set only after messenger is assigned; the follow-up
                        // ConnectionTask then runs on the owner's executor rather than on the
                        // binding thread.
                        channel.state = 2;
                        channel.owner.executor.execute(new ConnectionTask(channel, 0));
                    }
                }
                return;
            }
            case 1:
                timeoutRequest();
                return;
            // Connection result for an API client: target holds the ConnectionResult and payload
            // the ApiManager; nothing is done if the client entry for apiKey has already been
            // removed.
            case 2: {
                ApiManager manager = (ApiManager) this.payload;
                ApiClientEntry clientEntry = manager.owner.clients.get(manager.apiKey);
                if (clientEntry != null) {
                    ConnectionResult result = (ConnectionResult) this.target;
                    // When result.m() is true, ready is set first; the sign-in path below and case
                    // 3 both look at ready to decide who makes the getRemoteService call.
                    if (result.m()) {
                        manager.ready = true;
                        if (manager.client.requiresSignIn()) {
                            // Since ready was just set, this call happens only when case 3 has
                            // already stored an account accessor; otherwise case 3 makes the call
                            // when it delivers the accessor later.
                            if (manager.ready && manager.accountAccessor != null) {
                                manager.client.getRemoteService(manager.accountAccessor, manager.scopes);
                            }
                        } else {
                            try {
                                ApiClient x = manager.client;
                                // Clients that need no sign-in are asked for their service at
                                // once, with a null accessor and the client's own scopes.
                                x.getRemoteService(null, x.getScopes());
                            } catch (SecurityException e2) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e2);
                                // A SecurityException from the broker disconnects the client and
                                // reports failure as ConnectionResult(10) through the same entry
                                // that handles a failed result.
                                manager.client.disconnect("Failed to get service from broker.");
                                clientEntry.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // A result for which m() is false is passed to the client entry unchanged.
                        clientEntry.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            // Sign-in completion: target is the result holder whose u field is the sign-in
            // ConnectionResult and whose v field is the account response; payload is the
            // SignInCoordinator.
            case 3: {
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                zak resultAdapter = (zak) this.target;
                ConnectionResult connectionResult = resultAdapter.u;
                if (connectionResult.m()) {
                    zav resolveAccountResponse = resultAdapter.v;
                    // When sign-in reports success, the account response must be present;
                    // checkNotNull throws instead of continuing with a null response.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    ConnectionResult connectionResult2 = resolveAccountResponse.v;
                    if (!connectionResult2.m()) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exception = new Exception();
                        // Sign-in succeeded but the nested account result did not; the failure is
                        // logged with a fresh exception for its stack trace and passed to
                        // callbacks, and the client disconnects before returning.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        coordinator.callbacks.onFailure(connectionResult2);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ApiManager manager = coordinator.callbacks;
                    IBinder iBinder = resolveAccountResponse.u;
                    AccountAccessor accessor;
                    if (iBinder == null) {
                        accessor = null;
                    } else {
                        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // queryLocalInterface returns an implementation only when the binder lives
                        // in this process; otherwise calls go through an AccountAccessorProxy
                        // wrapping the binder.
                        accessor = local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy(iBinder);
                    }
                    manager.getClass();
                    Set scopes;
                    // Accessor and scopes are stored together so case 2 can use them later. Worked
                    // order: if this case runs first, ready is false and only storage happens;
                    // when case 2 then sets ready it finds the accessor and makes the call.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        manager.accountAccessor = accessor;
                        manager.scopes = scopes;
                        if (manager.ready) {
                            manager.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A null accessor or null scope set counts as a failure and is reported as
                        // ConnectionResult(4).
                        manager.onFailure(new ConnectionResult(4));
                    }
                } else {
                    coordinator.callbacks.onFailure(connectionResult);
                }
                // Reached after a success or after an outright sign-in failure, so the sign-in
                // client is disconnected on every path that reaches here; the nested-failure path
                // disconnects itself before its early return.
                coordinator.signInClient.disconnect();
                return;
            }
            case 4:
                ((ApiCallback) this.payload).getClass();
                return;
            // Loads or creates the app set ID. target is the AppSetIdStore and payload the source
            // that is completed or failed with the outcome.
            case 5: {
                AppSetIdStore appSetIdStore = (AppSetIdStore) this.target;
                AppSetIdSource appSetIdSource = (AppSetIdSource) this.payload;
                Context context = appSetIdStore.context;
                String string = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long j = appSetIdStore.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus 33696000000 ms; an unrecorded time (-1) gives
                // an expiry of -1. Worked: last used at 1000 gives an expiry of 33696001000.
                long j2 = j == -1 ? -1L : 33696000000L + j;
                // A new ID is made when none is stored or the expiry has passed; with no last-used
                // time the expiry is -1, so any current time is later and a stored ID is replaced.
                if (string == null || System.currentTimeMillis() > j2) {
                    string = UUID.randomUUID().toString();
                    try {
                        SharedPreferences b = AppSetIdStore.getPreferences(context);
                        // commit() writes synchronously and returns false on failure; that failure
                        // becomes an AppSetIdException, which the catch below turns into a failed
                        // source instead of a thrown error.
                        if (!b.edit().putString("app_set_id", string).commit()) {
                            String valueOf2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf2) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // Order is ID, then last-used time, then creation time; a failure at any
                        // step stops the rest and fails the source, so the ID may already be
                        // written when creation time is not.
                        AppSetIdStore.updateLastUsedTime(context);
                        SharedPreferences b2 = AppSetIdStore.getPreferences(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!b2.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String valueOf3 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf3.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf3) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e3) {
                        appSetIdSource.fail(e3);
                        return;
                    }
                } else {
                    try {
                        // A still-valid ID is kept, and only its last-used time is refreshed,
                        // which pushes the expiry forward.
                        AppSetIdStore.updateLastUsedTime(context);
                    } catch (AppSetIdException e4) {
                        appSetIdSource.fail(e4);
                        return;
                    }
                }
                // Reached only when every write above succeeded, so the source completes exactly
                // once with either the new or the reused ID.
                appSetIdSource.complete(new AppSetIdInfo(string, 1));
                return;
            }
            case 6: {
                AsyncTaskHolder taskHolder = (AsyncTaskHolder) this.target;
                AsyncResultHolder asyncResultHolder = (AsyncResultHolder) this.payload;
                AtomicReference atomicReference = taskHolder.resultRef;
                // Fails fast with a NullPointerException if the holder has no result reference,
                // before any callback is registered.
                Objects.requireNonNull(atomicReference);
                // The callback runs on DirectExecutor, that is, on whichever thread completes the
                // async result.
                asyncResultHolder.addCallback(new com.facebook.internal.g_2(8, atomicReference), DirectExecutor.INSTANCE);
                return;
            }
            case 7:
                evaluateScript();
                return;
            // target is the ConsentManager and payload the UploadTrigger; checkReady runs before
            // anything else on every pass.
            case 8: {
                ConsentManager smt = (ConsentManager) this.target;
                smt.checkReady();
                if (rl1.d()) {
                    // When rl1.d() is true this same task is posted to the manager's scheduler, so
                    // the check repeats when it runs there and the trigger code below runs only on
                    // a pass where it is false.
                    smt.getScheduler().post(this);
                } else {
                    UploadTrigger triggerPublisher = (UploadTrigger) this.payload;
                    if (triggerPublisher.scheduledAt != 0) {
                        z = true;
                    }
                    // scheduledAt is cleared before fire() is called, so a schedule fires once.
                    // Worked: scheduledAt 500 gives z true, the field becomes 0 and the trigger
                    // fires; a second run sees 0 and does nothing.
                    triggerPublisher.scheduledAt = 0L;
                    if (z) {
                        triggerPublisher.fire();
                    }
                }
                return;
            }
            // Measurement startup on the worker thread. payload is the MeasurementHost and target
            // the UploadBundle, whose timestamp seeds the session tracker and whose parameters
            // supply consent defaults later on.
            case 9: {
                MeasurementHost mh = (MeasurementHost) this.payload;
                UploadBundle uploadBundle = (UploadBundle) this.target;
                ServiceHolder worker = mh.serviceHolder;
                MeasurementHost.ensureReady(worker);
                worker.checkOnWorkerThread();
                // Receiver registrar, session tracker, event batcher and screen tracker are
                // created, started and only then stored on the host, so the host never holds one
                // that has not been started.
                ReceiverRegistrar r = new ReceiverRegistrar(mh);
                r.setUp();
                mh.receiverRegistrar = r;
                SessionTracker sessionTracker = new SessionTracker(mh, uploadBundle.timestamp);
                sessionTracker.start();
                mh.sessionTracker = sessionTracker;
                EventBatcher s = new EventBatcher(mh);
                s.start();
                mh.eventBatcher = s;
                ScreenTracker u = new ScreenTracker(mh);
                u.start();
                mh.screenTracker = u;
                PackageChecker pm = mh.packageChecker;
                // Each of the three initializations below refuses a second run with
                // IllegalStateException, so this branch must run only once per host.
                if (pm.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                pm.initializeTools();
                // Each component that finishes adds one to the host's initializedCount, which is
                // compared with expectedCount further down.
                pm.host.initializedCount.incrementAndGet();
                pm.initialized = true;
                StorageManager sm = mh.storageManager;
                if (sm.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                sm.initializeStorage();
                sm.host.initializedCount.incrementAndGet();
                sm.initialized = true;
                SessionTracker st = mh.sessionTracker;
                if (st.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                st.initializeIdentity();
                st.host.initializedCount.incrementAndGet();
                st.initialized = true;
                MeasurementLogger k = mh.logger;
                MeasurementHost.ensureReady(k);
                AuditLogger g = k.info;
                g.logWithArg(95001L, "App measurement initialized, version");
                MeasurementHost.ensureReady(k);
                g.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String y = sessionTracker.getAppId();
                // The debug-mode hint is logged only when no explicit app ID is set; it says
                // whether this app already matches the configured debug app ID.
                if (TextUtils.isEmpty(mh.explicitAppId)) {
                    if (pm.isDebugApp(y, mh.settings.debugAppId)) {
                        MeasurementHost.ensureReady(k);
                        g.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementHost.ensureReady(k);
                        g.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + y);
                    }
                }
                MeasurementHost.ensureReady(k);
                k.debug.log("Debug-level message logging enabled");
                int expected = mh.expectedCount;
                AtomicInteger atomicInteger = mh.initializedCount;
                // A mismatch between expected and initialized components is logged as an error
                // with both counts, and startup goes on; started is set either way.
                if (expected != atomicInteger.get()) {
                    MeasurementHost.ensureReady(k);
                    Integer valueOf4 = Integer.valueOf(mh.expectedCount);
                    Integer valueOf5 = Integer.valueOf(atomicInteger.get());
                    k.error.logWithArgs(valueOf4, valueOf5, "Not all components initialized");
                }
                mh.started = true;
                zzdl extras = uploadBundle.parameters;
                ServiceHolder worker2 = mh.serviceHolder;
                MeasurementHost.ensureReady(worker2);
                worker2.checkOnWorkerThread();
                o9_2.a();
                MeasurementSettings settings = mh.settings;
                // The TRIGGERS_AVAILABLE receiver is registered only when the flag is on and the
                // package checker reports trigger support.
                if (settings.isEnabled(null, MeasurementFlags.triggersReceiver)) {
                    MeasurementHost.ensureStarted(pm);
                    if (pm.supportsTriggers()) {
                        pm.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementHost host = pm.host;
                        IndexedReceiver receiver = new IndexedReceiver(host, 11, 0);
                        Context context = pm.getContext();
                        // Registration goes through the Tiramisu helper on the newest releases,
                        // the Oreo helper on API 26 and up, and the plain Context call below that;
                        // the first two also receive the argument 2.
                        if (JsSupport.isAtLeastTiramisu()) {
                            TiramisuReceivers.register(context, receiver, filter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            OreoReceivers.register(context, receiver, filter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, filter, null, null);
                        }
                        pm.getLogger().debug.log("Registered app receiver");
                    }
                }
                StorageManager sm2 = mh.storageManager;
                MeasurementHost.ensureStarted(sm2);
                // consent starts as the stored consent settings and is replaced below only when a
                // new default is applied, so applyConsent always gets the newest value.
                ConsentSettings consent = sm2.getConsentSettings();
                m7_2.a();
                boolean statusDefaults = settings.isEnabled(null, MeasurementFlags.consentStatusDefaults);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = mh.startTime;
                EventRouter router = mh.eventRouter;
                int source = consent.source;
                ConsentSettings consent2;
                // The two branches differ only in how manifest defaults are read: as ConsentStatus
                // values when the flag is on, as nullable Booleans when it is off.
                if (statusDefaults) {
                    ConsentStatus adStorageDefault = settings.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStorageDefault = settings.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    // Precedence: manifest defaults win with source -10 when either one is set and
                    // storage accepts source -10.
                    if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && sm2.isSourceAllowed(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorageDefault);
                        enumMap.put(analyticsStorage, analyticsStorageDefault);
                        consent2 = new ConsentSettings(enumMap, -10);
                    } else if (!TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId())
                            && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementHost.ensureActive(router);
                        router.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consent2 = null;
                    } else {
                        Bundle defaults;
                        // Only with no GMP app ID are defaults read from the extras.z bundle,
                        // under source 30; null or empty results leave consent2 null, so nothing
                        // is applied.
                        if (!TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId()) || extras == null || (defaults = extras.z) == null
                                || !sm2.isSourceAllowed(30) || !(consent2 = ConsentSettings.fromBundle(30, defaults)).hasAnySetting()) {
                            consent2 = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = settings.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = settings.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && sm2.isSourceAllowed(-10)) {
                        consent2 = new ConsentSettings(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId())
                            && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementHost.ensureActive(router);
                        router.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consent2 = null;
                    } else {
                        Bundle defaults;
                        if (!TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId()) || extras == null || (defaults = extras.z) == null
                                || !sm2.isSourceAllowed(30) || !(consent2 = ConsentSettings.fromBundle(30, defaults)).hasAnySetting()) {
                            consent2 = null;
                        }
                    }
                }
                if (consent2 != null) {
                    MeasurementHost.ensureActive(router);
                    // consentSync decides the last argument of setConsent; the stored consent is
                    // then replaced by the applied value.
                    router.setConsent(consent2, startTime, settings.isEnabled(null, MeasurementFlags.consentSync));
                    consent = consent2;
                }
                MeasurementHost.ensureActive(router);
                router.applyConsent(consent);
                int dmaSource = sm2.getDmaConsent().source;
                m7_2.a();
                // DMA defaults follow the same layering; break dma leaves the block as soon as a
                // manifest default for ad user data has been applied.
                dma: {
                    if (settings.isEnabled(null, MeasurementFlags.consentStatusDefaults)) {
                        ConsentStatus adUserDataDefault = settings.getConsentStatus("google_analytics_default_allow_ad_user_data");
                        // A manifest value is used only if it is set and source -10 may override
                        // the stored DMA source.
                        if (adUserDataDefault != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementHost.ensureActive(router);
                            EnumMap enumMap = new EnumMap(ConsentType.class);
                            enumMap.put(ConsentType.AD_USER_DATA, adUserDataDefault);
                            router.setDmaConsent(new ConsentPolicy(enumMap, -10, null, null), settings.isEnabled(null, MeasurementFlags.consentSync));
                            break dma;
                        }
                    } else {
                        Boolean adUserDataAllowed = settings.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            MeasurementHost.ensureActive(router);
                            router.setDmaConsent(new ConsentPolicy(-10, adUserDataAllowed, null, null), settings.isEnabled(null, MeasurementFlags.consentSync));
                            break dma;
                        }
                    }
                    // With a GMP app ID and a stored DMA source of 0 or 30, an empty -10 policy is
                    // applied in place of any bundle values.
                    if (!TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementHost.ensureActive(router);
                        router.setDmaConsent(new ConsentPolicy(-10, null, null, null), settings.isEnabled(null, MeasurementFlags.consentSync));
                    } else {
                        if (TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId()) && extras != null) {
                            Bundle defaults = extras.z;
                            if (defaults != null && ConsentSettings.canOverride(30, dmaSource)) {
                                ConsentPolicy dmaPolicy = ConsentPolicy.fromBundle(30, defaults);
                                if (dmaPolicy.hasValue()) {
                                    MeasurementHost.ensureActive(router);
                                    router.setDmaConsent(dmaPolicy, settings.isEnabled(null, MeasurementFlags.consentSync));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId()) && extras != null) {
                            Bundle defaults = extras.z;
                            // allow_personalized_ads is written from the bundle only when storage
                            // holds no value for it yet, so an earlier setting is kept.
                            if (defaults != null && sm2.allowPersonalizedAds.get() == null) {
                                Boolean personalizedAds = ConsentPolicy.personalizedAdsFromBundle(defaults);
                                if (personalizedAds != null) {
                                    MeasurementHost.ensureActive(router);
                                    router.setUserProperty(extras.x, personalizedAds.toString(), "allow_personalized_ads", false);
                                }
                            }
                        }
                    }
                }
                ((da_2) aa_2.u.get()).getClass();
                boolean tcf = settings.isEnabled(null, MeasurementFlags.tcfClient);
                MeasurementLogger logger = mh.logger;
                if (tcf) {
                    Boolean tcfDataEnabled = settings.getBoolean("google_analytics_tcf_data_enabled");
                    // A missing google_analytics_tcf_data_enabled value counts as enabled; only an
                    // explicit false turns the TCF client off.
                    if (tcfDataEnabled == null ? true : tcfDataEnabled.booleanValue()) {
                        MeasurementHost.ensureReady(logger);
                        logger.debug.log("TCF client enabled.");
                        MeasurementHost.ensureActive(router);
                        router.checkOnWorkerThread();
                        router.getLogger().debug.log("Register tcfPrefChangeListener.");
                        // The listener objects are created only once per router, and the
                        // shared-preferences listener is registered right before the first TCF
                        // data update.
                        if (router.tcfPreferenceListener == null) {
                            MeasurementHost host1 = router.host;
                            router.tcfListener = new PreferenceListener(router, host1, 1);
                            router.tcfPreferenceListener = new c5_2(1, router);
                        }
                        router.getStorage().getDefaultPreferences().registerOnSharedPreferenceChangeListener(router.tcfPreferenceListener);
                        MeasurementHost.ensureActive(router);
                        router.updateTcfData();
                    }
                }
                il1 firstOpenTime = sm2.firstOpenTime;
                // When firstOpenTime.a() returns 0, firstOpenTime.c is called with this startup's
                // startTime, so a value that is already set is not changed here.
                if (firstOpenTime.a() == 0) {
                    MeasurementHost.ensureReady(logger);
                    Long l2 = startTime;
                    logger.verbose.logWithArg(l2, "Persisting first open");
                    firstOpenTime.c(startTime);
                }
                MeasurementHost.ensureActive(router);
                ResetCondition resetCondition = router.resetCondition;
                // When the reset condition is enabled and due, the stored reset value in storage
                // is cleared.
                if (resetCondition.isEnabled() && resetCondition.isDue()) {
                    StorageManager sm3 = resetCondition.host.storageManager;
                    MeasurementHost.ensureStarted(sm3);
                    sm3.resetValue.set(null);
                }
                upload: {
                    // When uploading is not possible and measurement is enabled, each missing
                    // permission or unregistered receiver or service is logged, followed by a
                    // closing error.
                    if (!mh.canUpload()) {
                        if (mh.isEnabled()) {
                            MeasurementHost.ensureStarted(pm);
                            if (!pm.hasPermission("android.permission.INTERNET")) {
                                MeasurementHost.ensureReady(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!pm.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementHost.ensureReady(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context2 = mh.context;
                            // The receiver and service checks are skipped for restricted app
                            // environments and when settings say to skip the component check.
                            if (!AppEnvironment.of(context2).isRestricted() && !settings.skipsComponentCheck()) {
                                if (!PackageChecker.isReceiverEnabled(context2)) {
                                    MeasurementHost.ensureReady(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!PackageChecker.isServiceEnabled(context2)) {
                                    MeasurementHost.ensureReady(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementHost.ensureReady(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean empty = TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId());
                        RemoteConfigFlag appInstanceId = sm2.appInstanceId;
                        appId: {
                            // The app ID block is skipped only when both the GMP app ID and the
                            // AdMob app ID are empty.
                            if (empty) {
                                SessionTracker tracker = mh.getSessionTracker();
                                tracker.checkInitialized();
                                if (TextUtils.isEmpty(tracker.admobAppId)) {
                                    break appId;
                                }
                            }
                            mh.ensureAppId();
                            String gmpAppId = mh.getSessionTracker().getGmpAppId();
                            sm2.checkOnWorkerThread();
                            String storedGmpAppId = sm2.getPreferences().getString("gmp_app_id", null);
                            SessionTracker tracker = mh.getSessionTracker();
                            tracker.checkInitialized();
                            String admobAppId = tracker.admobAppId;
                            sm2.checkOnWorkerThread();
                            // On an app ID change all preferences are cleared, but the
                            // measurement-enabled value is read first and written back, so that
                            // user choice survives the clear.
                            if (PackageChecker.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, sm2.getPreferences().getString("admob_app_id", null))) {
                                MeasurementHost.ensureReady(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                sm2.checkOnWorkerThread();
                                Boolean enabled = sm2.getMeasurementEnabled();
                                SharedPreferences.Editor editor = sm2.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (enabled != null) {
                                    sm2.setMeasurementEnabled(enabled);
                                }
                                // After the clear, event data is reset, the screen tracker
                                // reconnects, first open time takes this startup's value and the
                                // app instance ID is dropped.
                                MeasurementHost.ensureActive(mh.eventBatcher);
                                mh.eventBatcher.resetData();
                                mh.screenTracker.disconnect();
                                mh.screenTracker.connectIfNeeded();
                                firstOpenTime.c(startTime);
                                appInstanceId.set(null);
                            }
                            // The current IDs are saved after the change check, so the next
                            // startup compares against them.
                            String s5 = mh.getSessionTracker().getGmpAppId();
                            sm2.checkOnWorkerThread();
                            SharedPreferences.Editor editor = sm2.getPreferences().edit();
                            editor.putString("gmp_app_id", s5);
                            editor.apply();
                            SessionTracker tracker2 = mh.getSessionTracker();
                            tracker2.checkInitialized();
                            String s6 = tracker2.admobAppId;
                            sm2.checkOnWorkerThread();
                            SharedPreferences.Editor editor2 = sm2.getPreferences().edit();
                            editor2.putString("admob_app_id", s6);
                            editor2.apply();
                        }
                        // Without analytics storage consent the app instance ID is cleared before
                        // being handed to the router.
                        if (!sm2.getConsentSettings().isGranted(analyticsStorage)) {
                            appInstanceId.set(null);
                        }
                        MeasurementHost.ensureActive(router);
                        router.setAppInstanceId(appInstanceId.get());
                        MeasurementHost.ensureStarted(pm);
                        int remoteConfigFound = 0;
                        // Probes for the class by name. remoteConfigFound stays 0 if it is absent,
                        // and feature rollouts are then cleared.
                        try {
                            pm.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigFound = 1;
                        } catch (ClassNotFoundException e5) {
                        }
                        if (remoteConfigFound == 0) {
                            RemoteConfigFlag rollouts = sm2.featureRollouts;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementHost.ensureReady(logger);
                                logger.warning.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Collection setup below is skipped when both app IDs are empty, which
                        // ends the upload block.
                        if (TextUtils.isEmpty(mh.getSessionTracker().getGmpAppId())) {
                            SessionTracker tracker = mh.getSessionTracker();
                            tracker.checkInitialized();
                            if (TextUtils.isEmpty(tracker.admobAppId)) {
                                break upload;
                            }
                        }
                        boolean measurementEnabled = mh.isEnabled();
                        SharedPreferences sharedPreferences = sm2.preferences;
                        boolean noDeferredSetting = sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection");
                        // The deferred flag is written only when neither a stored preference nor a
                        // collection setting exists, and it is the inverse of enabled. Worked:
                        // measurement disabled gives deferred collection true.
                        if (noDeferredSetting && !settings.hasCollectionSetting()) {
                            sm2.setDeferredCollection(!measurementEnabled);
                        }
                        if (measurementEnabled) {
                            MeasurementHost.ensureActive(router);
                            router.startCollection();
                        }
                        EventHandler eh = mh.eventHandler;
                        MeasurementHost.ensureActive(eh);
                        eh.engagementTracker.reset();
                        mh.getScreenTracker().fetchAppInstanceId(new AtomicReference<>());
                        ScreenTracker scr2 = mh.getScreenTracker();
                        Bundle m2 = sm2.savedParameters.getBundle();
                        scr2.checkOnWorkerThread();
                        scr2.checkInitialized();
                        zzn p3 = scr2.buildAppMetadata(false);
                        // App metadata is built without the flag set and sent to the service
                        // together with the saved parameters bundle, using IndexedTask type 27.
                        scr2.runOnService(new IndexedTask(scr2, p3, m2, 27));
                    }
                }
                o9_2.a();
                // Trigger processing starts on a new plain thread, under the same flag and support
                // check as the receiver registration above.
                if (settings.isEnabled(null, MeasurementFlags.triggersReceiver)) {
                    MeasurementHost.ensureStarted(pm);
                    if (pm.supportsTriggers()) {
                        MeasurementHost.ensureActive(router);
                        MeasurementRunnable runnable = new MeasurementRunnable(router, 0);
                        Thread t = new Thread(runnable);
                        t.start();
                    }
                }
                // startupFlag is set last, after every step in this branch has finished.
                sm2.startupFlag.set(true);
                return;
            }
            // target is the conditional property and payload the service callback; property.v.a()
            // decides between removal (null) and storage (non-null).
            case 10: {
                ServiceCallback callback = (ServiceCallback) this.payload;
                callback.service.ensureReady();
                zzac property = (zzac) this.target;
                if (property.v.a() == null) {
                    AppMeasurementImpl service = callback.service;
                    service.getClass();
                    String appId = property.t;
                    Preconditions.checkNotNull(appId);
                    zzn metadata = service.getAppMetadata(appId);
                    // Nothing happens when no app metadata exists for the property's app ID; the
                    // app ID itself must be non-null or checkNotNull throws.
                    if (metadata != null) {
                        service.removeConditionalProperty(property, metadata);
                    }
                } else {
                    AppMeasurementImpl service = callback.service;
                    service.getClass();
                    String appId = property.t;
                    Preconditions.checkNotNull(appId);
                    zzn metadata = service.getAppMetadata(appId);
                    if (metadata != null) {
                        service.storeConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            // Queues triggers only on API 30 and up; on older releases the list is ignored.
            case 11: {
                EventRouter router = (EventRouter) this.target;
                List list = (List) this.payload;
                router.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = router.getStorage().getTriggerTimestamps();
                    for (Object item : list) {
                        zzmu trigger = (zzmu) item;
                        // A trigger is queued when its v key has no stored timestamp or the stored
                        // timestamp is below its u value, so triggers registered at that time or
                        // later are skipped.
                        if (!timestamps.contains(trigger.v) || ((Long) timestamps.get(trigger.v)).longValue() < trigger.u) {
                            router.getTriggerQueue().add(trigger);
                        }
                    }
                    // registerNextTrigger runs even if nothing new was queued, so any triggers
                    // still waiting keep moving.
                    router.registerNextTrigger();
                }
                return;
            }
            case 12: {
                EventRouter router = (EventRouter) this.target;
                String newKey = (String) this.payload;
                SessionTracker tracker = router.getSessionTracker();
                boolean keyChanged = true;
                // The session resets only when an earlier key existed and differs. Worked: null to
                // "a" gives no reset, "a" to "b" resets, "a" to "a" gives no reset.
                if (tracker.sessionKey == null || tracker.sessionKey.equals(newKey)) {
                    keyChanged = false;
                }
                tracker.sessionKey = newKey;
                if (keyChanged) {
                    router.getSessionTracker().resetSession();
                }
                return;
            }
            // Session ID request: payload is the EventRouter and target the receiver that gets the
            // answer.
            case 13: {
                EventRouter router = (EventRouter) this.payload;
                ComponentContext componentContext = router.getComponentContext();
                Long sessionId = null;
                if (!componentContext.getStorage().getConsentSettings().isAnalyticsStorageGranted()) {
                    MeasurementLogger measurementLogger = componentContext.getLogger();
                    measurementLogger.notice.log("Analytics storage consent denied; will not get session id");
                } else {
                    StorageManager storage = componentContext.getStorage();
                    ((DefaultClock) componentContext.getClock()).getClass();
                    // An ID is returned only with analytics storage consent, an unexpired session
                    // and a stored session ID that is not 0; otherwise sessionId stays null.
                    if (!storage.isSessionExpired(System.currentTimeMillis()) && componentContext.getStorage().sessionId.a() != 0) {
                        sessionId = Long.valueOf(componentContext.getStorage().sessionId.a());
                    }
                }
                Object receiver = this.target;
                if (sessionId != null) {
                    PackageChecker packageChecker = router.host.packageChecker;
                    MeasurementHost.ensureStarted(packageChecker);
                    packageChecker.sendLong((com.google.android.gms.internal.measurement.v0_2) receiver, sessionId);
                } else {
                    // Without an ID the receiver's g0 is called with null; a RemoteException from
                    // that call is only logged.
                    try {
                        ((com.google.android.gms.internal.measurement.v0_2) receiver).g0(null);
                    } catch (RemoteException e7) {
                        MeasurementHost host4 = (MeasurementHost) router.host;
                        MeasurementLogger g3 = host4.logger;
                        MeasurementHost.ensureReady(g3);
                        g3.error.logWithArg(e7, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 14:
                ((EventRouter) this.payload).setCollectionEnabled((Boolean) this.target, true);
                return;
            case 15: {
                EventRouter router = (EventRouter) this.payload;
                StorageManager storage = router.getStorage();
                ConsentPolicy policy = (ConsentPolicy) this.target;
                storage.checkOnWorkerThread();
                ConsentPolicy policy2 = storage.getDmaConsent();
                // The new DMA policy is saved only if its source may override the stored one; z
                // records whether the write happened.
                if (ConsentSettings.canOverride(policy.source, policy2.source)) {
                    SharedPreferences.Editor edit = storage.getPreferences().edit();
                    edit.putString("dma_consent_settings", policy.serialized);
                    edit.apply();
                    z = true;
                }
                if (z) {
                    MeasurementLogger measurementLogger2 = router.getLogger();
                    measurementLogger2.verbose.logWithArg(policy, "Setting DMA consent. consent");
                    MeasurementSettings settings2 = router.getSettings();
                    // After a write, the policy is sent through the service when the flag is on
                    // and the screen tracker supports DMA consent; otherwise the service is reset
                    // with false.
                    if (settings2.isEnabled(null, MeasurementFlags.dmaConsentService) && router.getScreenTracker().supportsDmaConsent()) {
                        ScreenTracker screenTracker2 = router.getScreenTracker();
                        screenTracker2.checkOnWorkerThread();
                        screenTracker2.checkInitialized();
                        ConnectionRetryer connectionRetryer = new ConnectionRetryer(screenTracker2, 1);
                        screenTracker2.runOnService(connectionRetryer);
                    } else {
                        router.getScreenTracker().resetService(false);
                    }
                } else {
                    MeasurementLogger measurementLogger3 = router.getLogger();
                    // A rejected policy is logged with its source and changes nothing.
                    measurementLogger3.info.logWithArg(policy.source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 16: {
                EventRouter router = ((AppMeasurementDynamiteService) this.payload).t.eventRouter;
                MeasurementHost.ensureActive(router);
                IMessengerCompat proxy = (IMessengerCompat) this.target;
                router.checkOnWorkerThread();
                router.checkInitialized();
                // A different non-null proxy may be set only when no interceptor exists yet, else
                // checkState throws; setting the same proxy again or null passes the check.
                if (proxy != null && proxy != router.eventInterceptor) {
                    if (router.eventInterceptor == null) {
                        z = true;
                    }
                    Preconditions.checkState("EventInterceptor already set.", z);
                }
                router.eventInterceptor = proxy;
                return;
            }
            case 17: {
                ScreenTracker screenTracker = (ScreenTracker) this.payload;
                RemoteScreenService remoteScreenService = screenTracker.service;
                // With no service bound, the screen update is logged as failed and dropped.
                if (remoteScreenService == null) {
                    screenTracker.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo current = (ScreenInfo) this.target;
                        // A null screen is sent as id 0 with null name and class, together with
                        // the package name.
                        if (current == null) {
                            remoteScreenService.setCurrentScreen(0L, null, null, screenTracker.getContext().getPackageName());
                        } else {
                            remoteScreenService.setCurrentScreen(current.screenId, current.screenName, current.screenClass, screenTracker.getContext().getPackageName());
                        }
                        // The call is recorded only after setCurrentScreen returns without a
                        // RemoteException.
                        screenTracker.recordServiceCall();
                    } catch (RemoteException e8) {
                        screenTracker.getLogger().error.logWithArg(e8, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 18: {
                ScreenTracker screenTracker2 = ((ServiceConnectionHolder) this.payload).screenTracker;
                ComponentName name = (ComponentName) this.target;
                screenTracker2.checkOnWorkerThread();
                // Service loss is handled only when a service was set, so repeated disconnect
                // callbacks cause one reconnect attempt.
                if (screenTracker2.service != null) {
                    screenTracker2.service = null;
                    MeasurementLogger measurementLogger4 = screenTracker2.getLogger();
                    measurementLogger4.verbose.logWithArg(name, "Disconnected from device MeasurementService");
                    screenTracker2.checkOnWorkerThread();
                    screenTracker2.connectIfNeeded();
                }
                return;
            }
            case 19: {
                AppMeasurementImpl service = (AppMeasurementImpl) this.target;
                service.ensureReady();
                Runnable runnable3 = (Runnable) this.payload;
                service.getScheduler().checkOnWorkerThread();
                // The pending list is created on first use and filled on the worker thread, then
                // processed right after the add.
                if (service.pendingRunnables == null) {
                    service.pendingRunnables = new ArrayList<>();
                }
                service.pendingRunnables.add(runnable3);
                service.processPendingRunnables();
                return;
            }
            case 20:
                initializeMeasurement();
                return;
            case 21:
                runContinuation();
                return;
            case 22:
                runContinuationChain();
                return;
            case 23:
                notifySuccess();
                return;
            case 24:
                notifyFailure();
                return;
            case 25:
                notifyResult();
                return;
            case 26:
                runContinuationWithTask();
                return;
            case 27:
                callAndSetResult();
                return;
            case 28:
                register();
                return;
            default:
                // Reached for every taskType without a case, including 29 and above and negative
                // values.
                ListenerDispatcher.dispatch((ListenerDispatcher) this.payload, (ListenerEvent) this.target);
                return;
        }
    }

    /**
     * Result handler for a trigger URI registration: target is the Future and payload the request,
     * whose owner is the EventRouter.
     */
    private void register() {
        Future future = (Future) this.target;
        ServiceRequest observer = (ServiceRequest) this.payload;
        try {
            // An ExecutionException reports its cause to the request; other runtime exceptions and
            // Errors are reported as they are, and both end the method before any router update.
            JsSupport.getDone(future);
        } catch (ExecutionException e) {
            observer.onError(e.getCause());
            return;
        } catch (RuntimeException | Error e2) {
            observer.onError(e2);
            return;
        }
        ((EventRouter) observer.owner).checkOnWorkerThread();
        // With the timestamp flag on, the trigger's u value is saved under its v key, so a later
        // case 11 pass skips this trigger.
        if (((EventRouter) observer.owner).getSettings().isEnabled(null, MeasurementFlags.triggerUriTimestamps)) {
            SparseArray array = ((EventRouter) observer.owner).getStorage().getTriggerTimestamps();
            zzmu trigger = (zzmu) observer.trigger;
            array.put(trigger.v, trigger.u);
            ((EventRouter) observer.owner).getStorage().setTriggerTimestamps(array);
            EventRouter router = (EventRouter) observer.owner;
            // registeringTrigger is cleared before registerNextTrigger so the next trigger can
            // start; attempts go back to 1 after a success.
            router.registeringTrigger = false;
            router.triggerAttempts = 1;
            MeasurementLogger logger = router.getLogger();
            String uri = ((zzmu) observer.trigger).t;
            logger.debug.logWithArg(uri, "Successfully registered trigger URI");
            ((EventRouter) observer.owner).registerNextTrigger();
        } else {
            EventRouter router = (EventRouter) observer.owner;
            router.registeringTrigger = false;
            router.registerNextTrigger();
            MeasurementLogger logger = ((EventRouter) observer.owner).getLogger();
            String uri = ((zzmu) observer.trigger).t;
            logger.debug.logWithArg(uri, "registerTriggerAsync ran. uri");
        }
    }

    /**
     * Runs the Callable in payload and completes target with its return value or its failure.
     */
    private final void callAndSetResult() {
        TaskCompletion completion = (TaskCompletion) this.target;
        try {
            completion.setResult(((Callable) this.payload).call());
        } catch (Exception e) {
            completion.setException(e);
        } catch (Throwable th) {
            // Throwables that are not Exceptions, such as Errors, are wrapped in a
            // RuntimeException, since setException takes only an Exception.
            completion.setException(new RuntimeException(th));
        }
    }

    /**
     * Applies a continuation that returns another task, then passes that task's outcome on to the
     * wrapper.
     */
    private final void runContinuationWithTask() {
        TaskListenerWrapper wrapper = (TaskListenerWrapper) this.payload;
        TaskCompletion newTask;
        try {
            newTask = ((TaskContinuation) wrapper.lock).apply(((ContinuationTask) this.target).getResult());
        } catch (ContinuationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                wrapper.onFailure((Exception) e.getCause());
            } else {
                wrapper.onFailure(e);
            }
            return;
        } catch (CancellationException e2) {
            // Cancellation is reported as onCanceled and not as a failure.
            wrapper.onCanceled();
            return;
        } catch (Exception e3) {
            wrapper.onFailure(e3);
            return;
        }
        if (newTask == null) {
            // A continuation that returns null fails with a NullPointerException rather than
            // leaving the wrapper waiting.
            wrapper.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        InlineExecutor executor = TaskDefaults.directExecutor;
        newTask.addSuccessListener(executor, wrapper);
        newTask.addFailureListener(executor, wrapper);
        TaskListenerWrapper completionListener = new TaskListenerWrapper(executor, wrapper);
        // The completion listener goes straight onto the task's queue, and notifyIfComplete then
        // fires listeners at once if the task is already done.
        newTask.listenerQueue.add(completionListener);
        newTask.notifyIfComplete();
    }

    /**
     * Delivers the target task's result to a ResultListener while holding the wrapper's lock.
     */
    private final void notifyResult() {
        TaskListenerWrapper adapter3 = (TaskListenerWrapper) this.payload;
        synchronized (adapter3.lock) {
            // A listener that has been cleared is skipped, so a removed listener gets no callback
            // even if this task is already queued.
            if (adapter3.listener != null) {
                ((ResultListener) adapter3.listener).onResult(((ContinuationTask) this.target).getResult());
            }
        }
    }

    /**
     * Delivers the target task's exception to a FailureListener under the same lock and
     * null-listener rule.
     */
    private final void notifyFailure() {
        TaskListenerWrapper adapter2 = (TaskListenerWrapper) this.payload;
        synchronized (adapter2.lock) {
            if (adapter2.listener != null) {
                FailureListener failureListener = (FailureListener) adapter2.listener;
                Exception e = ((ContinuationTask) this.target).getException();
                // A failed task must carry an exception; checkNotNull throws if it is null.
                Preconditions.checkNotNull(e);
                failureListener.onFailure(e);
            }
        }
    }

    /**
     * Passes the finished task itself to a CompleteListener under the wrapper's lock.
     */
    private final void notifySuccess() {
        TaskListenerWrapper adapter = (TaskListenerWrapper) this.payload;
        synchronized (adapter.lock) {
            if (adapter.listener != null) {
                ((CompleteListener) adapter.listener).onComplete((ContinuationTask) this.target);
            }
        }
    }

    /**
     * Runs a continuation that returns a task and links that task's outcome to the source's
     * completion.
     */
    private final void runContinuationChain() {
        ContinuationSource r = (ContinuationSource) this.payload;
        ContinuationTask newTask;
        try {
            newTask = (ContinuationTask) r.continuation.then((ContinuationTask) this.target);
        } catch (ContinuationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                r.completion.setException((Exception) e.getCause());
            } else {
                r.completion.setException(e);
            }
            return;
        } catch (Exception e2) {
            r.completion.setException(e2);
            return;
        }
        if (newTask == null) {
            // A null returned task goes to r.onFailure and not straight to
            // completion.setException.
            r.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Listeners run inline; the completion listener is queued by hand and notifyIfComplete
        // covers a task that has already finished.
        InlineExecutor executor = TaskDefaults.directExecutor;
        newTask.addSuccessListener(executor, r);
        newTask.addFailureListener(executor, r);
        TaskCompletion completion = (TaskCompletion) newTask;
        TaskListenerWrapper completionListener = new TaskListenerWrapper(executor, r);
        completion.listenerQueue.add(completionListener);
        completion.notifyIfComplete();
    }

    /**
     * Runs a continuation on a finished task and completes r.completion with its value or failure.
     */
    private final void runContinuation() {
        TaskCompletion task = (TaskCompletion) this.target;
        ContinuationSource r = (ContinuationSource) this.payload;
        // A canceled source task cancels the completion without calling the continuation.
        if (task.canceled) {
            r.completion.setCanceled();
            return;
        }
        Object result;
        try {
            result = r.continuation.then((ContinuationTask) this.target);
        } catch (ContinuationException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                r.completion.setException((Exception) e.getCause());
            } else {
                r.completion.setException(e);
            }
            return;
        } catch (Exception e2) {
            r.completion.setException(e2);
            return;
        }
        // Reached only when then() returned normally; a null value is passed on as the result.
        r.completion.setResult(result);
    }

    /**
     * Builds the upload-side components on the worker thread; the order counts because later steps
     * read fields set earlier.
     */
    private final void initializeMeasurement() {
        AppMeasurementImpl gms = (AppMeasurementImpl) this.payload;
        gms.getScheduler().checkOnWorkerThread();
        gms.uploadController = new UploadController(gms);
        ServiceScheduler s = new ServiceScheduler(gms);
        s.initialize();
        gms.serviceScheduler = s;
        MeasurementSettings q = gms.getConfig();
        AppContextHolder holder = gms.contextHolder;
        Preconditions.checkNotNull(holder);
        // The context holder must already be set on the service, or checkNotNull throws before any
        // further component is built.
        q.contextHolder = holder;
        DataCollector r = new DataCollector(gms);
        r.initialize();
        gms.dataCollector = r;
        ServiceRegistrar r2 = new ServiceRegistrar(gms);
        r2.initialize();
        gms.serviceRegistrar = r2;
        AppStateMonitor u = new AppStateMonitor(gms);
        u.initialize();
        gms.appStateMonitor = u;
        SystemInfoCollector s2 = new SystemInfoCollector(gms);
        s2.initialize();
        gms.systemInfoCollector = s2;
        gms.appDataManager = new AppDataManager(gms);
        // A mismatch between initialized and expected components is logged with both counts;
        // initialization still goes on.
        if (gms.componentsInitialized != gms.componentsExpected) {
            MeasurementLogger k = gms.getLogger();
            k.error.logWithArgs(Integer.valueOf(gms.componentsInitialized), Integer.valueOf(gms.componentsExpected), "Not all upload components initialized");
        }
        gms.initialized = true;
        gms.getScheduler().checkOnWorkerThread();
        ServiceScheduler scheduler = gms.serviceScheduler;
        AppMeasurementImpl.ensureComponent(scheduler);
        // Storage is prepared after initialized is set and before firstRunTime is read below.
        scheduler.prepareStorage();
        // When firstRunTime.a() returns 0, firstRunTime.c is called with the current clock time; a
        // value that is already set is left alone.
        if (gms.dataCollector.firstRunTime.a() == 0) {
            il1 il1 = gms.dataCollector.firstRunTime;
            gms.getClock().getClass();
            il1.c(System.currentTimeMillis());
        }
        // finishInitialization runs last, after every component above is in place.
        gms.finishInitialization();
    }

    /**
     * Runs payload as JavaScript in the target WebView holder.
     */
    private final void evaluateScript() {
        WebViewHolder viewHolder = (WebViewHolder) this.target;
        String script = (String) this.payload;
        boolean supportsJs = false;
        // The probe runs once per process; its result is cached in a static field, guarded by the
        // JsSupport class lock.
        synchronized (JsSupport.class) {
            if (JsSupport.evaluateSupported == null) {
                try {
                    viewHolder.evaluateJavascript("(function(){})()", null);
                    JsSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the probe marks evaluateJavascript as
                    // unsupported, so later scripts use the URL fallback.
                    JsSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            supportsJs = JsSupport.evaluateSupported;
        }
        if (supportsJs) {
            viewHolder.evaluateJavascript(script, null);
        } else {
            // Fallback loads the script as a javascript: URL. Worked: script "f()" loads
            // "javascript:f()".
            viewHolder.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * Times out one request: payload is the PendingRequest and target the MessengerIpcClient.
     */
    private final void timeoutRequest() {
        int key = ((PendingRequest) this.payload).requestId;
        // Locks the client so this check-and-remove cannot interleave with other code synchronized
        // on the same client.
        synchronized (this.target) {
            PendingRequest pendingRequest = ((MessengerIpcClient) this.target).pendingRequests.get(key);
            // A request that was already answered or removed is no longer in the map, and the
            // timeout does nothing.
            if (pendingRequest != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + key);
                ((MessengerIpcClient) this.target).pendingRequests.remove(key);
                // The request is removed before it is rejected, then checkIdle runs once the map
                // has one entry fewer.
                pendingRequest.reject(new ClientException("Timed out waiting for response", null));
                ((MessengerIpcClient) this.target).checkIdle();
            }
        }
    }

    /**
     * Only type 28 gets a custom form: the simple class name followed by one entry holding the
     * ServiceRequest. Every other type uses Object.toString().
     */
    @Override
    public final String toString() {
        switch (this.taskType) {
            case 28: {
                ToStringBuilder builder = new ToStringBuilder(DispatchTask.class.getSimpleName(), 0);
                ServiceRequest request = (ServiceRequest) this.payload;
                JsonBuilder entry = new JsonBuilder();
                // The new entry is linked after the builder's current tail and becomes the new
                // tail.
                builder.tail.next = entry;
                builder.tail = entry;
                entry.value = request;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
