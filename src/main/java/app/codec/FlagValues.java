/*
 * Implements MetricsSnapshot by reading five flag values that are created once, in the static
 * initializer, under a single namespace. Each getter reads its flag's current value and unboxes
 * it, so one snapshot object always reflects whatever the flags hold at call time.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FlagValues implements MetricsSnapshot {
  private static final FlagValue<Boolean> booleanFlag;
  private static final FlagValue<Double> doubleFlag;
  private static final FlagValue<Long> longFlag;
  private static final FlagValue<Long> altLongFlag;
  private static final FlagValue<String> stringFlag;

  @Override
  public final boolean isActive() {
    // Unboxes the Boolean held by the flag built with false as its second argument.
    return booleanFlag.get().booleanValue();
  }

  @Override
  public final double getScore() {
    return doubleFlag.get().doubleValue();
  }

  @Override
  public final String getLabel() {
    return stringFlag.get();
  }

  @Override
  public final long getStartTime() {
    // Start time reads longFlag and end time reads altLongFlag; swapping these fields would swap
    // the two results.
    return longFlag.get().longValue();
  }

  @Override
  public final long getEndTime() {
    return altLongFlag.get().longValue();
  }

  static {
    // Runs once at class load. Every flag below comes from this one builder, so they all share the
    // namespace that FlagUris.forNamespace builds.
    FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
    booleanFlag = builder.getBooleanFlag(DecryptString.decryptString("6b94d96f51954ae1701058854fd23aa81a2ab0e000242d4d6341c0fc063dc83e"), false);
    // Each flag gets a distinct second argument: false, -3.0, -2, -1 and a string, in the order
    // the fields are declared.
    doubleFlag = builder.getDoubleFlag(DecryptString.decryptString("6b94d96f51954ae1701058854fd23aa8d19c0633a131525e1059267bf515bc79"), -3.0D);
    longFlag = builder.getLongFlag(DecryptString.decryptString("6b94d96f51954ae1701058854fd23aa8832cae0055b126648c81bf396d3b8070"), -2L);
    altLongFlag = builder.getLongFlag(DecryptString.decryptString("6b94d96f51954ae1701058854fd23aa805b3fffad931f26f29c848cf0ad885dd"), -1L);
    stringFlag = builder.getStringFlag(DecryptString.decryptString("6b94d96f51954ae1701058854fd23aa80c92af6edfd244e837fff44bec857ae3"), DecryptString.decryptString("42186cf5db500bf571c1fc2923939f1e"));
  }
}
