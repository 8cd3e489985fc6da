/*
 * Serves one boolean through a shared provider. The public constructor creates a
 * StoredBooleanSupplier, wraps it with Providers.ofInstance and memoizes the result. isEnabled
 * casts whatever INSTANCE.get returns and asks it again on every call.
 */
package app.codec;

public final class BooleanSupplierAccess implements Provider {
   private static BooleanSupplierAccess INSTANCE = new BooleanSupplierAccess();
   private final Provider<BooleanSupplier> delegate;

   public BooleanSupplierAccess() {
      this(Providers.ofInstance(new StoredBooleanSupplier()));
   }

   private BooleanSupplierAccess(Provider<BooleanSupplier> base) {
      this.delegate = Providers.memoize(base);
   }

   /**
    * always reads through the static INSTANCE, never through an instance made by the public
    * constructor
    */
   public static boolean isEnabled() {
      // If the delegate yields anything other than a BooleanSupplier, this cast throws
      // ClassCastException.
      return ((BooleanSupplier)INSTANCE.get()).isEnabled();
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }
}
