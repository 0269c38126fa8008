/*
 * Keeps key/value Nodes in a doubly linked list in insertion order, with head, tail and size, and
 * finds keys by a linear scan using equals. Every iterator it hands out is registered in a weak
 * map. removeEntry notifies each registered iterator before unlinking the node, so an iterator
 * whose cursor or bound is the removed node can step to a neighbour that is still in the list.
 * iterator(), which equals, hashCode and toString use, walks from head to tail. forwardIterator
 * also reaches entries appended during the walk.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * 轻量级的链式映射，按插入顺序保存元素（即键值对）。
 * 迭代元素时允许删除元素，活动的迭代器会在节点被删除时调整游标。
 * 注意：不支持此类的条目中的 setValue 调用
 */
public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    //主头/尾条目
    public Node<K, V> head, tail;
    //存储活动的迭代器，如果节点删除，我们需将改变游标，以便迭代器可以继续运行
    public WeakHashMap<RemovalListener<K, V>, Boolean> activeIterators = new WeakHashMap<>();
    /**
     * Incremented by appendEntry and decremented by removeEntry.
     */
    public int size = 0;

    /**
     * An existing key keeps its value, and that value is returned; null is returned after a new
     * entry is appended.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findEntry(key);
        if (node != null) return node.value;
        else appendEntry(key, value);
        return null;
    }

    public V removeEntry(K key) {
        Node<K, V> node = findEntry(key);
        if (node == null) return null;
        // Listeners are called before the unlink below, because they read node.prev and node.next
        // to move their cursors.
        size--;

        //通知所有活动的迭代器该节点已被删除，以便其调整游标位置
        if (!activeIterators.isEmpty()) {
            for (RemovalListener<K, V> li : activeIterators.keySet()) {
                li.onNodeRemoved(node);
            }
        }

        //从链表中摘除该节点
        final Node<K, V> p = node.prev;
        // When the node is head or tail, head or tail is moved to its neighbour; removing the only
        // node leaves both null.
        if (p != null) p.next = node.next;
        else head = node.next;

        final Node<K, V> n = node.next;
        if (n != null) n.prev = p;
        else tail = p;

        //断开节点的前后引用
        node.next = null;
        node.prev = null;
        return node.value;
    }

    /**
     * Calls equals on the stored key, so stored keys must be non-null. A key that is not present
     * returns null.
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> cur = head;
        while (cur != null) {
            if (cur.key.equals(key)) break;
            cur = cur.next;
        }
        return cur;
    }

    //返回一个正向迭代器，迭代过程中追加的条目也会被遍历到
    public final ForwardIterator forwardIterator() {
        final ForwardIterator iterator = new ForwardIterator();
        // Iterators stay registered until they are garbage collected, because the map holds them
        // only weakly.
        activeIterators.put(iterator, false);
        return iterator;
    }

    /**
     * Public and returns the new node so that IndexedLinkedMap can index it.
     */
    public final Node<K, V> appendEntry(final K key, final V value) {
        Node<K, V> ne = new Node<>(key, value);
        size++;
        if (tail == null) {
            head = ne;
            tail = ne;
        } else {
            tail.next = ne;
            ne.prev = tail;
            tail = ne;
        }
        return ne;
    }




    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinkedEntryMap)) return false;
        LinkedEntryMap m = (LinkedEntryMap) o;
        // Maps of different sizes are unequal. Otherwise entries are compared pairwise in
        // insertion order, so the same entries in a different order are unequal.
        if (this.size != m.size) return false;

        Iterator<Map.Entry<K, V>> xIter = iterator();
        Iterator<Map.Entry<K, V>> yIter = m.iterator();

        while (xIter.hasNext() && yIter.hasNext())
            if (!Objects.equals(xIter.next(), yIter.next())) return false;


        return !(xIter.hasNext() || yIter.hasNext());
    }

    @Override
    public final int hashCode() {
        // A sum of entry hashes, so the result does not depend on order, and equal maps get equal
        // sums.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Starts at head with tail as the bound. Its next step uses prevNode, which for this class
        // is x.next, so entries come out in insertion order.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(head, tail);
        activeIterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            sb.append(i.next().toString());
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

    public interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Tracks the last node returned instead of a bound, so hasNext also sees nodes appended after
     * iteration began.
     */
    public final class ForwardIterator implements Iterator<LinkedEntryMap.Node<K, V>>, RemovalListener<K, V> {
        public Node<K, V> current;

        public boolean first = true;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            if (node == current) {
                // When the current node is removed, the iterator steps back to its predecessor so
                // the following next() returns the node after it. If there is no predecessor,
                // first is set again and next() restarts at head. For example, in A,B,C with
                // current B, removing B sets current to A, and next() then yields C.
                first = (current = current.prev) == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (first) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }

        @Override
        public final Node<K, V> next() {
            if (first) {
                first = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            key = k;
            value = v;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            Node nodeEntry = (Node) o;
            // Both key and value must be non-null here, because equals is called on each of them.
            return key.equals(nodeEntry.key) && value.equals(nodeEntry.value);
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            // Key hash XOR value hash, the same formula Map.Entry uses for its hashCode.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }
    }

    public static abstract class NodeCursor<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> nextNode(Node<K, V> x);

        public abstract Node<K, V> prevNode(Node<K, V> x);

        public NodeCursor(Node<K, V> c, Node<K, V> e) {
            end = e;
            cursor = c;
        }

        @Override
        public final boolean hasNext() {
            return cursor != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> entry = cursor;
            // After returning end, or when end is null, the cursor becomes null and iteration
            // stops; otherwise it steps with prevNode.
            cursor = cursor != end ? end != null ? prevNode(cursor) : null : null;
            return entry;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // If both the bound and the cursor are removed, iteration ends. If only the bound is
            // removed, it moves one step back toward the cursor via nextNode.
            if (end == node && node == cursor) cursor = end = null;
            else if (end == node) end = nextNode(end);
            if (cursor == node) {
                // A removed cursor moves on via prevNode, unless it was the bound. For example,
                // with a head-to-tail walk over A,B,C whose cursor is B, removing B moves the
                // cursor to C.
                cursor = cursor == end ? null : (end != null ? prevNode(cursor) : null);
            }
        }
    }

    public static final class AscendingIterator<K, V> extends NodeCursor<K, V> {
        public AscendingIterator(Node<K, V> from, Node<K, V> bound) {
            super(from, bound);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> x) {
            // For this class, next() advances through prevNode, which here is x.prev.
            return x.next;
        }

        @Override
        public final Node<K, V> prevNode(Node<K, V> x) {
            return x.prev;
        }
    }

    public static final class DescendingIterator<K, V> extends NodeCursor<K, V> {
        public DescendingIterator(Node<K, V> from, Node<K, V> bound) {
            super(from, bound);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> x) {
            return x.prev;
        }

        @Override
        public final Node<K, V> prevNode(Node<K, V> x) {
            return x.next;
        }
    }
}
