/*
 * Wraps measurement calls in tasks that run one at a time, in the order they were submitted, on a
 * single background thread owned by a lazily created shared instance. Fire-and-forget methods only
 * enqueue a task. Getter methods enqueue a task that carries a ResultFuture, then block the caller
 * until the future is filled or a timeout passes, and fall back to a default. Each task checks the
 * shared measurementDisabled flag before running; the constructor or a connection error can set
 * that flag. Static methods read two flags from preferences, a manifest entry and a system
 * property, once per process and under the class lock.
 */
package app.codec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import app.cache.permission.PackageLookup;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that runs measurement calls as tasks on a single background thread.
 */
public class AdManager {

	 /**
	  * Volatile so that the double-checked locking in initialize never lets another thread see a
	  * partly constructed instance.
	  */
	 private static volatile AdManager instance;

	 /**
	  * Null until loadStoredFlags runs; after that it holds the stored value or false, and it is
	  * never set back to null.
	  */
	 private static Boolean analyticsEnabledFlag;

	 private static Boolean dataCollectionFlag;

	 /**
	  * Set in a finally block, so the system property is read at most once even when the
	  * reflective read fails.
	  */
	 private static boolean propertyChecked;

	 /**
	  * True or false forces the result of isAnalyticsAvailable; null means the stored flag
	  * decides.
	  */
	 private static Boolean propertyOverride;

	 private static String analyticsEnabledKey = DecryptString.decryptString("9694fae0527c94e12874dee6b03e3a51d436b150cfc8e746e86380900871afaa");

	 private static String dataCollectionKey = DecryptString.decryptString("e172a77f470f4a61525c4337b818c21d79af5c0c115140daaf30f6686f542ca4");

	List<Pair<com.google.android.gms.measurement.internal.OnEventListener, Object>> eventBuffer;

	/**
	 * Incremented and added to each random fallback in getSessionId, so two fallbacks drawn from
	 * the same seed still give different values.
	 */
	private int sequenceNumber;

	/**
	 * Remote service that tasks call, such as SaveInstanceStateTask. A task that runs while this
	 * is null throws, and run passes the exception to logError.
	 */
	AnalyticsService remoteService;

	  /**
	   * Also the log tag for every message this instance writes.
	   */
	  final String appId;

	protected final com.google.android.gms.common.util.Clock clock;

	  /**
	   * Every task shares this one queue, so a slow task delays all later calls, including the
	   * blocking getters.
	   */
	  private final ExecutorService executor;

	  /**
	   * The shown code only ever sets this to true. Once it is set, every later task skips runTask
	   * and calls onFinish.
	   */
	  private boolean measurementDisabled;

