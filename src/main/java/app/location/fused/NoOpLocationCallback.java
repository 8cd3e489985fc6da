/*
 * Implements b_2 with an empty body and adds no members of its own.
 */
package app.location.fused;

import com.google.android.gms.location.b_2;

public final class NoOpLocationCallback implements b_2 {
}
