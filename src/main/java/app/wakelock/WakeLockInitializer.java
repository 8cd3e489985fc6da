/*
 * Package-private class with only an empty no-argument constructor and no members.
 */
package app.wakelock;

/**
 * Created once when WakeLockManager loads; it holds no state.
 */
final class WakeLockInitializer {
    WakeLockInitializer() {
    }
}
