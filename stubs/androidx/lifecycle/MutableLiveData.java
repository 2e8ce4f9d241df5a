// Stand-in for MutableLiveData (the library is an AAR only): a value whose observers get it now and on each change.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class MutableLiveData {
    private final CopyOnWriteArrayList<Consumer<Object>> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;
    private volatile boolean set;

    public Object getValue() {
        return value;
    }

    public boolean hasValue() {
        return set;
    }

    public void setValue(Object newValue) {
        value = newValue;
        set = true;
        for (Consumer<Object> observer : observers) {
            observer.accept(newValue);
        }
    }

    public void observeForever(Consumer<Object> observer) {
        if (observers.addIfAbsent(observer) && set) {
            observer.accept(value);
        }
    }

    public void removeObserver(Consumer<Object> observer) {
        observers.remove(observer);
    }
}
