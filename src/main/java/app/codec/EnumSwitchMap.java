/*
 * Empty package-private class with only a no-argument constructor.
 */
package app.codec;

final class EnumSwitchMap {
    EnumSwitchMap() {
    }
}
