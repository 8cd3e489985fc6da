/*
 * Three value kinds that WireTypeSwitchMaps turns into case numbers 1 to 3.
 */
package app.codec;

/**
 * Java type of a field's values, as far as the code names one.
 */
enum WireValueType {
    BOOLEAN,
    FLOAT,
    LONG
}
