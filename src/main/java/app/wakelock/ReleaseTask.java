/*
 * Scheduled by WakeLockManager.acquire for a positive timeout; calls releaseWakeLock(0) directly,
 * leaving the manager's counts untouched.
 */
package app.wakelock;

final class ReleaseTask implements Runnable {
    private final WakeLockManager wakeLockManager;

    ReleaseTask(WakeLockManager wakeLockManager) {
        this.wakeLockManager = wakeLockManager;
    }

    @Override
    public final void run() {
        this.wakeLockManager.releaseWakeLock(0);
    }
}
