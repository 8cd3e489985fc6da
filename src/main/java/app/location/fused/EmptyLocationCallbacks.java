/*
 * Declares a final class implementing interface f that adds no members of its own.
 */
package app.location.fused;

public final class EmptyLocationCallbacks implements com.google.android.gms.location.f {
}
