package app.location.fused;

import android.os.Looper;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

public final class LooperHelper {
    /**
     * Returns the calling thread's Looper; throws IllegalStateException on a thread that never
     * prepared one.
     */
    public static Looper currentLooper() {
        Preconditions.checkState(Looper.myLooper() != null, DecryptString.decryptString("8e0f415002b01e5869352eb35549c57eaea25e2fb0ef98150aee513468364338ede265cca8367b66a4a2a16eeaecb1af39cc68730cf3d6e34d95850c96839301b70005633d0d08a67905cd48ee8d28ba"));
        return Looper.myLooper();
    }
}
