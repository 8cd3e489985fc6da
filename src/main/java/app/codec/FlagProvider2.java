package app.codec;

public final class FlagProvider2 implements Provider {
   private static FlagProvider2 INSTANCE = new FlagProvider2();
   private final Provider<BooleanSupplier> delegate;

   public FlagProvider2() {
      this(Providers.ofInstance(new FlagHolder2()));
   }

   private FlagProvider2(Provider<BooleanSupplier> base) {
      this.delegate = Providers.memoize(base);
   }

   /**
    * always reads through the static INSTANCE, never through an instance made by the public
    * constructor
    */
   public static boolean isEnabled() {
      return ((BooleanSupplier)INSTANCE.get()).isEnabled();
   }

   @Override
   public final Object get() {
      return (BooleanSupplier)this.delegate.get();
   }
}
