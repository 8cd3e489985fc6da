package app.codec;

import java.util.List;

/**
 * List with access to the raw stored items, a read-only list of them and an unmodifiable view.
 */
public interface ProtoList extends List {
    void addFrom(ByteString bytes);

    Object getRawItem(int index);

    List<?> asReadOnlyList();

    ProtoList getUnmodifiableView();
}