	/**
	 * Runs once, inside initialize's lock; the arguments of any later initialize call are ignored.
	 */
	private AdManager(Context context,   String appId,  String origin,  String event,  Bundle params) {
		// A given appId is kept only when origin and event are also usable; otherwise the default
		// tag is used. For example, initialize(ctx, "x", null, null, null) still logs under the
		// default.
		this.appId = appId != null && isUsableConfig(origin, event) ? appId : DecryptString.decryptString("20df55c7946846bd5fb8d3e9858624e3");
		this.clock = com.google.android.gms.common.util.DefaultClock.d();
		// Core size 0, at most 1 thread and an unbounded queue: one worker thread starts on
		// demand, runs the queued tasks in order and ends after 30 idle seconds.
		this.executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
		new com.google.android.gms.measurement.a.AppMeasurementSdk(this);
		// Example: the core service is present and the measurement class is absent, so this is
		// false. The instance then stays inert, with no connect task and no lifecycle callbacks.
		boolean measurementAllowed = !hasCoreService(context) || hasMeasurementClass();
		if (!measurementAllowed) {
			this.measurementDisabled = true;
			Log.w(this.appId, DecryptString.decryptString("081c9a287c8af35d150425be56ad7776853f212bdc7dce93efc8d6b0c874a5f52dd2391c7ebe66250a54f86af1d40e60a2ead455a5b787abe243734ebd8f6ec36510e6daa523b0621254618563b8edf65a88d0e468d1b2889a66ee24455eef5df9d1dca3c0d0d4f3de28717a309895850cdd58c2f8195a76272b048a84e7c8cfbc034790b0a906e144348f992d8f4cef35a5e45a338634c3cc7743f68d933a49d30feb9afa4cbac29d68ed6721d9b183791e5ff52fe6581a41ce62e7d39024a5"));
			return;
		}
		// Three cases. If both values are given but the measurement class is present, measurement
		// is disabled. If exactly one is given, it only warns. If both are null, it goes on
		// silently.
		if (!isUsableConfig(origin, event)) {
			if (origin != null && event != null) {
				Log.v(this.appId, DecryptString.decryptString("6978f07ce126fb9965809d12b15a0b312fca61fae7543ad3703141e8ec28ed35cb8e21bbc4e0827b552cda7abfee9ed72103abe4a81bcf566b754af846f7cf305e7cf07fd1941b45aff84ceb5e16a1e271954c10ee2cb1d2d780f017693e4f27"));
				this.measurementDisabled = true;
				return;
			}
			// XOR is true exactly when one of the two is null.
			if ((origin == null) ^ (event == null)) {
				Log.w(this.appId, DecryptString.decryptString("20a8511ef2131cc56677c07a2ed15a7f71601dbc5434ebcff37d3e2ca35876debd19c0d2419266494f09a11c9d3b75e35a809858054ebe80d2d2c0cca54548121a1211aa469e4eea7b9baa9e480be505"));
			}
		}
		// Enqueued before the instance is published, so this connect task is first in the queue,
		// ahead of any caller's task.
		enqueue(new ClientConnectTask(this, origin, event, context, params));
		final Application application = (Application) context.getApplicationContext();
		// When no Application is available, lifecycle tracking is skipped, but construction still
		// completes.
		if (application == null) {
			Log.w(this.appId, DecryptString.decryptString("f3e70035be7f0e3dda7e5e1fff1afb447fb63c15aa6de15529907b59200149402498cd91af35aa1202d94ef0e0d2c92f2d12805c111ccd4eb1e8adefa5f4d708"));
		} else {
			application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
		}
	}

	/**
	 * On first use, creates the instance with all-null configuration; after that, returns the
	 * existing instance however it was created.
	 */
	public static AdManager getInstance(Context context) {
		return initialize(context, null, null, null, null);
	}

	/**
	 * Returns the shared instance, creating it with the given arguments on first use.
	 */
	public static AdManager initialize(Context context, String appId, String origin,  String event,  Bundle params) {
		// Checked on every call, even when the instance already exists.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
		if (instance == null) {
			synchronized (AdManager.class) {
				if (instance == null) {
					instance = new AdManager(context, appId, origin, event, params);
				}
			}
		}
		return instance;
	}

	private final void enqueue(ServiceTask task) {
		this.executor.execute(task);
	}

	/**
	 * A connection problem disables the instance and only logs. Otherwise, isVerbose also enqueues
	 * a log task before the local warning is written.
	 */
	final void logError(Exception exception, boolean connectionProblem, boolean isVerbose) {
		// A connection problem disables all further tasks.
		this.measurementDisabled |= connectionProblem;
		if (connectionProblem) {
			Log.w(this.appId, DecryptString.decryptString("70c9cbef177951171479cc58e0cdf7eaba0dfbe7bfeb19b11dfdaa777db9cd414f725c602b1a510f8759dd4f7f7b975b64de78d7f395f03b5618b807d4130529"), exception);
			return;
		}
		String message = DecryptString.decryptString("7926326d4f8b22ea559d49b89fb6252660d9e1caf0f75df422e55f69c95ea94ba2c0f87d5baba5d137b113fc7ac580a4");
		if (isVerbose) {
			// The verbose report is queued behind pending tasks, and it is itself skipped if
			// measurement has been disabled by the time it runs.
			this.logPriorityEvent(5, message, exception, null, null);
		}
		Log.w(this.appId, message, exception);
	}

