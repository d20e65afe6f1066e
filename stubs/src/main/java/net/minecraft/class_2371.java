// Stand-in for Minecraft 1.21.9: class_2371 DefaultedList; clear() puts the default back in every slot.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    public class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, defaultValue);
        return new class_2371<>((List<E>) Arrays.asList(elements), defaultValue);
    }

    @Override public E get(int index) { return delegate.get(index); }
    /**
     * Null is accepted here, while the game's DefaultedList rejects a null element in set and add.
     */
    @Override public E set(int index, E element) { return delegate.set(index, element); }
    @Override public void add(int index, E element) { delegate.add(index, element); }
    @Override public int size() { return delegate.size(); }

    @Override
    public void clear() {
        for (int i = 0; i < size(); i++) set(i, initialElement);
    }
}
