/*
 * Binder interface with one callback that receives a StatusResult.
 */
package app.location.fused;

import android.os.IInterface;

public interface StatusListener extends IInterface {
    public abstract void onResult(StatusResult statusResult);
}