	/**
	 * The argument order changes here: the timestamp goes first to LogEventTask.
	 */
	private final void logEventInternal(String name,   String origin,  Bundle content, boolean allowException, boolean strict,  Long timestamp) {
		this.enqueue(new LogEventTask(this, timestamp, name, origin, content, allowException, strict));
	}

	private final void setUserPropertyInternal(String origin,   String name,   Object value, boolean source) {
		this.enqueue(new SetUserPropertyTask(this, origin, name, value, source));
	}

	/**
	 * Returns the metadata boolean for the key, with false as the default.
	 */
	private static boolean readManifestFlag(Context context, String key) {
		// Throws for a null or empty key before any package lookup.
		com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
		try {
			// A missing package, info, metadata bundle or key all give false.
			ApplicationInfo appInfo = PackageLookup.getInstance(context).getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if ((appInfo != null) && (appInfo.metaData != null))
				return appInfo.metaData.getBoolean(key);
		}
		catch(PackageManager.NameNotFoundException ignored) {
		}
		return false;
	}

	/**
	 * A system property, when set to one of two known values, overrides the flag stored in preferences.
	 * The property is read only once.
	 */
	public static boolean isAnalyticsAvailable(Context context) {
		// Runs first so that analyticsEnabledFlag is non-null at the return, where it is unboxed.
		loadStoredFlags(context);
		synchronized (AdManager.class) {
			if (!propertyChecked) {
				try {
					String className = DecryptString.decryptString("02ab23376cef5c2967a29b8a91ae436e97636d35740b08fdb20ee0f25f6e1519");
					try {
						// Calls a static two-string method found by reflection, passing a key and
						// "" as the default; any failure goes to the catch below.
						String str = (String) Class.forName(className)
								.getMethod(DecryptString.decryptString("507a910312dcb68ef76f2393b579f24e"), String.class, String.class)
								.invoke(null, DecryptString.decryptString("20bd4d7b1248932aa2d31a2b00e052105c62fdd79d26cdcd79ab5734a83d17bc"), "");
						// Only two exact values override. Any other result, including "", leaves
						// the stored flag in charge.
						if (DecryptString.decryptString("42f9cf47b88e57d40d8ce40db55d400a").equals(str)) {
							propertyOverride = true;
						} else if (DecryptString.decryptString("0ab63060b20f564f59faa5dc64ec2ed2").equals(str)) {
							propertyOverride = false;
						} else {
							propertyOverride = null;
						}
					} catch (Exception e) {
						Log.e(DecryptString.decryptString("20df55c7946846bd5fb8d3e9858624e3"), DecryptString.decryptString("4f3d21ba50ba1f661570c3718497a3bf1d93f3af7230a791a2b101c4b02828b4218ca417e4398dc6b94acda839385d86"), e);
						propertyOverride = null;
					}
				} finally {
					propertyChecked = true;
				}
			}
		}
		Boolean override = propertyOverride;
		// Example: with no override and a stored true, the result is true; an override of false
		// gives false whatever is stored.
		return override == null ? analyticsEnabledFlag : override;
	}

	 static boolean isUsableConfig(String origin, String event) {
		// Both values must be given and the measurement class must be absent.
		return (event != null) && (origin != null) && !hasMeasurementClass();
	}

	 /**
	  * Returns null until loadStoredFlags has run.
	  */
	 static Boolean getDataCollectionFlag() {
		return dataCollectionFlag;
	}

	/**
	 * True only when both GoogleServices calls succeed and the second returns non-null; an
	 * IllegalStateException counts as absent.
	 */
	private static boolean hasCoreService(Context context) {
		try {
			com.google.android.gms.common.api.internal.GoogleServices.a(context);
			if (com.google.android.gms.common.api.internal.GoogleServices.a() != null) {
				return true;
			}
		} catch(IllegalStateException e) {
		}
		return false;
	}

