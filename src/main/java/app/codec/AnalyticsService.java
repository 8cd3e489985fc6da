/*
 * Every call returns void, so the getters and generateEventId instead take a BundleListener that
 * is answered later. Contexts, activities and property values travel as ObjectWrapper handles
 * rather than as themselves, and the recording calls carry a long timestamp supplied by the
 * caller.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

import app.cache.wrapper.ObjectWrapper;

/**
 * The measurement service's calls as the client sends them (MeasurementServiceProxy) and the
 * service receives them (AnalyticsServiceStub). Results come back on a BundleListener.
 */
public interface AnalyticsService extends IInterface {
    void initialize(ObjectWrapper context, EventParams params, long timestamp);

    void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp);

    /**
     * The value travels as an ObjectWrapper, so only a receiver in the same process can unwrap it;
     * ObjectWrapperImpl.unwrap rejects a handle made elsewhere.
     */
    void setUserProperty(String origin, String name, ObjectWrapper value, boolean flag, long timestamp);

    void getUserProperties(String origin, String prefix, boolean includeInternal, BundleListener listener);

    void getMaxUserProperties(String origin, BundleListener listener);

    void setConditionalUserProperty(Bundle properties, long timestamp);

    void clearConditionalUserProperty(String name, String origin, Bundle properties);

    void getConditionalUserProperties(String origin, String prefix, BundleListener listener);

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp);

    void getCurrentScreenName(BundleListener listener);

    void getCurrentScreenClass(BundleListener listener);

    void getCachedAppInstanceId(BundleListener listener);

    void getGmpAppId(BundleListener listener);

    void generateEventId(BundleListener listener);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    /**
     * The lifecycle calls that follow match Activity callbacks one for one, and the AdManager
     * tasks send each with the task's endTime as timestamp.
     */
    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp);

    void onActivityStarted(ObjectWrapper activity, long timestamp);

    void onActivityResumed(ObjectWrapper activity, long timestamp);

    void onActivityPaused(ObjectWrapper activity, long timestamp);

    void onActivityStopped(ObjectWrapper activity, long timestamp);

    void onActivityDestroyed(ObjectWrapper activity, long timestamp);

    /**
     * Unlike the other lifecycle calls, this one also takes a BundleListener besides the activity
     * and timestamp.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleListener listener, long timestamp);

    /**
     * Three ObjectWrapper arguments travel with the priority and message, and each can be
     * unwrapped only in the process that made it.
     */
    void logHealthData(int priority, String message, ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3);

    void setDataCollectionEnabled(boolean enabled);
}
