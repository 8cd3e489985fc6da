/*
 * Robolectric tests of the flag layer. FlagBuilder declares typed FlagValue objects bound to a
 * namespace Uri, and get() resolves each one in turn from rows in the in-process FlagProviderHost,
 * then from a Gservices cursor, then from the declared default. setUp installs a system-flagged
 * package that owns the provider authority, mounts the provider and calls FlagValue.initialize;
 * that call must come before any get(). serve inserts one key/value row into a namespace. The
 * tests then check that later inserts and change notifications reach flags that were declared
 * earlier. Static state such as FlagValue's stored context outlives a single test.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import host.gms.FlagProviderHost;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    // Tokens the flag code asks for: provider package and authority, Gservices permission, and
    // the namespace and a few keys of ClientConfig.
    private static final String PACKAGE = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String AUTHORITY = "a707a28c200493e9118622fe385caf7600fbb429ce7e171d03ba0795c0dd82a9d436b150cfc8e746e86380900871afaa";
    /**
     * Granted only in gservicesValueIsReadWhenTheProviderHasNone; the other tests run without it.
     */
    private static final String PERMISSION = "a707a28c200493e9118622fe385caf76353a7efca58bc363d66a29b71cbc9183ad51496267a5f085d3b8f75da36cfe18ede7b160dfb56d2f109c0cdc55f764c5";
    private static final String NAMESPACE = "a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21";
    /**
     * Both keys live in NAMESPACE and are read back through ClientConfig.getBatchSize and
     * getHostName.
     */
    private static final String BATCH_SIZE = "381f0747ece8be16602f77ee0aec9af640f72c0b155ad3d8cde73e116b846d41";
    private static final String HOST_NAME = "e131ee32366a46cc680ee2292f7e403faa21c8a70a02b9238982ba37fb9bcd3ed436b150cfc8e746e86380900871afaa";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The provider's owner is a system package; ProviderVerifier keeps its first verdict for
        // the process, so every test installs it before any flag is read.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        PackageInfo owner = new PackageInfo();
        owner.packageName = PACKAGE;
        owner.applicationInfo = new ApplicationInfo();
        owner.applicationInfo.packageName = PACKAGE;
        owner.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        owner.providers = new ProviderInfo[] {provider};
        // Registers the owner with the shadow PackageManager, so looking up the authority's
        // package finds the system flag.
        shadowOf(app.getPackageManager()).installPackage(owner);
        // Attaches FlagProviderHost under AUTHORITY, so resolver inserts and queries on that
        // authority reach it.
        Robolectric.setupContentProvider(FlagProviderHost.class, AUTHORITY);
        // Runs after the provider exists; readBeforeInitializeFails shows get() throws
        // IllegalStateException when no context was given.
        FlagValue.initialize(app);
    }

    /**
     * Each call stores a single column named after the key, in the Uri that FlagUris builds for
     * the namespace.
     */
    private void serve(String namespace, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        app.getContentResolver().insert(FlagUris.forNamespace(namespace), values);
    }

    @Test
    public void declaredFlagsGiveTheirDefaults() {
        // No rows were served in this test, so every flag below returns its default.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace("test"));
        assertEquals(2.5, builder.getDoubleFlag("d", 2.5).get(), 0.0);
        assertEquals(Long.valueOf(7), builder.getLongFlag("l", 7).get());
        assertEquals("s", builder.getStringFlag("s", "s").get());
        assertTrue(builder.getBooleanFlag("b", true).get());
        // getKey returns the declared key, independent of the default value.
        assertEquals("k", builder.getLongFlag("k", 0).getKey());
        // The lambda both builds with a null Uri and declares a flag, so the test accepts the
        // exception from either step.
        assertThrows(IllegalArgumentException.class, () -> new FlagBuilder(null).getLongFlag("l", 1));

        ClientConfig config = new ClientConfig();
        assertEquals(500, config.getFlushIntervalMs());
        // 2419200000 is 28 × 86,400,000.
        assertEquals(2419200000L, config.getMonthlyWindowMs());
        assertEquals(-3.0, NumericFlags.getDoubleValue(), 0.0);
        assertEquals(-2, NumericFlags.getLongValue());
        assertEquals(-1, NumericFlags.getSecondLongValue());
        assertFalse(NumericFlags.isBooleanEnabled());
        assertTrue(ConfigFlags.isEnabled());
        assertTrue(ConfigFlags.isDebug());
        assertFalse(FlagStore.isFlagC());
        assertTrue(FlagStore.isFlagE());
        // Only the verbose flag defaults to true.
        assertTrue(FeatureFlagSupplier.isVerbose());
        assertFalse(FeatureFlagSupplier.isTestMode());
        assertFalse(FeatureFlagSupplier.isRelease());
    }

    @Test
    public void providerValuesAreRead() {
        // Rows are served before the flags are declared or read.
        serve(NAMESPACE, BATCH_SIZE, "75");
        serve(NAMESPACE, HOST_NAME, "example");
        serve("test", "d", "0.25");
        serve("test", "bad", "not a number");
        ClientConfig config = new ClientConfig();
        assertEquals(75, config.getBatchSize());
        assertEquals("example", config.getHostName());
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace("test"));
        // The default 1.0 is ignored because the provider holds 0.25.
        assertEquals(0.25, builder.getDoubleFlag("d", 1.0).get(), 0.0);
        // A value that does not decode falls back to the default.
        assertEquals(Long.valueOf(9), builder.getLongFlag("bad", 9).get());
        // The cache hands back the stored text "75" unparsed; ClientConfig parses it into the int
        // 75.
        assertEquals("75", UriFlagCache.getInstance(app.getContentResolver(), FlagUris.forNamespace(NAMESPACE)).getValue(BATCH_SIZE));
    }

    @Test
    public void changedValueIsSeenAfterTheCacheIsTold() {
        // Declared while no "n" row exists yet; the later reads still see the inserted values.
        FlagValue<Long> flag = new FlagBuilder(FlagUris.forNamespace("test")).getLongFlag("n", 1);
        serve("test", "n", "2");
        assertEquals(Long.valueOf(2), flag.get());
        // The provider notifies its Uri on each change; the cache drops its rows and the flag reloads.
        serve("test", "n", "3");
        assertEquals(Long.valueOf(3), flag.get());

        // commit writes synchronously, so the store sees "a" on its first read.
        app.getSharedPreferences("prefs", 0).edit().putString("p", "a").commit();
        PrefsFlagStore store = PrefsFlagStore.getInstance(app, "prefs");
        assertEquals("a", store.getValue("p"));
        app.getSharedPreferences("prefs", 0).edit().putString("p", "b").commit();
        // The same store instance returns "b", so it does not keep its first read.
        assertEquals("b", store.getValue("p"));
    }

    @Test
    public void gservicesValueIsReadWhenTheProviderHasNone() {
        shadowOf(app).grantPermissions(PERMISSION);
        // The fake row's key column says "any", not "g", and 42 is still read, so the shadow
        // resolver hands back this cursor for any query on flagsUri.
        setGservices("42");
        FlagValue<Long> flag = new FlagBuilder(FlagUris.forNamespace("test")).getLongFlag("g", 1);
        assertEquals(Long.valueOf(42), flag.get());
        setGservices("43");
        // Only the cursor changed; this notification on flagsUri is what precedes the reload that
        // returns 43.
        app.getContentResolver().notifyChange(FlagValueCache.flagsUri, null);
        assertEquals(Long.valueOf(43), flag.get());
        // The provider's value comes before Gservices.
        serve("test", "g", "5");
        assertEquals(Long.valueOf(5), flag.get());
    }

    /**
     * Swaps in a one-row cursor with key and value columns for every later query on flagsUri.
     */
    private void setGservices(String value) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList("key", "value"));
        cursor.setResults(new Object[][] {{"any", value}});
        shadowOf(app.getContentResolver()).setCursor(FlagValueCache.flagsUri, cursor);
    }

    @Test
    public void readBeforeInitializeFails() throws Exception {
        // Statics outlive a test under Robolectric: forget the context as a fresh process has none.
        Field context = FlagValue.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, null);
        // Declaring the flag still works without a context; the failure comes only at get().
        FlagValue<Long> flag = new FlagBuilder(FlagUris.forNamespace("test")).getLongFlag("l", 1);
        assertThrows(IllegalStateException.class, flag::get);
    }
}
