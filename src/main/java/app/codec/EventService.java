/*
 * Declares a binder-style interface that reports a version and logs named events with parameters.
 */
package app.codec;

import android.os.Bundle;
import android.os.IInterface;

public interface EventService extends IInterface {
    int getVersion();

    void logEvent(String origin, String name, Bundle params, long timestamp);
}
