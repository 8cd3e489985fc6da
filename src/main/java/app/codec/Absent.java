/*
 * Empty variant of OptionalValue, shared through INSTANCE: isPresent reports false, get throws
 * IllegalStateException, and equality is by identity with a constant hash code.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

final class Absent<T> extends OptionalValue<T> {
    static final Absent<Object> INSTANCE = new Absent<>();

    @Override
    public final T get() {
        throw new IllegalStateException(DecryptString.decryptString("02ce925052ca22bd04dc2254c6784d883714d78d05bec7e23817f09fbc7b66c95254f9bbf813407e63935a68048ee0d1be7f531eb8d9e1afa4ced2a475c44a78"));
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final String toString() {
        return DecryptString.decryptString("38bda85fd7837fa42fd15b0dc366f9e69b5ce11c3061336392f0009b6af28154");
    }

    private Absent() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity comparison only: an Absent equals nothing but itself, so two separate Absent
        // objects would not be equal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }
}
