/*
 * Declares an empty, package-private final class with no members.
 */
package app.codec;

final class ConstantsHolder {}
