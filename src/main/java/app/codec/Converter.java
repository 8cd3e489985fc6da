/*
 * Interface with source type F and target type T, and no methods.
 */
package app.codec;

public interface Converter<F, T> {
}
