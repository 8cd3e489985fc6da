/*
 * Service task that asks the AdManager's remote service for conditional user properties matching
 * an origin and a name, with results going to the given callback.
 */
package app.codec;

final class FetchUserPropertiesTask extends AdManager.ServiceTask {
    private final AdManager outer;
    private final String origin;
    private final String name;
    private final Callback callback;

    FetchUserPropertiesTask(final AdManager outer,
            final String origin, final String name,
            final Callback callback) {
        // ServiceTask is an inner class of AdManager, so its constructor needs an enclosing
        // instance.
        outer.super();
        this.outer = outer;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }

    @Override
    final void runTask() {
        outer.remoteService.getConditionalUserProperties(origin, name, callback);
    }

    @Override
    protected final void onFinish() {
        // Reports null to the same callback when the task finishes.
        callback.onEvent(null);
    }
}
