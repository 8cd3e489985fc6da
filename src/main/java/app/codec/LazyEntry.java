/*
 * Adapts a map entry holding LazyField values into a plain Map.Entry with Object values. Keys pass
 * straight through from the wrapped entry. setValue forwards a MessageLite to the LazyField held
 * in that entry.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Map;

final class LazyEntry<K> implements Map.Entry<K, Object> {
    private Map.Entry<K, LazyField> entry;

    /**
     * Keeps the given entry by reference, so setValue changes the LazyField object that the
     * wrapped entry itself holds.
     */
    LazyEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField code = (LazyField) this.entry.getValue();

        if (code != null) {
            LazyField.ensureInitialized();
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Only MessageLite values are accepted, and other types throw. The result is whatever the
        // LazyField's setValue returns.
        if (value instanceof MessageLite) {
            MessageLite message = (MessageLite) value;
            return this.entry.getValue().setValue(message);
        } else {
            throw new IllegalArgumentException(DecryptString.decryptString("9a5842f3800ad53cabb9ed6ba5223515326b6cdf7e6947b239ad2e928dcbcf72f27800d4d00205a73e99fa3848f9826e61884421dfc2cd959ee19c2e954d7a9035d8b1bf57bec80abaee6435acc43fab3a9e6e8f162042ea9e863c0a63e98640022b8f7896d1c92095ae48a9ad13e88c"));
        }
    }
}
