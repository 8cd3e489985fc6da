/*
 * A Checkable with no state whose check() is constant true.
 */
package app.codec;

/**
 * FlagsSupplier's default: no flag backs it, so the check always passes.
 */
public final class AlwaysPassingCheck implements Checkable {
    @Override
    public final boolean check() {
        return true;
    }
}
