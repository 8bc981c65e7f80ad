/*
 * Robolectric tests for ActionDispatcher, whose constructor overloads pick a role from a type
 * number and a target. The tests exercise it as a JSON array wrapper, as web view, ad view and
 * reply helpers, and as androidx plumbing for emoji init, fonts, drawers, toolbar menus, handlers
 * and content URIs. e1_2.sent is a shared list whose entries the second test reads in order.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.u4_2;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import x2.*;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    @Test
    public void jsonArrayKeepsItsElements() throws Exception {
        // Two parsed elements plus three appends give five.
        ActionDispatcher list = new ActionDispatcher("[{\"k\":1},\"a\"]");
        list.addObject(new z0_2(new JSONObject().put("n", 2)));
        list.addString("b");
        list.addInt(3);
        assertEquals(5, list.size());
        // Index 1 holds a string and 9 is out of range; both read as an empty object, so the
        // result is the first object followed by {} twice.
        assertEquals("{\"k\":1}{}{}", list.getObject(0) + "" + list.getObject(1) + list.getObject(9));
        assertEquals("a", list.getStringAt(1));
        assertEquals("", list.getStringAt(9));
        z0_2[] objects = list.toObjectArray();
        // toObjectArray keeps one slot per element; slot 2 is the object appended above.
        assertEquals("5 2", objects.length + " " + objects[2].a.get("n"));
        assertTrue(list.shouldOverrideUrl("b"));
        // The URL check is an exact match on a stored string, so "B" and null both fail.
        assertFalse(list.shouldOverrideUrl("B") || list.shouldOverrideUrl(null));
        assertEquals("[{\"k\":1},\"a\",{\"n\":2},\"b\",3]", list.toString());

        JSONArray array = new JSONArray();
        // Wrapping an existing JSONArray writes through to that array.
        new ActionDispatcher(array).addString("x");
        assertEquals("[\"x\"]", array.toString());
        assertEquals("[]", new ActionDispatcher(17).toString());
        assertThrows(NullPointerException.class, () -> new ActionDispatcher((JSONArray) null));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void adWebViewAndAdView() throws Exception {
        List<e1_2> sent = e1_2.sent;
        s1_2 session = r2.f_2.k().a();
        r0_2 web = new r0_2();
        web.adSessionId = "s1";
        web.adcModuleId = 4;
        web.info.a.put("id", 7);
        ActionDispatcher view = new ActionDispatcher(16, web);
        assertFalse(view.shouldOverrideUrl("app:a"));
        // Without enableMessages, init adds no script; with it, two calls still add one, so init
        // runs once.
        view.initModule();
        assertTrue(web.scripts.isEmpty());
        web.enableMessages = true;
        view.initModule();
        view.initModule();
        assertEquals(1, web.scripts.size());
        assertTrue(web.scripts.get(0).matches("ADC3_init\\(4,\\{\"id\":7,\"message_key\":\".+\"\\}\\);"));

        web.parentContainer = new s0_2();
        web.parentContainer.D = 5;
        // A parent container, a redirect URL, or a null URL each make the check true. Only the
        // first two send a message, which gives two messages; the id is the container's D, 5 here,
        // or 0 without a container.
        assertTrue(view.shouldOverrideUrl("app:a"));
        web.parentContainer = null;
        web.redirectUrl = "app:r";
        assertTrue(view.shouldOverrideUrl("app:a"));
        web.redirectUrl = null;
        assertTrue(view.shouldOverrideUrl(null));
        assertEquals(2, sent.size());
        assertEquals("5 WebView.redirect_detected {\"url\":\"app:a\",\"ad_session_id\":\"s1\"}", sent.get(0).id + " " + sent.get(0).name + " " + sent.get(0).payload);
        assertEquals("0 {\"url\":\"app:r\",\"ad_session_id\":\"s1\"}", sent.get(1).id + " " + sent.get(1).payload);
        // Each of the two overrides that sent a message logs i and then l on the session with the
        // ad session id.
        assertEquals(Arrays.asList("i s1", "l s1", "i s1", "l s1"), session.calls);

        v1_2 pending = new v1_2();
        pending.W = 1;
        ActionDispatcher counter = new ActionDispatcher(19, pending);
        // With W at 1, the first init runs the pending item and the second does not.
        counter.initModule();
        assertEquals(1, pending.runs);
        counter.initModule();
        assertEquals(1, pending.runs);

        b2 ad = new b2(RuntimeEnvironment.getApplication());
        ad.adSessionId = "s2";
        ad.currentWidth = 1000;
        ad.currentHeight = 500;
        new ActionDispatcher(0, ad).initModule();
        JSONObject info = ad.info.a;
        // At xxhdpi the density is 3, so 1000x500 pixels become 333x166 (1000/3 and 500/3,
        // truncated).
        assertEquals("333 166 s2", info.get("width") + " " + info.get("height") + " " + info.get("ad_session_id"));
        ad.moduleInitialized = true;
        ad.currentWidth = 3;
        new ActionDispatcher(0, ad).initModule();
        // Once moduleInitialized is set, a new size no longer changes the stored width.
        assertEquals(333, info.getInt("width"));

        sent.clear();
        ActionDispatcher reply = new ActionDispatcher(new e1_2(3, new z0_2(), "odt"));
        reply.c(new l2_2(new z0_2(new JSONObject().put("t", 1))));
        reply.c(null);
        // A reply nests the given JSON under odt; a null reply sends an empty object.
        assertEquals("{\"odt\":{\"t\":1}}", sent.get(0).payload.toString());
        assertEquals("{}", sent.get(1).payload.toString());
    }

    @Test
    public void androidxPlumbing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActionDispatcher loader = new ActionDispatcher(app);
        BlockingQueue<String> threads = new LinkedBlockingQueue<>();
        loader.a(new u4_2() {
            @Override
            public void a() {
                threads.add(Thread.currentThread().getName());
            }
        });
        // The callback runs on a thread named EmojiCompatInitializer, so the poll waits up to five
        // seconds for it.
        assertEquals("EmojiCompatInitializer", threads.poll(5, TimeUnit.SECONDS));
        k0.h_2 font = new k0.h_2();
        font.c = 700;
        font.d = true;
        assertEquals(700, loader.f(font));
        assertTrue(loader.j(font));

        DrawerLayout drawers = new DrawerLayout(app, null);
        View content = new View(app), drawer = new View(app);
        drawers.addView(content, new FrameLayout.LayoutParams(-1, -1));
        drawers.addView(drawer, new FrameLayout.LayoutParams(100, -1, Gravity.START));
        ActionDispatcher close = new ActionDispatcher(0, drawers);
        drawers.lockMode = 2;
        // lockMode 2 blocks closing; with mode 1 only the drawer view, not the content, closes,
        // and it ends GONE.
        assertFalse(close.h(drawer));
        drawers.lockMode = 1;
        assertFalse(close.h(content));
        assertTrue(close.h(drawer));
        assertEquals(View.GONE, drawer.getVisibility());

        MenuItem item = new RoboMenuItem(5);
        List<Object> calls = new ArrayList<>();
        g.l0_2 bar = new g.l0_2();
        bar.r = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, args) -> {
                    calls.addAll(Arrays.asList(args));
                    return true;
                });
        Toolbar toolbar = new Toolbar(app, null);
        ActionDispatcher menu = new ActionDispatcher(0, toolbar);
        // With no menu callback on the toolbar dispatch returns false; after wiring bar, the item
        // reaches Window.Callback.onMenuItemSelected with feature id 0.
        assertFalse(menu.dispatchMenuItem(item));
        toolbar.e0 = new ActionDispatcher(1, bar);
        assertTrue(menu.dispatchMenuItem(item));
        assertEquals(Arrays.asList(0, item), calls);

        // Type 14 yields a handler on the main looper.
        assertSame(Looper.getMainLooper(), ((Handler) new ActionDispatcher(14).target).getLooper());
        assertTrue(new ActionDispatcher(0).target instanceof n0.x1_2);

        Uri uri = Uri.parse("content://x.test/1");
        ActionDispatcher holder = new ActionDispatcher(uri, new ClipDescription("img", new String[] {"image/png"}), null);
        assertSame(uri, ((q0.e_2) holder.target).a.getContentUri());
    }
}
