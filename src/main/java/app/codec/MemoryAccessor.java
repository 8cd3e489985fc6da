package app.codec;

/**
 * Both implementations are created once at class load. Callers choose one through getUnsafe or
 * getSafe.
 */
abstract class MemoryAccessor {
    private static final MemoryAccessor SAFE;
    private static final MemoryAccessor UNSAFE;

    abstract void makeImmutable(Object target, long offset);

    abstract <L> void mergeFrom(Object target, Object source, long offset);

    static {
        UNSAFE = new UnsafeAccessorImpl();
        SAFE = new ListFieldMerger();
    }

    static MemoryAccessor getUnsafe() {
        return UNSAFE;
    }

    static MemoryAccessor getSafe() {
        return SAFE;
    }
}
