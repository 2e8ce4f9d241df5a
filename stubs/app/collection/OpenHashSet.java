// Stand-in for androidx.collection's MutableScatterSet: the elements are the keys of an OpenHashMap.
package app.collection;

public class OpenHashSet<E> {
    private final OpenHashMap<E, Object> map = new OpenHashMap<>();

    public boolean add(E element) {
        int i = map.findInsertIndex(element);
        if (i >= 0) {
            return false;
        }
        map.keys[~i] = element;
        return true;
    }

    public boolean remove(Object element) {
        int i = map.findIndex(element);
        if (i < 0) {
            return false;
        }
        map.removeValueAt(i);
        return true;
    }

    public boolean isEmpty() {
        return map.size == 0;
    }
}
