/*
 * Client half of a binder interface: each AnalyticsService call is packed into a fresh request
 * parcel and sent to the remote object under its own fixed transaction code. Strings, longs and
 * the one int are written directly with Parcel methods. Bundles, booleans, ObjectWrappers,
 * EventParams and listeners go through ParcelUtils.writeValue. The write order in each method is
 * the layout the receiving side reads, so arguments cannot be reordered, added or retyped on one
 * end alone.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.cache.wrapper.ObjectWrapper;

import com.decryptstringmanager.DecryptString;

/**
 * Client-side binder proxy for AnalyticsService. Every method reads no result from the reply.
 * Results come back only through a BundleListener argument.
 */
public final class MeasurementServiceProxy extends RemoteProxy implements AnalyticsService {
    MeasurementServiceProxy(IBinder base) {
        super(base, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701fde54383ba9edce7ceb8c4a52be9d281739776e4bad1857a7f7dae8f469ef85e"));
    }

    /**
     * Code 23. endAdUnitExposure writes the same name-then-timestamp layout under code 24, so the
     * transaction code alone tells the two apart.
     */
    @Override // app.codec.AnalyticsService
    public final void beginAdUnitExposure(String name, long timestamp) {
        Parcel request = obtainRequest();
        request.writeString(name);
        request.writeLong(timestamp);
        transactWithoutResult(23, request);
    }

    /**
     * Code 9: two strings, then the Bundle. Either string may be null as far as this code goes,
     * since Parcel.writeString accepts null.
     */
    @Override // app.codec.AnalyticsService
    public final void clearConditionalUserProperty(String name, String origin, Bundle properties) {
        Parcel request = obtainRequest();
        request.writeString(name);
        request.writeString(origin);
        ParcelUtils.writeValue(request, properties);
        transactWithoutResult(9, request);
    }

    @Override // app.codec.AnalyticsService
    public final void endAdUnitExposure(String name, long timestamp) {
        Parcel request = obtainRequest();
        request.writeString(name);
        request.writeLong(timestamp);
        transactWithoutResult(24, request);
    }

    @Override // app.codec.AnalyticsService
    public final void generateEventId(BundleListener callback) {
        Parcel request = obtainRequest();
        // The listener is sent as an object; the answer arrives on it, not in the reply.
        ParcelUtils.writeValue(request, callback);
        // Code 22, with the listener as the only payload.
        transactWithoutResult(22, request);
    }

    /**
     * Code 19. Codes 16, 17 and 21 below use the same layout, with the listener as the only
     * payload.
     */
    @Override // app.codec.AnalyticsService
    public final void getCachedAppInstanceId(BundleListener callback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(19, request);
    }

    /**
     * Code 10: origin, prefix, then the listener that receives the matching properties.
     */
    @Override // app.codec.AnalyticsService
    public final void getConditionalUserProperties(String origin, String prefix, BundleListener callback) {
        Parcel request = obtainRequest();
        request.writeString(origin);
        request.writeString(prefix);
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(10, request);
    }

    @Override // app.codec.AnalyticsService
    public final void getCurrentScreenClass(BundleListener callback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(17, request);
    }

    @Override // app.codec.AnalyticsService
    public final void getCurrentScreenName(BundleListener callback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(16, request);
    }

    @Override // app.codec.AnalyticsService
    public final void getGmpAppId(BundleListener callback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(21, request);
    }

    /**
     * Code 6: the origin string followed by the listener.
     */
    @Override // app.codec.AnalyticsService
    public final void getMaxUserProperties(String origin, BundleListener callback) {
        Parcel request = obtainRequest();
        request.writeString(origin);
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(6, request);
    }

    /**
     * Code 5. The boolean goes through ParcelUtils.writeValue rather than a plain Parcel write, so
     * its encoding is whatever that helper writes for a boolean.
     */
    @Override // app.codec.AnalyticsService
    public final void getUserProperties(String origin, String prefix, boolean includeInternal, BundleListener callback) {
        Parcel request = obtainRequest();
        request.writeString(origin);
        request.writeString(prefix);
        ParcelUtils.writeValue(request, includeInternal);
        ParcelUtils.writeValue(request, callback);
        transactWithoutResult(5, request);
    }

    /**
     * Code 1: the wrapped context, the EventParams and the timestamp, in that order.
     */
    @Override // app.codec.AnalyticsService
    public final void initialize(ObjectWrapper context, EventParams params, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, context);
        ParcelUtils.writeValue(request, params);
        request.writeLong(timestamp);
        transactWithoutResult(1, request);
    }

