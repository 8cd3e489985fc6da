/*
 * Final, package-private class whose body declares nothing.
 */
package app.codec;

final class EmptyHolder {
}
