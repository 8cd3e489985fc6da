package app.availability;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link ServiceConnection} which waits for the service to connect before returning it.
 */
public class BlockingServiceConnection implements ServiceConnection {

    /**
     * Set on the first awaitBinder call even when that call then times out, so a second call
     * always throws.
     */
    private boolean used = false;

    /**
     * Container for service binders used to connect server and client.
     */
    private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    /**
     * Retrieves the service binder set from connecting to the service.
     * @param timeout time to wait before startup assumed to have timed out
     * @param unit Unit of measurement of waiting time
     * @return binder containing service
     * @throws InterruptedException if interrupted while waiting
     * @throws TimeoutException if no binder arrives within the timeout
     * @throws IllegalStateException if this method is called more than once
     */
    public IBinder awaitBinder(long timeout, TimeUnit unit)
            throws InterruptedException, TimeoutException {

        Preconditions.checkNotMainThread(
                DecryptString.decryptString("dfb381147553056555efe8f6a199a4e84c1339cdba3daa3544c62e1b7791e10ad9ecfed0b556d071e2a34759a77f55f1f9f61c23c9ce04e9743adbade20dd2120ee2b93435eb0b9328808893e5039d46")
        );

        // poll removes the binder from the queue, so a second wait would have nothing left to
        // receive.
        if (used) {
            throw new IllegalStateException(
                    DecryptString.decryptString("8816749a6cf422cb27cfa0630593c80a05ac27d04f02b45b9c639bbeb2a7c9f6e6b56d48f4770dcb8ba4566a60e42c58dacf954a419890c62ea1471e260e37f8")
            );
        }

        this.used = true;

        // Blocks until onServiceConnected queues a binder. A null result means the timeout
        // elapsed.
        IBinder binder = this.binders.poll(timeout, unit);
        if (binder == null) {
            throw new TimeoutException(
                    DecryptString.decryptString("cb593c634cf8a61ef04d25c2d6e8bef673e201ef969b1eb6038cfbacc80b25178328815a675662e9e33a46a3ec0a80c0")
            );
        }

        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Binders are queued so that one arriving before awaitBinder is kept. Later reconnects add
        // binders that are never read.
        this.binders.add(iBinder);
    }

    /**
     * A disconnect is ignored, and a binder that was already returned is not withdrawn.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
