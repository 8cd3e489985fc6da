/*
 * Receives binder transactions for an analytics service and turns each one into a call on a
 * subclass method. On the calling side, asInterface hands back either the same-process
 * implementation or a MeasurementServiceProxy. On the receiving side, dispatchTransaction reads
 * each call's arguments from the Parcel in a fixed order per code. It turns any callback binder
 * into a local object or a proxy, then invokes the matching method. No case writes a result into
 * the reply parcel: results go back through BundleListener or EventService callbacks, and the
 * reply carries only a no-exception marker.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.cache.wrapper.ObjectWrapper;

import com.decryptstringmanager.DecryptString;

/**
 * Subclasses supply the service methods; the constructor and asInterface use the identical
 * descriptor string.
 */
public abstract class AnalyticsServiceStub extends BinderBase implements AnalyticsService {
  public AnalyticsServiceStub() {
    super(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701fde54383ba9edce7ceb8c4a52be9d281739776e4bad1857a7f7dae8f469ef85e"));
  }

  /**
   * Returns null for a null binder. If the binder's local object is an AnalyticsService in this
   * process, that object is returned directly. Otherwise the binder is wrapped in a
   * MeasurementServiceProxy that forwards calls over it.
   */
  public static AnalyticsService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface localInterface = binder.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701fde54383ba9edce7ceb8c4a52be9d281739776e4bad1857a7f7dae8f469ef85e"));

    if (localInterface instanceof AnalyticsService) {
      return (AnalyticsService) localInterface;
    }

    return new MeasurementServiceProxy(binder);
  }

