/*
 * Pairs a remote call with a fallback. runTask asks the owner's remoteService to answer into
 * result, and onFinish completes result with a null bundle.
 */
package app.codec;

/**
 * Sends the owner's remote service call 16 (getCurrentScreenName); the answer goes to the result.
 */
final class CurrentScreenNameTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final ResultFuture result;

    CurrentScreenNameTask(AdManager owner, ResultFuture result) {
        owner.super();
        this.owner = owner;
        this.result = result;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.getCurrentScreenName(this.result);
    }

    @Override
    protected final void onFinish() {
        // Unlike CachedAppIdTask, this calls handleBundle directly rather than going through
        // onResult.
        this.result.handleBundle(null);
    }
}
