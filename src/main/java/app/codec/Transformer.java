/*
 * A single-method object-to-object function, which DefaultInstanceFetcher implements.
 */
package app.codec;

interface Transformer {
    Object apply(Object obj);
}
