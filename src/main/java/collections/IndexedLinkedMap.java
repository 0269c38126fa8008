/*
 * Adds a HashMap from key to node on top of LinkedEntryMap, so findEntry, contains and putIfAbsent
 * use hash lookups instead of walking the list. putIfAbsent records each appended node in the
 * index, and removeEntry drops it after the list removal.
 */
package collections;

import java.util.HashMap;

/**
 * IndexedLinkedMap 通过 HashMap 索引条目，提供快速的键查找，
 * 代价是额外的内存占用
 */
public final class IndexedLinkedMap<K, V> extends LinkedEntryMap<K, V> {

    public HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Override
    public final V removeEntry(K key) {
        // super.removeEntry calls the overridden findEntry, which reads the index. The index entry
        // therefore has to be removed afterwards.
        final V r = super.removeEntry(key);
        entries.remove(key);
        return r;
    }

    @Override
    public Node<K, V> findEntry(K key) {
        return entries.get(key);
    }

    public final boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        Node<K, V> node = findEntry(key);
        if (node != null) return node.value;
        entries.put(key, appendEntry(key, value));
        return null;
    }
}
