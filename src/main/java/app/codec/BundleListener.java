/*
 * Callback interface that receives a Bundle and can be exposed through a binder.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface {
   void handleBundle(Bundle bundle);
}
