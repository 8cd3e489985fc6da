/*
 * Pairs with ObjectWrapper: wrap puts an object into a new Stub subclass, and unwrap gets it back
 * only when the handle is that same in-process instance, which asInterface returns for local
 * binders.
 */
package app.cache.wrapper;

/**
 * Holds one object for ObjectWrapper's callers.
 */
public final class ObjectWrapperImpl extends ObjectWrapper.Stub {
    /**
     * wrap(null) is allowed and unwraps to null.
     */
    private final Object wrapped;

    private ObjectWrapperImpl(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapperImpl(object);
    }

    /**
     * The wrapped object; null for null. A handle made in another process holds nothing here:
     * IllegalArgumentException.
     */
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapperImpl) {
            return ((ObjectWrapperImpl) wrapper).wrapped;
        }
        throw new IllegalArgumentException("The wrapper holds no object of this process");
    }
}
