/*
 * Wraps one fixed value as a Provider whose get() always returns that same reference. Equality,
 * hashing and the text form all follow the wrapped value.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.Serializable;
import java.util.Arrays;

final class ConstantSupplier<T> implements Provider<T>, Serializable {
    private final T value;

    ConstantSupplier(T t) {
        this.value = t;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        ConstantSupplier constantSupplier = (ConstantSupplier) obj;
        T t = this.value;
        Object t2 = constantSupplier.value;
        // Handles null: two suppliers wrapping null are equal, and equals is only called when this
        // value is non-null.
        return t == t2 || (t != null && t.equals(t2));
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value.hashCode(), or 31 when the value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // Presized to the value's text length plus 22 for the fixed prefix and suffix.
        StringBuilder stringBuilder = new StringBuilder((String.valueOf(valueOf).length() + 22));
        stringBuilder.append(DecryptString.decryptString("35583ed100fb8ea5f16d1bbc1465ed69edff0820fbf7204ef2ec978ae8ee16f2"));
        stringBuilder.append(valueOf);
        stringBuilder.append(DecryptString.decryptString("9b5ce11c3061336392f0009b6af28154"));
        return stringBuilder.toString();
    }
    
}
