/*
 * Stand-in for the Play services app's measurement service: the entry binder of its measurement
 * module, which tests serve through the module provider stand-in. It records what the client
 * sends (connection, events, user properties, conditional properties, screens and the activity
 * lifecycle, data collection switch) and answers the client's reads from what it recorded, on
 * the call's listener, a single value under ResultFuture's key. While data collection is off it
 * drops events and user properties. Ad unit exposures and the health log, which nothing reads
 * back, and the calls only the service side knows, do nothing.
 */
package host.gms;

import android.os.Bundle;

import app.cache.wrapper.ObjectWrapper;
import app.cache.wrapper.ObjectWrapperImpl;
import app.codec.AnalyticsServiceStub;
import app.codec.BundleListener;
import app.codec.EventParams;
import app.codec.EventService;
import app.codec.InstanceIdProvider;
import app.codec.ResultFuture;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Only what the reads here give back is recorded. Other calls are accepted and dropped, and some
 * listeners are never answered, where the service would act on or answer them.
 */
public final class MeasurementServiceHost extends AnalyticsServiceStub {
    /** Keys of a conditional user property. */
    public static final String NAME = "name";
    public static final String ORIGIN = "origin";
    /** Key of the screen an activity's saved state holds: its name and class. */
    public static final String SAVED_SCREEN = "screen";

    /** A logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private EventParams connection;
    private boolean dataCollectionEnabled = true;
    private String appInstanceId;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, String> propertyOrigins = new HashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private final Map<Object, String[]> screens = new HashMap<>();
    private Object currentActivity;
    private final List<String> lifecycle = new ArrayList<>();

    public synchronized EventParams connection() {
        return this.connection;
    }

    public synchronized List<Event> events() {
        return new ArrayList<>(this.events);
    }

    public synchronized boolean dataCollectionEnabled() {
        return this.dataCollectionEnabled;
    }

    /** The lifecycle calls received, each as its name ("created", "started", ...). */
    public synchronized List<String> lifecycle() {
        return new ArrayList<>(this.lifecycle);
    }

    private static void answer(BundleListener listener, Bundle bundle) {
        if (listener != null) {
            listener.handleBundle(bundle);
        }
    }

    private static Bundle single(Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Long) {
            bundle.putLong(ResultFuture.RESULT_KEY, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(ResultFuture.RESULT_KEY, (Integer) value);
        } else if (value instanceof ArrayList) {
            bundle.putParcelableArrayList(ResultFuture.RESULT_KEY, (ArrayList<Bundle>) value);
        } else {
            bundle.putString(ResultFuture.RESULT_KEY, (String) value);
        }
        return bundle;
    }

    private static boolean matches(String origin, String prefix, String itsOrigin, String itsName) {
        return (origin == null || origin.equals(itsOrigin)) && (prefix == null || (itsName != null && itsName.startsWith(prefix)));
    }

    private synchronized String[] currentScreen() {
        return this.currentActivity == null ? null : this.screens.get(this.currentActivity);
    }

    @Override
    public synchronized void initialize(ObjectWrapper context, EventParams params, long timestamp) {
        this.connection = params;
    }

