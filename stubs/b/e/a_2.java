/*
 * Stand-in for AndroidX's ArrayMap under its obfuscated name: a Map that hands every call on to
 * the framework's android.util.ArrayMap (a final class, so it is wrapped, not extended).
 */
package b.e;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class a_2<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map;

    public a_2() {
        this.map = new ArrayMap<>();
    }

    public a_2(int capacity) {
        this.map = new ArrayMap<>(capacity);
    }

    @Override
    public V get(Object key) {
        return this.map.get(key);
    }

    @Override
    public V put(K key, V value) {
        return this.map.put(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public V remove(Object key) {
        return this.map.remove(key);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.map.entrySet();
    }
}
