/*
 * Binder type for opaque object handles. Stub is the in-process side, registered under the
 * interface's class name so that a local binder resolves back to the same Stub. Remote only holds
 * a binder from elsewhere and returns it from asBinder. Neither side defines any transaction, so a
 * handle carries identity and no calls.
 */
package app.cache.wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.cache.remote.executor.BinderStubBase;

/**
 * An object handed across a binder call as an opaque handle. Only a handle made in this process
 * gives its object back (ObjectWrapperImpl.unwrap).
 */
public interface ObjectWrapper extends IInterface {

    abstract class Stub extends BinderStubBase implements ObjectWrapper {
        static final String DESCRIPTOR = ObjectWrapper.class.getName();

        protected Stub() {
            super(DESCRIPTOR);
        }

        /**
         * The handle behind a binder: the local one, or one only carrying a binder of elsewhere;
         * null for null.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Remote(binder);
        }

        /**
         * A handle has no calls of its own.
         */
        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Every user code is refused once BinderStubBase.onTransact has checked the
            // descriptor.
            return false;
        }
    }

    final class Remote implements ObjectWrapper {
        private final IBinder binder;

        Remote(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }
    }
}
