package app.codec;

import java.util.List;

/**
 * List with access to the raw stored items, plus read-only and mutable copies.
 */
public interface ProtoList extends List {
    void addFrom(ByteString bytes);

    Object getRawItem(int index);

    List<?> asReadOnlyList();

    ProtoList mutableCopy();
}
