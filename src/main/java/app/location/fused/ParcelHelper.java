/*
 * Subclass with a protected constructor, so only subclasses or classes in this package can create
 * one.
 */
package app.location.fused;

/**
 * The binder call argument helpers of app.cache.remote.executor.ParcelHelper.
 */
public class ParcelHelper extends app.cache.remote.executor.ParcelHelper {
    protected ParcelHelper() {
    }
}
