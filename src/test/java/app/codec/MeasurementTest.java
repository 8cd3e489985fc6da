/*
 * Tests for AdManager, a client that loads a measurement module through a content provider and
 * forwards events, user properties, screens and id queries to a service. connect mounts
 * ModuleProviderHost under the services authority and has it serve MODULE at version 5, backed by
 * this test's MeasurementServiceHost. It then calls AdManager.initialize. newClient clears the
 * static instance before each test, so initialize starts afresh. The host records the connection
 * parameters, events, lifecycle callbacks and the data collection switch, and the tests read these
 * back. The last test drives MeasurementServiceProxy directly and collects answers through
 * ResultFuture.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.cache.wrapper.ObjectWrapperImpl;
import host.gms.MeasurementServiceHost;
import host.gms.ModuleProviderHost;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /** Tokens the code asks for: the Play services package (provider authority), the measurement module. */
    private static final String SERVICES = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String MODULE = "a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a"
            + "e6f9dcb16e50176689246aded235dae0";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object per test, so each test gets an empty host with no events or
     * lifecycle carried over.
     */
    private final MeasurementServiceHost host = new MeasurementServiceHost();

    @Before
    public void newClient() throws Exception {
        // instance is a private static of AdManager; nulling it makes each test's initialize begin
        // with no existing client.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private AdManager connect() {
        // The version 5 given here is what the host later reports as connection.version.
        Robolectric.setupContentProvider(ModuleProviderHost.class, SERVICES).serve(MODULE, 5, this.host);
        return AdManager.initialize(this.app, "app-id", "origin", "event", null);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void connectsAndLogsEvents() {
        AdManager ads = connect();
        Bundle params = new Bundle();
        // Stored as a long, so the host's getLong("score") reads back 120.
        params.putLong("score", 120);
        ads.logEvent("level_won", params);
        // The host answers with the app id passed to initialize.
        assertEquals("The host answers the app id it was given", "app-id", ads.getAppInstanceId());

        EventParams connection = this.host.connection();
        assertEquals(5, connection.version);
        assertTrue(connection.useRemote);
        assertEquals("origin", connection.origin);
        List<MeasurementServiceHost.Event> events = this.host.events();
        assertEquals(1, events.size());
        // The event carries a null origin even though the connection's origin is "origin", so
        // logEvent sends no origin of its own.
        assertNull(events.get(0).origin);
        assertEquals("level_won", events.get(0).name);
        assertEquals(120, events.get(0).params.getLong("score"));
    }

    @Test
    public void userPropertiesAreReadBack() {
        AdManager ads = connect();
        // The int 3 comes back as the Long 3L in the expected map below.
        ads.setUserProperty("app", "level", 3);
        ads.setUserProperty("app", "deck", "classic");
        ads.setUserProperty("other", "lives", 2.5);
        Map<String, Object> expected = new HashMap<>();
        expected.put("level", 3L);
        expected.put("deck", "classic");
        // The origin filter "app" leaves out "lives", which was set under "other".
        assertEquals(expected, ads.getUserProperties("app", null, false));
        // A null origin with the prefix "li" matches only "lives".
        assertEquals(Collections.singletonMap("lives", 2.5), ads.getUserProperties(null, "li", false));

        // The host takes this NAME/ORIGIN bundle as a conditional property; "st" then finds
        // "streak" by prefix.
        Bundle property = bundle(MeasurementServiceHost.NAME, "streak");
        property.putString(MeasurementServiceHost.ORIGIN, "app");
        ads.setDefaultEventParameters(property);
        List<Bundle> conditional = ads.getConditionalUserProperties("app", "st");
        assertEquals(1, conditional.size());
        assertEquals("streak", conditional.get(0).getString(MeasurementServiceHost.NAME));
        // After clearing "streak" under "app", even null filters, which match everything, return
        // nothing.
        ads.setConditionalUserProperty("streak", "app", null);
        assertTrue(ads.getConditionalUserProperties(null, null).isEmpty());
        // The same 25 is answered without a host in
        // withoutHostCallsAreDroppedAndGettersAnswerAtOnce.
        assertEquals(25, ads.getMaxUserProperties("app"));
    }

    @Test
    public void screensFollowTheActivityLifecycle() {
        AdManager ads = connect();
        // setup() runs create, start and resume, and the resumed activity becomes what getAppId
        // reports.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("The resumed activity's class", Activity.class.getName(), ads.getAppId());
        ads.setCurrentScreen(controller.get(), "board", "Board");
        // getGmpAppId returns the screen name given to setCurrentScreen.
        assertEquals("board", ads.getGmpAppId());

        controller.pause();
        // Pausing drops the current screen.
        assertNull("No screen while paused", ads.getGmpAppId());
        Bundle saved = new Bundle();
        // Saving stores the screen name and class as a two-string array under SAVED_SCREEN, which
        // the recreation below reads.
        controller.saveInstanceState(saved).stop().destroy();
        assertArrayEquals(new String[] {"board", "Board"}, saved.getStringArray(MeasurementServiceHost.SAVED_SCREEN));

        // Recreating from the saved bundle restores "board" even though the activity was
        // destroyed.
        Robolectric.buildActivity(Activity.class).setup(saved);
        assertEquals("The recreated activity keeps its screen", "board", ads.getGmpAppId());
        // The host saw all ten callbacks in order, "saved" between "paused" and "stopped".
        assertEquals(Arrays.asList("created", "started", "resumed", "paused", "saved", "stopped", "destroyed",
                "created", "started", "resumed"), this.host.lifecycle());
    }

    @Test
    public void idGettersAreAnsweredByTheHost() {
        AdManager ads = connect();
        assertEquals("app-id", ads.getAppInstanceId());
        // getCurrentScreenName answers with a non-null id, and a second call returns the same
        // value.
        String instanceId = ads.getCurrentScreenName();
        assertNotNull(instanceId);
        assertEquals("The cached id stays", instanceId, ads.getCurrentScreenName());
        // No activity was built in this test, so there is no resumed activity.
        assertNull("No resumed activity, no screen", ads.getAppId());
    }

    @Test
    public void dataCollectionSwitch() {
        AdManager ads = connect();
        // While disabled, the event and the property below never reach the host, and the host
        // records the switch as off.
        ads.setDataCollectionEnabled(false);
        ads.logEvent("dropped", null);
        ads.setUserProperty("app", "level", 1L);
        assertTrue(ads.getUserProperties(null, null, false).isEmpty());
        assertFalse(this.host.dataCollectionEnabled());

        ads.setDataCollectionEnabled(true);
        ads.logEvent("kept", null);
        ads.getAppInstanceId();
        // Only "kept" arrives; "dropped", sent while disabled, was not queued for later.
        assertEquals(1, this.host.events().size());
        assertEquals("kept", this.host.events().get(0).name);
    }

    @Test
    public void withoutHostCallsAreDroppedAndGettersAnswerAtOnce() {
        // connect() is skipped, so no provider serves the module.
        AdManager ads = AdManager.initialize(this.app, "app-id", "origin", "event", null);
        ads.logEvent("level_won", null);
        ads.setUserProperty("app", "level", 3L);
        ads.setDataCollectionEnabled(false);
        // A full lifecycle with no host must not throw.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        long start = System.currentTimeMillis();
        assertNull(ads.getAppInstanceId());
        assertEquals(Collections.emptyMap(), ads.getUserProperties(null, null, false));
        assertEquals(Collections.emptyList(), ads.getConditionalUserProperties(null, null));
        assertEquals(25, ads.getMaxUserProperties(null));
        ads.getSessionId();
        // 4000 ms is below both waits named in the message, so every getter must return its
        // fallback without waiting.
        assertTrue("Not after the 5 s and 10 s waits", System.currentTimeMillis() - start < 4000);
    }

    @Test
    public void callsCrossTheBinderInWireOrder() {
        // Calls the host through the proxy directly, bypassing AdManager and module loading, to
        // check argument order across the binder.
        AnalyticsService service = new MeasurementServiceProxy(this.host);
        // The version 7 and the extras bundle are read back from the host's connection below.
        service.initialize(ObjectWrapperImpl.wrap(this.app), new EventParams(19000L, 7, true, "app-id", "o", "e", bundle("k", "v")), 1L);
        service.logEvent("o", "deal", bundle("deck", "classic"), true, false, 2L);
        // The value is wrapped, and getUserProperties returns it as the long 4.
        service.setUserProperty("o", "level", ObjectWrapperImpl.wrap(4L), true, 3L);

        assertEquals(7, this.host.connection().version);
        assertEquals("v", this.host.connection().extras.getString("k"));
        assertEquals("deal", this.host.events().get(0).name);
        assertEquals("classic", this.host.events().get(0).params.getString("deck"));
        // Each getter delivers its answer into a ResultFuture, which is awaited with a zero
        // argument right after the call.
        ResultFuture properties = new ResultFuture();
        service.getUserProperties("o", null, false, properties);
        assertEquals(4L, properties.await(0).getLong("level"));
        ResultFuture id = new ResultFuture();
        service.getGmpAppId(id);
        assertEquals("app-id", id.awaitString(0));
    }
}
