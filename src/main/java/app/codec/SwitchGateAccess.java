/*
 * Gives static access to a SwitchGate. isFeatureEnabled reads the gate from the class-wide
 * instance, whose provider is built around a new DefaultFalseFlag and wrapped by
 * Providers.memoize.
 */
package app.codec;

/**
 * The provider-taking constructor is private, so callers cannot substitute the SwitchGate source.
 */
public final class SwitchGateAccess implements Provider<Object> {
  private static SwitchGateAccess instance = new SwitchGateAccess();
  private final Provider<SwitchGate> provider;

  /**
   * Always answers from the shared static instance, never from a caller-made one.
   */
  public static boolean isFeatureEnabled() {
    return instance.get().isEnabled();
  }

  public SwitchGateAccess() {
    this(Providers.memoize(new DefaultFalseFlag()));
  }

  private SwitchGateAccess(Provider<SwitchGate> provider) {
    this.provider = Providers.memoize(provider);
  }

  @Override
  public final SwitchGate get() {
    // Delegates to the wrapped provider on every call.
    return this.provider.get();
  }
}
