/*
 * A Schema typed on MessageLite.Builder that declares no members or state.
 */
package app.codec;

final class PackageSchema implements Schema<MessageLite.Builder> {
    PackageSchema() {
    }
}