    @Override
    public synchronized void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp) {
        if (this.dataCollectionEnabled) {
            this.events.add(new Event(origin, name, params));
        }
    }

    @Override
    public synchronized void setUserProperty(String origin, String name, ObjectWrapper value, boolean flag, long timestamp) {
        if (!this.dataCollectionEnabled) {
            return;
        }
        Object object = ObjectWrapperImpl.unwrap(value);
        if (object == null) {
            this.userProperties.remove(name);
            this.propertyOrigins.remove(name);
            return;
        }
        if (object instanceof Double || object instanceof Float) {
            object = ((Number) object).doubleValue();
        } else if (object instanceof Number) {
            object = ((Number) object).longValue();
        } else {
            object = String.valueOf(object);
        }
        this.userProperties.put(name, object);
        this.propertyOrigins.put(name, origin);
    }

    @Override
    public void getUserProperties(String origin, String prefix, boolean includeInternal, BundleListener listener) {
        Bundle found = new Bundle();
        synchronized (this) {
            for (Map.Entry<String, Object> property : this.userProperties.entrySet()) {
                String name = property.getKey();
                if (!matches(origin, prefix, this.propertyOrigins.get(name), name)) {
                    continue;
                }
                Object value = property.getValue();
                if (value instanceof Long) {
                    found.putLong(name, (Long) value);
                } else if (value instanceof Double) {
                    found.putDouble(name, (Double) value);
                } else {
                    found.putString(name, (String) value);
                }
            }
        }
        answer(listener, found);
    }

    @Override
    public void getMaxUserProperties(String origin, BundleListener listener) {
        answer(listener, single(25));
    }

    @Override
    public synchronized void setConditionalUserProperty(Bundle properties, long timestamp) {
        if (properties != null) {
            this.conditionalProperties.put(properties.getString(NAME), new Bundle(properties));
        }
    }

    @Override
    public synchronized void clearConditionalUserProperty(String name, String origin, Bundle properties) {
        this.conditionalProperties.remove(name);
    }

    @Override
    public void getConditionalUserProperties(String origin, String prefix, BundleListener listener) {
        ArrayList<Bundle> found = new ArrayList<>();
        synchronized (this) {
            for (Bundle property : this.conditionalProperties.values()) {
                if (matches(origin, prefix, property.getString(ORIGIN), property.getString(NAME))) {
                    found.add(new Bundle(property));
                }
            }
        }
        answer(listener, single(found));
    }

    @Override
    public synchronized void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        Object target = ObjectWrapperImpl.unwrap(activity);
        this.screens.put(target, new String[] {screenName, screenClass != null ? screenClass : target.getClass().getName()});
    }

    @Override
    public void getCurrentScreenName(BundleListener listener) {
        String[] screen = this.currentScreen();
        answer(listener, single(screen == null ? null : screen[0]));
    }

    @Override
    public void getCurrentScreenClass(BundleListener listener) {
        String[] screen = this.currentScreen();
        answer(listener, single(screen == null ? null : screen[1]));
    }

    @Override
    public void getCachedAppInstanceId(BundleListener listener) {
        String id;
        synchronized (this) {
            if (this.appInstanceId == null) {
                this.appInstanceId = UUID.randomUUID().toString();
            }
            id = this.appInstanceId;
        }
        answer(listener, single(id));
    }

    @Override
    public void getGmpAppId(BundleListener listener) {
        EventParams params = this.connection();
        answer(listener, single(params == null ? null : params.appId));
    }

    @Override
    public void generateEventId(BundleListener listener) {
        answer(listener, single(this.random.nextLong()));
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
    }

    @Override
    public synchronized void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) {
        this.lifecycle.add("created");
        String[] saved = savedState == null ? null : savedState.getStringArray(SAVED_SCREEN);
        if (saved != null) {
            this.screens.put(ObjectWrapperImpl.unwrap(activity), saved);
        }
    }

    @Override
    public synchronized void onActivityStarted(ObjectWrapper activity, long timestamp) {
        this.lifecycle.add("started");
    }

    @Override
    public synchronized void onActivityResumed(ObjectWrapper activity, long timestamp) {
        this.lifecycle.add("resumed");
        this.currentActivity = ObjectWrapperImpl.unwrap(activity);
        if (!this.screens.containsKey(this.currentActivity)) {
            this.screens.put(this.currentActivity, new String[] {null, this.currentActivity.getClass().getName()});
        }
    }

    @Override
    public synchronized void onActivityPaused(ObjectWrapper activity, long timestamp) {
        this.lifecycle.add("paused");
        this.currentActivity = null;
    }

    @Override
    public synchronized void onActivityStopped(ObjectWrapper activity, long timestamp) {
        this.lifecycle.add("stopped");
    }

    @Override
    public synchronized void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        this.lifecycle.add("destroyed");
        this.screens.remove(ObjectWrapperImpl.unwrap(activity));
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleListener listener, long timestamp) {
        Bundle state = new Bundle();
        synchronized (this) {
            this.lifecycle.add("saved");
            String[] screen = this.screens.get(ObjectWrapperImpl.unwrap(activity));
            if (screen != null) {
                state.putStringArray(SAVED_SCREEN, screen);
            }
        }
        answer(listener, state);
    }

    @Override
    public void logHealthData(int priority, String message, ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3) {
    }

    @Override
    public synchronized void setDataCollectionEnabled(boolean enabled) {
        this.dataCollectionEnabled = enabled;
    }

    @Override
    public void logEventAndBundle(String origin, String name, Bundle params, BundleListener listener, long timestamp) {
    }

    /**
     * The user id is dropped here, unlike the service, which attaches it to later events.
     */
    @Override
    public void setUserId(String userId, long timestamp) {
    }

    /**
     * Ignored: events keep being recorded, since only setDataCollectionEnabled stops them here,
     * while the service stops measurement when this is false.
     */
    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
    }

    /**
     * Nothing is cleared: events, user properties and the cached app instance id stay, whereas the
     * service clears the app's analytics data from the device and resets its app instance id.
     */
    @Override
    public void resetAnalyticsData(long timestamp) {
    }

    @Override
    public void setMinimumSessionDuration(long duration) {
    }

    @Override
    public void setSessionTimeoutDuration(long duration) {
    }

    @Override
    public void setInstanceIdProvider(InstanceIdProvider provider) {
    }

    /**
     * The listener is never called, while the service answers it with the app instance id, which
     * this stub gives only through getCachedAppInstanceId.
     */
    @Override
    public void getAppInstanceId(BundleListener listener) {
    }

    @Override
    public void performAction(Bundle action, BundleListener listener, long timestamp) {
    }

    @Override
    public void setEventInterceptor(EventService service) {
    }

    /**
     * No listener is kept, so logged events never reach one as they would from the service.
     */
    @Override
    public void registerOnMeasurementEventListener(EventService service) {
    }

    @Override
    public void unregisterOnMeasurementEventListener(EventService service) {
    }

    @Override
    public void initForTests(Map values) {
    }

    @Override
    public void getTestFlag(BundleListener listener, int type) {
    }

    /**
     * The listener is never called, though dataCollectionEnabled holds the flag; the service
     * answers with it.
     */
    @Override
    public void isDataCollectionEnabled(BundleListener listener) {
    }
}