  @Override
  protected final boolean dispatchTransaction(int opCode, Parcel data, Parcel reply, int flags) {
    // Only the cases that take a callback assign these; every other case leaves them null, and
    // each call of this method starts from fresh nulls.
    BundleListener bundleListener = null;
    EventService eventService = null;
    // Descriptors for querying callback binders: the EventService one is used for codes 34 to 36,
    // and the BundleListener one for every other listener argument.
    String eventServiceDesc = DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d7015d8c0a1241d653b06de11e4d8e24498bcec68ae6482c10b28eab742ccf714338");
    String bundleListenerDesc = DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701eb32cd27cddf40c96d90e1dbd75837c4");
    switch (opCode) {
      case 1:
        // Code 1 reads an ObjectWrapper binder, an EventParams parcelable and a long, in that
        // order.
        initialize(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, EventParams.CREATOR), data.readLong());
        break;
      case 2:
        // Code 2 reads two strings, a Bundle, two booleans and a long; the two boolean reads are
        // told apart only by their position.
        logEvent(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR), ParcelUtils.readBoolean(data), ParcelUtils.readBoolean(data), data.readLong());
        break;
      case 3: {
        String origin = data.readString();
        String name = data.readString();
        Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        IBinder binder = data.readStrongBinder();
        // A null binder yields a null listener, and a binder that resolves locally is used
        // directly. Any other binder is wrapped in CallbackProxy so results travel back across the
        // binder. The same pattern repeats in every listener case below.
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(bundleListenerDesc);
          if (localInterface instanceof BundleListener) {
            bundleListener = (BundleListener)localInterface;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        } else {
          bundleListener = null;
        }
        // The long is read after the callback binder, matching the order in which the caller wrote
        // the fields.
        logEventAndBundle(origin, name, extras, bundleListener, data.readLong());
        break;
      }
      case 4:
        setUserProperty(data.readString(), data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readBoolean(data), data.readLong());
        break;
      case 5: {
        String origin = data.readString();
        String name = data.readString();
        boolean includeInternal = ParcelUtils.readBoolean(data);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface(bundleListenerDesc);
          if (localInterface instanceof BundleListener) {
            bundleListener = (BundleListener)localInterface;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        // Unlike code 3 there is no else branch here; a null binder simply leaves bundleListener
        // at its initial null.
        getUserProperties(origin, name, includeInternal, bundleListener);
        break;
      }
      case 6: {
        String appId = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getMaxUserProperties(appId, bundleListener);
        break;
      }
      case 7:
        setUserId(data.readString(), data.readLong());
        break;
      case 8:
        setConditionalUserProperty(ParcelUtils.readParcelable(data, Bundle.CREATOR), data.readLong());
        break;
      case 9:
        clearConditionalUserProperty(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR));
        break;
      case 10: {
        String appId = data.readString();
        String nameStr = data.readString();
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIf = binder.queryLocalInterface(bundleListenerDesc);
          if (binderIf instanceof BundleListener) {
            bundleListener = (BundleListener)binderIf;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getConditionalUserProperties(appId, nameStr, bundleListener);
        break;
      }
      case 11:
        setMeasurementEnabled(ParcelUtils.readBoolean(data), data.readLong());
        break;
      case 12:
        resetAnalyticsData(data.readLong());
        break;
      case 13:
        setMinimumSessionDuration(data.readLong());
        break;
      case 14:
        setSessionTimeoutDuration(data.readLong());
        break;
      case 15:
        // Code 15 reads the wrapper binder first, then two strings and a long.
        setCurrentScreen(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readLong());
        break;
      case 16: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface(bundleListenerDesc);
          if (iface instanceof BundleListener) {
            bundleListener = (BundleListener)iface;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getCurrentScreenName(bundleListener);
        break;
      }
      case 17: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getCurrentScreenClass(bundleListener);
        break;
      }
      case 18: {
        IBinder binder = data.readStrongBinder();
        InstanceIdProvider provider = null;
        if (binder != null) {
          // This lookup uses its own descriptor, and a remote provider is wrapped in
          // InstanceIdProviderProxy.
          IInterface i = binder.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701546e769c03e8cef1d67f4f664e01e2fa"));
          if (i instanceof InstanceIdProvider) {
            provider = (InstanceIdProvider)i;
          } else {
            provider = new InstanceIdProviderProxy(binder);
          }
        }
        setInstanceIdProvider(provider);
        break;
      }
      case 19: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getCachedAppInstanceId(bundleListener);
        break;
      }
      case 20: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getAppInstanceId(bundleListener);
        break;
      }
      case 21: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        getGmpAppId(bundleListener);
        break;
      }
      case 22: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        generateEventId(bundleListener);
        break;
      }
      case 23:
        // Codes 23 to 30 carry only a string or a wrapper binder plus a long (code 27 also reads a
        // Bundle before the long), and take no callback.
        beginAdUnitExposure(data.readString(), data.readLong());
        break;
      case 24:
        endAdUnitExposure(data.readString(), data.readLong());
        break;
      case 25:
        onActivityStarted(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 26:
        onActivityStopped(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 27:
        onActivityCreated(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, Bundle.CREATOR), data.readLong());
        break;
      case 28:
        onActivityDestroyed(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 29:
        onActivityPaused(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 30:
        onActivityResumed(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readLong());
        break;
      case 31: {
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        onActivitySaveInstanceState(wrapper, bundleListener, data.readLong());
        break;
      }
      case 32: {
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        performAction(bundle, bundleListener, data.readLong());
        break;
      }
      case 33:
        // Code 33 reads an int, a string and then three wrapper binders in order, and reads no
        // timestamp.
        logHealthData(data.readInt(), data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        break;
      case 34: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          // Event-service callbacks are looked up with their own descriptor and are wrapped in
          // EventServiceProxy when not local.
          IInterface i = binder.queryLocalInterface(eventServiceDesc);
          if (i instanceof EventService) {
            eventService = (EventService)i;
          } else {
            eventService = new EventServiceProxy(binder);
          }
        }
        setEventInterceptor(eventService);
        break;
      }
      case 35: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(eventServiceDesc);
          if (i instanceof EventService) {
            eventService = (EventService)i;
          } else {
            eventService = new EventServiceProxy(binder);
          }
        }
        registerOnMeasurementEventListener(eventService);
        break;
      }
      case 36: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(eventServiceDesc);
          if (i instanceof EventService) {
            eventService = (EventService)i;
          } else {
            eventService = new EventServiceProxy(binder);
          }
        }
        unregisterOnMeasurementEventListener(eventService);
        break;
      }
      case 37:
        // Code 37 reads a map through ParcelUtils.readMap and hands it to initForTests.
        initForTests(ParcelUtils.readMap(data));
        break;
      case 38: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface i = binder.queryLocalInterface(bundleListenerDesc);
          if (i instanceof BundleListener) {
            bundleListener = (BundleListener)i;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        // The int is read after the binder, so the sender must write it last.
        getTestFlag(bundleListener, data.readInt());
        break;
      }
      case 39:
        setDataCollectionEnabled(ParcelUtils.readBoolean(data));
        break;
      case 40: {
        IBinder binder = data.readStrongBinder();
        if (binder != null) {
          IInterface binderIf = binder.queryLocalInterface(bundleListenerDesc);
          if (binderIf instanceof BundleListener) {
            bundleListener = (BundleListener)binderIf;
          } else {
            bundleListener = new CallbackProxy(binder);
          }
        }
        isDataCollectionEnabled(bundleListener);
        break;
      }
      default:
        // Unrecognised codes return false before anything is written to reply.
        return false;
    }
    // Every handled code reaches this point and writes only the no-exception marker.
    reply.writeNoException();
    return true;
  }

  /**
   * These are the targets for codes 3, 7, 11 to 14, 18, 20, 32, 34 to 38 and 40; the other codes
   * call methods not declared in this class.
   */
  public abstract void logEventAndBundle(String origin, String name, Bundle params, BundleListener listener, long timestamp);
  public abstract void setUserId(String userId, long timestamp);
  public abstract void setMeasurementEnabled(boolean enabled, long timestamp);
  public abstract void resetAnalyticsData(long timestamp);
  public abstract void setMinimumSessionDuration(long duration);
  public abstract void setSessionTimeoutDuration(long duration);
  public abstract void setInstanceIdProvider(InstanceIdProvider provider);
  public abstract void getAppInstanceId(BundleListener listener);
  public abstract void performAction(Bundle action, BundleListener listener, long timestamp);
  public abstract void setEventInterceptor(EventService service);
  public abstract void registerOnMeasurementEventListener(EventService service);
  public abstract void unregisterOnMeasurementEventListener(EventService service);
  public abstract void initForTests(java.util.Map values);
  public abstract void getTestFlag(BundleListener listener, int type);
  public abstract void isDataCollectionEnabled(BundleListener listener);
}
