/*
 * Adds nothing to BinderStubBase except a base in this package; subclasses still implement
 * dispatchTransaction.
 */
package app.codec;

import app.cache.remote.executor.BinderStubBase;

/**
 * Receiving side of a binder interface (app.cache.remote.executor.BinderStubBase): calls with
 * this binder's descriptor go to dispatchTransaction.
 */
public abstract class BinderBase extends BinderStubBase {
    protected BinderBase(String descriptor) {
        super(descriptor);
    }
}
