/*
 * Both final entry points forward their bundle, null included, straight to handleBundle.
 * Subclasses therefore handle every outcome in one method and cannot override these two.
 */
package app.codec;

import android.os.Bundle;

/**
 * A result listener that the service answers through handleBundle; onResult and onEvent are the
 * names the tasks answer it under when they end without the service.
 */
public abstract class Callback extends AbstractCallbackStub {
    public final void onResult(Bundle result) {
        this.handleBundle(result);
    }

    public final void onEvent(Bundle result) {
        this.handleBundle(result);
    }
}
