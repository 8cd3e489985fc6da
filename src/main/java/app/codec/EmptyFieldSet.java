package app.codec;

/**
 * Every method throws NoSuchMethodError. None returns normally.
 */
final class EmptyFieldSet implements FieldSet2 {

    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int size() {
        throw new NoSuchMethodError();
    }

    @Override
    public final Message2 getDefaultInstance() {
        throw new NoSuchMethodError();
    }

}
