/*
 * Delivers onCanceled to the forwarder's listener on the executor thread.
 */
package app.tasks;

final class CanceledRunnable implements Runnable
{
    private final CanceledForwarder forwarder;

    @Override
    public final void run()
    {
        // Holding the forwarder's lock during the call makes cancel() wait for a delivery in
        // progress, and a listener cleared before this runs is skipped.
        synchronized(forwarder.lock){
            if(forwarder.listener != null)
                forwarder.listener.onCanceled();
        }

    }

    CanceledRunnable(CanceledForwarder canceledforwarder)
    {
        super();
        forwarder = canceledforwarder;
    }
}
