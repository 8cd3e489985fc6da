/*
 * Lets callers build a plain Handler on a chosen looper through a public subclass constructor.
 */
package deps.shared.core.base.internal.os;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the given looper.
 */
public class ProxyHandler extends Handler {
    public ProxyHandler(Looper looper) {
        super(looper);
    }
}