    /**
     * Code 2. Arguments are written in declaration order: origin, name, Bundle, both flags, and
     * the timestamp last.
     */
    @Override // app.codec.AnalyticsService
    public final void logEvent(String origin, String name, Bundle properties, boolean flag1, boolean flag2, long timestamp) {
        Parcel request = obtainRequest();
        request.writeString(origin);
        request.writeString(name);
        ParcelUtils.writeValue(request, properties);
        ParcelUtils.writeValue(request, flag1);
        ParcelUtils.writeValue(request, flag2);
        request.writeLong(timestamp);
        transactWithoutResult(2, request);
    }

    /**
     * Code 33, the only layout here that starts with an int; three wrapper slots follow the
     * message string.
     */
    @Override // app.codec.AnalyticsService
    public final void logHealthData(int type, String message, ObjectWrapper param1, ObjectWrapper param2, ObjectWrapper param3) {
        Parcel request = obtainRequest();
        request.writeInt(type);
        request.writeString(message);
        ParcelUtils.writeValue(request, param1);
        ParcelUtils.writeValue(request, param2);
        ParcelUtils.writeValue(request, param3);
        transactWithoutResult(33, request);
    }

    /**
     * Activity lifecycle calls use codes 25 to 31: started 25, stopped 26, created 27, destroyed
     * 28, paused 29, resumed 30 and save-state 31. Only this one also carries a Bundle, between
     * the wrapper and the timestamp.
     */
    @Override // app.codec.AnalyticsService
    public final void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        ParcelUtils.writeValue(request, savedInstanceState);
        request.writeLong(timestamp);
        transactWithoutResult(27, request);
    }

    @Override // app.codec.AnalyticsService
    public final void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeLong(timestamp);
        transactWithoutResult(28, request);
    }

    @Override // app.codec.AnalyticsService
    public final void onActivityPaused(ObjectWrapper activity, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeLong(timestamp);
        transactWithoutResult(29, request);
    }

    @Override // app.codec.AnalyticsService
    public final void onActivityResumed(ObjectWrapper activity, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeLong(timestamp);
        transactWithoutResult(30, request);
    }

    /**
     * Code 31. The listener sits between the activity and the timestamp, and any saved state can
     * come back only through it.
     */
    @Override // app.codec.AnalyticsService
    public final void onActivitySaveInstanceState(ObjectWrapper activity, BundleListener callback, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        ParcelUtils.writeValue(request, callback);
        request.writeLong(timestamp);
        transactWithoutResult(31, request);
    }

    @Override // app.codec.AnalyticsService
    public final void onActivityStarted(ObjectWrapper activity, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeLong(timestamp);
        transactWithoutResult(25, request);
    }

    @Override // app.codec.AnalyticsService
    public final void onActivityStopped(ObjectWrapper activity, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeLong(timestamp);
        transactWithoutResult(26, request);
    }

    /**
     * Code 8: the Bundle, then the timestamp.
     */
    @Override // app.codec.AnalyticsService
    public final void setConditionalUserProperty(Bundle properties, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, properties);
        request.writeLong(timestamp);
        transactWithoutResult(8, request);
    }

    /**
     * Code 15: the wrapped activity, two strings, then the timestamp.
     */
    @Override // app.codec.AnalyticsService
    public final void setCurrentScreen(ObjectWrapper activity, String name, String value, long timestamp) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, activity);
        request.writeString(name);
        request.writeString(value);
        request.writeLong(timestamp);
        transactWithoutResult(15, request);
    }

    /**
     * Code 39, the highest code this proxy sends, with the flag as the only payload.
     */
    @Override // app.codec.AnalyticsService
    public final void setDataCollectionEnabled(boolean enabled) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, enabled);
        transactWithoutResult(39, request);
    }

    /**
     * Code 4: key, value, the wrapper, the flag, then the timestamp.
     */
    @Override // app.codec.AnalyticsService
    public final void setUserProperty(String key, String value, ObjectWrapper wrapper, boolean flag, long timestamp) {
        Parcel request = obtainRequest();
        request.writeString(key);
        request.writeString(value);
        ParcelUtils.writeValue(request, wrapper);
        ParcelUtils.writeValue(request, flag);
        request.writeLong(timestamp);
        transactWithoutResult(4, request);
    }
}
