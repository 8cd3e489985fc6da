package app.codec;

/**
 * mutable list of boxed integers whose withValue returns an IntBuilder, so calls chain
 */
public interface IntBuilder extends MutableList<Integer> {
   IntBuilder withValue(int value);
}
