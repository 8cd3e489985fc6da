package app.codec;

/**
 * The provider-taking constructor is private, so callers cannot substitute the SwitchGate source.
 */
public final class FeatureFlags3 implements Provider<Object> {
  private static FeatureFlags3 instance = new FeatureFlags3();
  private final Provider<SwitchGate> provider;

  /**
   * Always answers from the shared static instance, never from a caller-made one.
   */
  public static boolean isFeatureEnabled() {
    return instance.get().isEnabled();
  }

  public FeatureFlags3() {
    this(Providers.memoize(new DefaultFalseFlag()));
  }

  private FeatureFlags3(Provider<SwitchGate> provider) {
    this.provider = Providers.memoize(provider);
  }

  @Override
  public final SwitchGate get() {
    return this.provider.get();
  }
}
