/*
 * Stores a growable list of ints unboxed in an array, with size tracked separately from the
 * array's capacity. The boxed List methods (get, set, add, remove) delegate to primitive getInt,
 * setInt, addInt and insertInt. Every mutator calls ensureIsMutable first, so a list that was made
 * immutable rejects changes. When the array is full, it is replaced by one of length size*3/2+1.
 * addAll has a fast path for another IntArrayList that copies the raw array, so no elements are
 * boxed.
 */
package app.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list of ints on top of a primitive array.
 */
final class IntArrayList extends AbstractProtobufList<Integer>
        implements Internal.IntList, RandomAccess, PrimitiveNonBoxingCollection {

    /**
     * Shared zero-length instance, frozen in the static block below, so no caller can add to it.
     */
    private static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    /**
     * The backing store for the list.
     */
    private int[] elements;

    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    private int size;

    /**
     * Constructs a new mutable {@code IntArrayList} with default capacity.
     */
    IntArrayList() {
        this(new int[10], 0 /* size */);
    }

    /**
     * Constructs a list backed by the given array, holding its first {@code size} elements.
     */
    private IntArrayList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        // Slides the tail [toIndex, size) down over the removed range. Example: size 5, remove
        // [1,3): elements 3..4 move to 1..2 and size becomes 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            // Any other kind of list is compared element by element through the superclass.
            return super.equals(o);
        }
        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }

        // Only the first size slots are compared, so lists with different spare capacity can still
        // be equal.
        final int[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Same recurrence as List.hashCode, and Integer.hashCode is the int value itself, so
            // this matches any other List holding the same Integers.
            result = (31 * result) + elements[i];
        }
        return result;
    }

    @Override
    public Internal.IntList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }

        // copyOf zero-fills slots past size, and those stay unused capacity.
        return new IntArrayList(Arrays.copyOf(elements, capacity), size);
    }

    public int getInt(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    public int setInt(int index, int element) {
        ensureIsMutable();
        checkIndex(index);
        int previousValue = elements[index];
        elements[index] = element;
        return previousValue;
    }

    public void addInt(int element) {
        ensureIsMutable();
        if (size == elements.length) {
            // Resize to 1.5x the size
            int length = (size * 3) / 2 + 1;
            int[] temp = new int[length];
            System.arraycopy(elements, 0, temp, 0, size);
            elements = temp;
        }

        elements[size++] = element;
    }

    @Override
    public void add(int index, Integer element) {
        insertInt(index, element);
    }

    private void insertInt(int index, int element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With room, the tail shifts right in place. Without room, the elements are copied into
        // the new array with a gap at index, which avoids a second shift.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = (((size * 3) / 2) + 1);
            int[] temp = new int[length];
            // Copy the elements up to index
            System.arraycopy(elements, 0, temp, 0, index);
            // Copy the elements after index
            System.arraycopy(elements, index, temp, index + 1, size - index);
            elements = temp;
        }

        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(Integer element) {
        addInt(element);
        return true;
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // The int is autoboxed for the comparison, so only an Integer with the same value
            // matches. Only the first match is removed.
            if (o.equals(elements[i])) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        int value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean addAll(Collection<? extends Integer> collection) {
        ensureIsMutable();
        Internal.checkNotNull(collection);

        // We specialize when adding another IntArrayList to avoid boxing elements.
        if (!(collection instanceof IntArrayList)) {
            // Other collection types go through the superclass, which adds element by element with
            // boxing.
            return super.addAll(collection);
        }

        IntArrayList list = (IntArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // MAX_VALUE minus size is the most elements that can be added before newSize would
        // overflow int.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        if (newSize > elements.length) {
            // Grows to exactly the combined size rather than by 1.5x, so there is no spare
            // capacity after a bulk add.
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public Integer set(int index, Integer element) {
        return setInt(index, element);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

}
