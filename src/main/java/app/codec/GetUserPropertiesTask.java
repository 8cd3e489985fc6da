/*
 * Carries one user-properties request for an AdManager. runTask passes the origin, prefix,
 * internal flag and result holder to the remote service unchanged, and onFinish hands that same
 * result holder a null bundle.
 */
package app.codec;

/**
 * Asks the owner's remote service for the user properties; the answer goes to the result.
 */
final class GetUserPropertiesTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final String origin;
    private final String prefix;
    private final boolean includeInternal;
    private final ResultFuture result;

    GetUserPropertiesTask(AdManager owner, String origin, String prefix, boolean includeInternal, ResultFuture result) {
        // The qualified super call binds this inner ServiceTask to owner as its enclosing
        // AdManager.
        owner.super();
        this.owner = owner;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.result = result;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.getUserProperties(this.origin, this.prefix, this.includeInternal, this.result);
    }

    @Override
    protected final void onFinish() {
        this.result.handleBundle(null);
    }
}
