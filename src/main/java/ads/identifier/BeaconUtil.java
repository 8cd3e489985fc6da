/*
 * An empty class holding no state, with only a package-private constructor.
 */
package ads.identifier;

/**
 * Made by BeaconSender before each beacon; it holds nothing.
 */
final class BeaconUtil {
    BeaconUtil() {
    }
}
