/*
 * Three field kinds that WireTypeSwitchMaps maps to case numbers 1 to 3.
 */
package app.codec;

/**
 * Wire type of a field, as far as the code names one.
 */
enum WireFieldType {
    GROUP,
    BYTES,
    STRING
}