	/**
	 * This method and getRemoteVersion query the same module name, through DynamiteModule.b and
	 * DynamiteModule.a respectively.
	 */
	static int getLocalVersion(Context context) {
		return DynamiteModule.b(context, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7ae6f9dcb16e50176689246aded235dae0"));
	}

	/**
	 * Not cached, so every call repeats the class lookup by name.
	 */
	private static boolean hasMeasurementClass() {
		try {
			Class.forName(DecryptString.decryptString("0023c1a172d2e9f02269df4a73e2970d150cc5567c418793d12edd1ff6b4d88815c8cd67b6635d393e08dcc9037e84cb"));
			return true;
		} catch(ClassNotFoundException e) {
			return false;
		}
	}

	static int getRemoteVersion(Context context) {
		return DynamiteModule.a(context, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7ae6f9dcb16e50176689246aded235dae0"));
	}

	/**
	 * Loads both flags once. Unless the manifest flag is set, they come from preferences and are
	 * removed from there afterwards; otherwise, or on error, both become false.
	 */
	static void loadStoredFlags(Context context) {
		// Uses the same class lock as the property check in isAnalyticsAvailable and the creation
		// block in initialize.
		synchronized(AdManager.class) {
			try {
				// Once both flags are set nothing is reloaded, so later changes to the preferences
				// are not seen in this process.
				if (analyticsEnabledFlag == null || dataCollectionFlag == null) {
					// When the manifest flag is set, preferences are not read at all and both
					// flags become false.
					if (!readManifestFlag(context, DecryptString.decryptString("c097413c13f61caba5cf762fe91d7655ce4f083c5252f2998fd118374fd686e5174113a663547cb311af5dfc290426c1"))) {
						final SharedPreferences sharedPreferences = context.getSharedPreferences(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7ab6b96b966b7ef32e1af82e7759130cd4"), Context.MODE_PRIVATE);
						analyticsEnabledFlag = sharedPreferences.getBoolean(analyticsEnabledKey, false);
						dataCollectionFlag = sharedPreferences.getBoolean(dataCollectionKey, false);
						final SharedPreferences.Editor edit = sharedPreferences.edit();
						// The keys are removed after reading, so a later process finds them absent
						// and reads the default, false.
						edit.remove(analyticsEnabledKey);
						edit.remove(dataCollectionKey);
						// apply writes asynchronously; the values are already held in the static
						// fields.
						edit.apply();
						// Returns here to skip the false assignments below.
						return;
					}
					analyticsEnabledFlag = false;
					dataCollectionFlag = false;
				}
			}
			catch(Exception e1) {
				// Any failure, including one in the manifest lookup, leaves both flags false
				// rather than null.
				Log.e(DecryptString.decryptString("20df55c7946846bd5fb8d3e9858624e3"), DecryptString.decryptString("56cd7b5151fac45edaa00a6734af3c4265c08ceabec099daf8b58205432653898425b3e06b631817fde45ff656c1c2c0"), e1);
				analyticsEnabledFlag = false;
				dataCollectionFlag = false;
			}
		}
	}

	/**
	 * Loads the remote service from its dynamite module; returns null if loading fails.
	 */
	protected final AnalyticsService connectRemoteService(Context context, boolean preferHigherVersion) {
		try {
			// The boolean picks one of two DynamiteModule loading policies. The module is loaded,
			// the named class is instantiated from it, and the result is adapted through
			// AnalyticsServiceStub.asInterface.
			return AnalyticsServiceStub.asInterface(DynamiteModule.a(context, preferHigherVersion ? DynamiteModule.k : DynamiteModule.i, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7ae6f9dcb16e50176689246aded235dae0")).a(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a20fe94033b4b315b7c4631c284433e5b5548477caa75d627fc467adad8cf9fd2fc8a3eeb4a81d6401b11c0220344bf1d")));
		}
		catch(DynamiteModule.a_2 e) {
			// Reported as a connection problem, which disables the whole instance, not just this
			// call.
			logError(e, true, false);
			return null;
		}
	}

	public final String getAppInstanceId() {
		final ResultFuture result = new ResultFuture();
		// The caller waits up to 500 ms for this task to fill the future.
		this.enqueue(new GmpAppIdTask(this, result));
		return result.awaitString(500L);
	}

	/**
	 * Returns the matching conditional user properties, or an empty list if none arrive in time.
	 */
	public final List<Bundle> getConditionalUserProperties(String origin,   String propertyNamePrefix) {
		final ResultFuture result = new ResultFuture();
		this.enqueue(new FetchUserPropertiesTask(this, origin, propertyNamePrefix, result));
		// A null from await or from cast yields an empty list instead of null.
		final List<Bundle> list = ResultFuture.cast(result.await(5000L), List.class);
		if (list == null) {
			return Collections.emptyList();
		}
		return list;
	}

	/**
	 * Returns the user properties whose values are Double, Long or String.
	 */
	public final Map<String, Object> getUserProperties(String origin,   String propertyNamePrefix, boolean includeInternal) {
		final ResultFuture result = new ResultFuture();
		this.enqueue(new GetUserPropertiesTask(this, origin, propertyNamePrefix, includeInternal, result));
		final Bundle bundle = result.await(5000L);
		// Null and empty bundles both give an empty map.
		if ((bundle == null) || (bundle.size() == 0)) {
			return Collections.emptyMap();
		}
		final HashMap<String, Object> hashMap = new HashMap<>(bundle.size());
		for (String s : bundle.keySet()) {
			final Object value = bundle.get(s);
			// Example: the bundle {a=1L, b=true, c="x"} yields {a=1, c="x"}; the Boolean is
			// dropped.
			if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
				hashMap.put(s, value);
			}
		}
		return hashMap;
	}

	/**
	 * Always logs at priority 5 with only the first argument.
	 */
	public final void logPriorityEvent(final int priority, final String message, final Object arg, final Object secondArg, final Object thirdArg) {
		this.enqueue(new LogTask(this, false, 5, message, arg, null, null));
	}

	public final void setCurrentScreen(final Activity activity, final String screenName, final String screenClass) {
		this.enqueue(new SetScreenTask(this, activity, screenName, screenClass));
	}

	public final void setDefaultEventParameters(final Bundle bundle) {
		this.enqueue(new SetConditionalPropertyTask(this, bundle));
	}

	public final void setUserId(final String userId) {
		this.enqueue(new BeginExposureTask(this, userId));
	}

	public final void logEvent(final String name, final Bundle bundle) {
		// The event name fills the origin slot of logEventInternal, the name slot is null, and
		// allowException is false.
		this.logEventInternal(null,   name, bundle, false, true, null);
	}

	public final void logEventWithOrigin(final String name, final String origin, final Bundle bundle) {
		// Unlike logEvent, this passes name and origin in their own slots and sets allowException
		// to true.
		this.logEventInternal(name,   origin, bundle, true, true, null);
	}

	public final void setUserProperty(String origin,   String name,   Object value) {
		// Always passes true as the last task argument.
		this.setUserPropertyInternal(origin, name, value, true);
	}

	public final void setDataCollectionEnabled(final boolean enabled) {
		this.enqueue(new SetDataCollectionEnabledTask(this, enabled));
	}

	public final String getCurrentScreenName() {
		final ResultFuture result = new ResultFuture();
		this.enqueue(new CachedAppIdTask(this, result));
		// Waits only 50 ms for CachedAppIdTask's answer, less than the other string getters.
		return result.awaitString(50L);
	}

	public final void clearConditionalUserProperty(String name) {
		this.enqueue(new EndExposureTask(this, name));
	}

	public final void setConditionalUserProperty(String origin,   String name, Bundle params) {
		this.enqueue(new ClearPropertyTask(this, origin, name, params));
	}

	/**
	 * Returns the maximum number of user properties, or 25 if no answer arrives in time.
	 */
	public final int getMaxUserProperties(String origin) {
		final ResultFuture result = new ResultFuture();
		this.enqueue(new MaxUserPropertiesTask(this, origin, result));
		// The longest wait here, 10 s; a missing or non-Integer result falls back to 25 below.
		final Integer count = ResultFuture.cast(result.await(10000L), Integer.class);
		if (count == null) {
			return 25;
		}
		return count;
	}

	public final long getSessionId() {
		final ResultFuture result = new ResultFuture();
		this.enqueue(new EventIdTask(this, result));
		// Waits up to 500 ms for EventIdTask's answer.
		final Long n = ResultFuture.cast(result.await(500L), Long.class);
		if (n == null) {
			// No answer in time: fall back to a locally generated value.
			return new Random(System.nanoTime() ^ this.clock.a()).nextLong() + ++this.sequenceNumber;
		}
		return n;
	}

	public final String getGmpAppId() {
		final ResultFuture result = new ResultFuture();
		// Waits up to 500 ms for CurrentScreenNameTask's string.
		this.enqueue(new CurrentScreenNameTask(this, result));
		return result.awaitString(500L);
	}

	public final String getAppId() {
		final ResultFuture result = new ResultFuture();
		// Waits up to 500 ms for ScreenClassTask's string.
		this.enqueue(new ScreenClassTask(this, result));
		return result.awaitString(500L);
	}

	  /**
	   * Task run on the executor; skipped once measurement is disabled.
	   */
	  abstract class ServiceTask implements Runnable {
  	    /**
  	     * Taken from clock.a() when the task is built, which happens on the enqueuing thread, not
  	     * when the task runs.
  	     */
  	    final long startTime;
		/**
		 * Also captured at construction, from clock.b().
		 */
		final long endTime;
	  	/**
	  	 * Passed to logError as isVerbose when runTask throws.
	  	 */
	  	private final boolean logErrors;

		/**
		 * Tasks built with this constructor report their failures verbosely.
		 */
		ServiceTask() {
			this(true);
		}

		ServiceTask(final boolean logErrors) {
			this.startTime = AdManager.this.clock.a();
			this.endTime = AdManager.this.clock.b();
			this.logErrors = logErrors;
		}

		abstract void runTask();

		/**
		 * Called only when the task is skipped or throws, never after runTask completes normally.
		 */
		protected void onFinish() {
		}

		@Override
		public void run() {
			// Checked at run time, so tasks queued before measurement was disabled are skipped
			// too.
			if (AdManager.this.measurementDisabled) {
				this.onFinish();
				return;
			}
			try {
				this.runTask();
			} catch(final Exception ex) {
				// Task failures never disable the instance; only connection problems do.
				AdManager.this.logError(ex, false, this.logErrors);
				this.onFinish();
			}
		}
	}

	 /**
	  * Forwards each Activity callback to the queue as a task; only onActivitySaveInstanceState
	  * waits for a result.
	  */
	 final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
		// Outer instance, for tasks declared outside this class.
		final AdManager adManager = AdManager.this;

		@Override
		public final void onActivityCreated(final Activity activity, final Bundle bundle) {
			AdManager.this.enqueue(new ActivityCreatedTask(this, activity, bundle));
		}

		@Override
		public final void onActivityDestroyed(final Activity activity) {
			AdManager.this.enqueue(new ActivityDestroyedTask(this, activity));
		}

		@Override
		public final void onActivityPaused(final Activity activity) {
			AdManager.this.enqueue(new ActivityPausedTask(this, activity));
		}

		@Override
		public final void onActivityResumed(final Activity activity) {
			AdManager.this.enqueue(new ActivityResumedTask(this, activity));
		}

		@Override
		public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
			// Blocks the calling thread for up to 50 ms; if the wait times out or returns null,
			// the outgoing bundle is left unchanged.
			final ResultFuture result = new ResultFuture();
			AdManager.this.enqueue(new SaveInstanceStateTask(this, activity, result));
			final Bundle savedState = result.await(50L);
			if (savedState != null) {
				bundle.putAll(savedState);
			}
		}

		@Override
		public final void onActivityStarted(final Activity activity) {
			AdManager.this.enqueue(new ActivityStartedTask(this, activity));
		}

		@Override
		public final void onActivityStopped(final Activity activity) {
			AdManager.this.enqueue(new ActivityStoppedTask(this, activity));
		}
	}
}
