/*
 * Combines many unrelated callback interfaces in one class, and the int type field picks which
 * behaviour an instance performs on its target object. Drawer, toolbar and menu callbacks drive
 * navigation in the job-provider screen. Ad callbacks show a native ad, run an interstitial before
 * opening a job, and toggle loading views around save requests. Type 16 and other web-view and
 * ad-view targets send init and redirect messages. Type 17 wraps a JSONArray behind synchronized
 * add, read and search helpers. The constructors pick type and target together, so each method
 * expects the target class that its type's constructor stores and fails on a cast otherwise.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r_2;
import androidx.appcompat.widget.x3_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.k_2;
import androidx.fragment.app.m0_2;

import com.belvenor.jobsinusa.AboutUsActivity;
import com.belvenor.jobsinusa.AddCompanyActivity;
import com.belvenor.jobsinusa.AddJobActivity;
import com.belvenor.jobsinusa.EditJobActivity;
import com.belvenor.jobsinusa.JobProviderMainActivity;
import com.belvenor.jobsinusa.PrivacyActivity;
import com.belvenor.jobsinusa.ProfileActivity;
import com.belvenor.jobsinusa.R;
import com.belvenor.jobsinusa.SearchActivity;
import com.belvenor.jobsinusa.SearchAdvancedActivity;
import com.belvenor.jobsinusa.SignInActivity;
import com.facebook.a0_2;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.measurement.u4_2;

import f0.n_2;

import fragments.JobListFragment;

import g.l0_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k0.h_2;

import l7.k1_2;
import l7.t0_2;

import listeners.AdDismissCallback;
import listeners.InterstitialLoadCallback;
import listeners.JsSupport;

import models.Job;

import n0.w1_2;
import n0.x1_2;

import o0.t_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q9.j_2;

import r2.f_2;

import utils.AdsUtils;
import config.Constant;

import v3.g_2;

import x2.b2;
import x2.e1_2;
import x2.l2_2;
import x2.o3_2;
import x2.r0_2;
import x2.s0_2;
import x2.s1_2;
import x2.s3_2;
import x2.v1_2;
import x2.v2_2;
import x2.z0_2;

public final class ActionDispatcher implements x3_2, r_2, n_2, t_2, k_2, o3_2, gd.d_2, i6.a_2, j_2, k4.b_2 {
    // Selects which of the combined callback behaviours this instance performs.
    public int type;
    // The object the callbacks act on (activity, view, JSON array, handler, ...).
    public final Object target;

    /**
     * Stores target and type exactly as given, so the caller must pass a target whose class
     * matches the branches that this type reaches.
     */
    public ActionDispatcher(int type, Object target){
        this.target = target;
        this.type = type;
    }

    @Override
    public void a(u4_2 callback) {
        // The pool has zero core threads, at most one worker and an unbounded deque, so tasks run
        // one at a time in order on a thread named from this factory. The idle worker ends after
        // 15 seconds.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque(),
                threadFactory
        );
        executor.allowCoreThreadTimeOut(true);

        // Hands this instance, the callback and the executor to the task, so that the task can use
        // the same executor for later work.
        executor.execute(new androidx.emoji2.text.n_2(this, callback, executor, 0));
    }

    @Override
    public void b(yp nativeAd) {

                SearchAdvancedActivity activity = (SearchAdvancedActivity) this.target;
                // A destroyed, finishing or rotating activity must not take the ad, so in that
                // case it goes back through a() instead of being shown.
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
                    activity.adLoader = nativeAd;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the placeholder is
                    // swapped for the ad view before the ad is bound.
                    activity.nativePlaceholder.setVisibility(8);
                    activity.nativeAdView.setVisibility(0);
                    ColorDrawable background = new ColorDrawable(activity.getResources().getColor(R.color.colorPrimary));
                    t9.a_2 styles = new t9.a_2();
                    styles.a = background;
                    activity.nativeAdView.setStyles(styles);
                    activity.nativeAdView.setNativeAd(nativeAd);
                } else {
                    nativeAd.a();
                }

    }

    @Override
    public void c(Object result) {
        z0_2 message = new z0_2();
        l2_2 odt = (l2_2) result;
        // The "odt" key is added only for a non-null result, so a null result still sends the
        // message, just without that entry.
        if (odt != null) {
            k1_2.i(message, "odt", odt.a());
        }

        ((e1_2) this.target).a(message).b();
    }

    @Override
    public void d() {
        // Mirrors onStart: types 21 and 22 clear the loading state and type 23 hides the progress
        // bar and shows the save button again. Any other type does nothing.
        switch (this.type){
            case 21:
                AddCompanyActivity.setLoading((AddCompanyActivity) this.target, false);
                break;
            case 22:
                AddJobActivity.setLoading((AddJobActivity) this.target, false );
                break;
            case 23:
                EditJobActivity activity = (EditJobActivity) this.target;
                activity.progressBar.setVisibility(8);
                activity.saveButton.setVisibility(0);
                break;
        }
    }

    @Override
    public boolean e(MenuItem item) {
        JobProviderMainActivity activity = (JobProviderMainActivity) this.target;
        // The drawer is closed before any item is handled, so it also closes for ids that fall to
        // default and return false.
        activity.drawerLayout.c(false);
        switch(item.getItemId()) {
            case R.id.menu_go_about:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case R.id.menu_go_job:
                activity.toolbar.setTitle(activity.getString(R.string.job_list));
                JobListFragment fragment = new JobListFragment();
                m0_2 fragmentManager = activity.fragmentManager;
                // getClass() here throws NullPointerException if the activity has no fragment
                // manager, before any transaction is built.
                fragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.j(fragment);
                transaction.d(false);

                break;
            case R.id.menu_go_logout:
                qn0 dialog = new qn0(activity);
                dialog.s(activity.getString(R.string.menu_logout));
                dialog.p(activity.getString(R.string.logout_msg));
                dialog.r(new JsSupport(activity, 1));
                dialog.q(new JsSupport(activity, 0));
                dialog.t();
                break;
            case R.id.menu_go_privacy:
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;
            case R.id.menu_go_profile:
                Intent profileIntent = new Intent(activity, ProfileActivity.class);
                // Uses the same flag value as the sign-in case, so profile and sign-in screens
                // open with identical task behaviour.
                profileIntent.addFlags(335544320);
                activity.startActivity(profileIntent);
                break;
            case R.id.menu_go_rate:
                String packageName = activity.getPackageName();
                try {
                    // The market URI goes first, and when no installed app handles it,
                    // ActivityNotFoundException drops to the web store page for the same package
                    // name.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            case R.id.menu_go_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // The package name is appended straight to the share_msg string, so with "Get it:
                // " and a package "com.example.app" the text is "Get it: com.example.app".
                shareIntent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.share_msg) + activity.getPackageName());
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                break;
            case R.id.menu_go_signin:
                Intent signInIntent = new Intent(activity, SignInActivity.class);
                signInIntent.addFlags(335544320);
                activity.startActivity(signInIntent);
                break;
            default:
                return false;
        }

        // Every matched id returns true, so the caller treats the selection as consumed.
        return true;
    }

    @Override
    public int f(Object font) {
        return ((h_2) font).c;
    }

    public boolean shouldOverrideUrl(String url) {
        switch (this.type){
            // For a type 16 web view the result only says whether the module is initialized. When
            // it is, the URL is always treated as handled, even if it is null and only logged.
            case 16:
                boolean handled;
                r0_2 webView = (r0_2) this.target;
                if (webView.getModuleInitialized()) {
                    // A URL returned by r0_2.p replaces the requested URL, so the redirect target
                    // is what gets opened and reported.
                    String redirectUrl = r0_2.p(webView);
                    if (redirectUrl != null) {
                        url = redirectUrl;
                    }

                    if (url != null) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        s3_2.i(intent, false);
                        z0_2 message = new z0_2();
                        k1_2.h(message, "url", url);
                        k1_2.h(message, "ad_session_id", webView.getAdSessionId());
                        s0_2 parentContainer = webView.getParentContainer();
                        // The message goes to the parent container's D value, or to 0 when the
                        // view has no container.
                        new e1_2(parentContainer != null ? parentContainer.D : 0, message, "WebView.redirect_detected").b();
                        s1_2 session = f_2.k().a();
                        session.i(webView.getAdSessionId());
                        session.l(webView.getAdSessionId());
                    } else {
                        a3.a_2.v(0, 0, "" + t0_2.c0(webView.k(), "shouldOverrideUrlLoading called with null request url, with ad id: "), true);
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;

        }
        // Every other type treats the target as a JSONArray and does a linear search, comparing
        // each element's string form with equals. A null url never matches.
        synchronized(this.target) {
            for(int index = 0; index < ((JSONArray) this.target).length(); ++index) {
                if (this.getStringAt(index).equals(url)) {
                    return true;
                }
            }

            return false;
        }

    }

    @Override
    public boolean h(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        drawerLayout.getClass();
        // Returns false for a view that DrawerLayout.m rejects and for one where h(view) gives 2.
        // Only otherwise is b(view) called and the event claimed.
        if (!DrawerLayout.m(view)) {
            return false;
        } else if (drawerLayout.h(view) == 2) {
            return false;
        } else {
            drawerLayout.b(view);
            return true;
        }
    }

    public void initModule() {
        switch (this.type){
            case 16:
                r0_2 webView = (r0_2) this.target;
                // Runs only when messages are enabled and the module is not yet initialized, so a
                // second call before initialization repeats the script.
                if (webView.getEnableMessages() && !webView.getModuleInitialized()) {
                    String messageKey = s3_2.d();
                    z0_2 message = k1_2.e(new z0_2(), webView.getInfo());
                    k1_2.h(message, "message_key", messageKey);
                    // The script call takes the module id and the JSON text of the info plus
                    // message_key, for example ADC3_init(3,{...});, and V is set only after the
                    // call is issued.
                    webView.d("ADC3_init(" + webView.getAdcModuleId() + "," + message + ");");
                    webView.V = true;
                }

                break;

            case 19:

                v1_2 pending = (v1_2) this.target;
                // Each call decrements W, and b() runs only on the call that brings it to exactly
                // 0. Later calls push W below zero and never fire b() again.
                if (--pending.W == 0) {
                    pending.b();
                }
                break;

            default:

                b2 adView = (b2) this.target;
                if (!adView.getModuleInitialized()) {
                    f_2.k().l();
                    float density = v2_2.g();
                    z0_2 info = adView.getInfo();
                    // Records orientation, position and size into the view's info only while the
                    // module is uninitialized. Once it is initialized these keys are not
                    // refreshed.
                    k1_2.n(s3_2.t(s3_2.x()), info, "app_orientation");
                    k1_2.n(s3_2.b(adView), info, "x");
                    k1_2.n(s3_2.j(adView), info, "y");
                    // The int cast truncates after dividing by density, so a width of 1001 at
                    // density 2.5 is stored as 400.
                    k1_2.n((int)((float)adView.getCurrentWidth() / density), info, "width");
                    k1_2.n((int)((float)adView.getCurrentHeight() / density), info, "height");
                    k1_2.h(info, "ad_session_id", adView.getAdSessionId());
                }

        }
    }
    @Override
    public boolean j(Object font) {
        return ((h_2) font).d;
    }

    public void addObject(z0_2 object) {
        // Writes lock on the array itself, the same monitor that the readers and toString use.
        synchronized(this.target) {
            ((JSONArray) this.target).put(object.a);
        }
    }

    public int size() {
        return ((JSONArray) this.target).length();
    }

    public void addString(String value) {
        synchronized(this.target) {
            ((JSONArray) this.target).put(value);
        }
    }

    public z0_2 getObject(int index) {
        synchronized(this.target) {
            JSONObject object = ((JSONArray) this.target).optJSONObject(index);
            // A slot that is missing or not a JSON object yields a new empty z0_2 instead of null,
            // so callers need no null check.
            return object != null ? new z0_2(object) : new z0_2();
        }
    }

    @Override
    public void o(IOException error) {
        error.printStackTrace();
    }

    @Override
    public void onStart() {
        // Types 21 and 22 enter loading state and type 23 shows progress in place of the save
        // button. d() undoes each case, so the two must be paired.
        switch (this.type){
            case 21:
                AddCompanyActivity.setLoading((AddCompanyActivity) this.target, true);
                break;
            case 22:
                AddJobActivity.setLoading((AddJobActivity) this.target, true);
                break;
            case 23:
                EditJobActivity activity = (EditJobActivity) this.target;
                activity.progressBar.setVisibility(0);
                activity.saveButton.setVisibility(8);
                break;
        }
    }

    @Override
    public void p(View view, Job job) {
        SearchActivity activity = (SearchActivity) this.target;
        Constant.adClickCounter = Constant.adClickCounter + 1;
        // Counter example: with an interval of 3 and a reset limit of 5, clicks count 1 to 5 and
        // the ad triggers at 3. The counter then resets to 1, so after the first cycle an ad comes
        // every 4 clicks. Both settings go through parseInt, so a non-numeric value throws
        // NumberFormatException on every click (the interval only while interstitialStatus is "1").
        if (Constant.interstitialStatus.equals("1") && Constant.adClickCounter == Integer.parseInt(Constant.interstitialClickInterval) && AdsUtils.canShowAd()) {
            v3.f_2 requestBuilder = new v3.f_2();
            g_2 request = new g_2(requestBuilder);
            // The load is started with InterstitialLoadCallback type 2 on this activity, while the
            // job to open after the ad goes to the dismiss callback.
            g4.a_2.a(activity, activity.getResources().getString(R.string.admob_interstitial_id), request, new InterstitialLoadCallback(2, activity));
            activity.interstitialAd.b(new AdDismissCallback(activity, 0, job));
            activity.progressDialog.setTitle("Please wait");
            activity.progressDialog.setMessage("Ad Loading.....");
            // The dialog can't be cancelled, so it stays up until the delayed task dismisses it
            // after 6 seconds.
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            (new Handler()).postDelayed(new androidx.appcompat.widget.j_2(activity, 14, job), 6000L);
        } else {
            // Without an ad, the job details open at once, while the counter still advances and
            // resets below.
            activity.openJobDetails(job);
        }

        // Start counting again once the limit is reached.
        if (Constant.adClickCounter == Integer.parseInt(Constant.adClickResetLimit)) {
            // The reset check runs after the ad decision, so the click that reaches the limit
            // still counts for that decision.
            Constant.adClickCounter = 1;
        }
    }

    public z0_2[] toObjectArray() {
        synchronized(this.target) {
            // The array is sized and filled under one lock, and getObject re-enters the same
            // monitor, so the length cannot change in between.
            z0_2[] objects = new z0_2[((JSONArray) this.target).length()];

            for(int index = 0; index < ((JSONArray) this.target).length(); ++index) {
                objects[index] = this.getObject(index);
            }

            return objects;
        }
    }

    public String getStringAt(int index) {
        synchronized(this.target) {
            return ((JSONArray) this.target).optString(index);
        }
    }

    public void addInt(int value) {
        synchronized(this.target) {
            ((JSONArray) this.target).put(value);
        }
    }

    public boolean dispatchMenuItem(MenuItem item) {
        switch (this.type){
            case 1:
                // Type 1 forwards to the menu callback of target r with feature id 0 and returns
                // its answer.
                return ((l0_2) this.target).r.onMenuItemSelected(0, item);
            default:
                Toolbar toolbar = (Toolbar) this.target;
                Iterator iterator = toolbar.c0.v.iterator();

                if (iterator.hasNext()) {
                    wx.D(iterator.next());
                    throw null;
                }
                x3_2 listener = toolbar.e0;
                // The toolbar's e0 listener must be an ActionDispatcher or the cast fails. With no
                // listener the item is reported as unhandled.
                return listener != null ? ((ActionDispatcher) listener).dispatchMenuItem(item) : false;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 17:
                // Only type 17 returns the JSON text of the array. Every other type falls back to
                // Object.toString.
                synchronized(this.target) {
                    return ((JSONArray) this.target).toString();
                }
            default:
                return super.toString();
        }
    }

    public ActionDispatcher(e1_2 signal) {
        // Type 18 is fixed here and is not checked by any switch in these methods.
        this.type = 18;
        this.target = signal;
    }

    public ActionDispatcher(String json) throws JSONException {
        // Invalid JSON, or text that is not an array, throws JSONException before any field is
        // set.
        this(new JSONArray(json));
    }

    public ActionDispatcher(JSONArray array) {
        this.type = 17;

        if (array == null) {
            // A null array is rejected here, so later casts of target to JSONArray always find an
            // instance.
            throw new NullPointerException();
        } else {
            this.target = array;
        }
    }

    public ActionDispatcher(Context context) {
        this.type = 10;
        // Keeps only the application context, never the passed activity or service itself.
        this.target = context.getApplicationContext();
    }

    public ActionDispatcher(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 8;
        // SDK 25 and above store q0.e_2, and older releases store a0_2, built from the same three
        // arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new q0.e_2(contentUri, description, linkUri);
        } else {
            this.target = new a0_2(contentUri, description, linkUri);
        }
    }

    public ActionDispatcher(int type) {
        this.type = type;

        if (type != 14) {
            if (type != 17) {
                // Types other than 14 and 17 get an n0 object chosen by SDK level: x1_2 from 30,
                // w1_2 at 29, and v1_2 below.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new x1_2();
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        this.target = new w1_2();
                    } else {
                        this.target = new n0.v1_2();
                    }

                }
            } else {
                this.target = new JSONArray();
            }
        } else {
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= 28) {
                // From SDK 28 the handler for the main looper comes from j0.e_2.a, with no
                // reflection.
                handler = j0.e_2.a(mainLooper);
            } else {
                // Creates an asynchronous handler through the hidden constructor.
                try {
                    handler = Handler.class
                            .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                            .newInstance(mainLooper, null, true);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    // If the constructor cannot be reached, an ordinary main-looper handler is
                    // used, so messages are then not asynchronous.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // Errors thrown inside the constructor are unwrapped: unchecked causes are
                    // rethrown as they are, and checked ones are wrapped in RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }

                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }

                    throw new RuntimeException(cause);
                }
            }

            this.target = handler;
        }
    }

}
