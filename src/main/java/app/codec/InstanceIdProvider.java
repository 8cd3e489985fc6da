package app.codec;

import android.os.IInterface;

/**
 * A provider of instance ids handed to the measurement service; it has no calls of its own.
 */
public interface InstanceIdProvider extends IInterface {
}
