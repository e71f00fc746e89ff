/*
 * Growable array-backed list for protobuf repeated fields. array holds the elements and size
 * counts how many leading slots are in use, so array.length is the capacity. The mutators add,
 * remove and set call a() first and raise modCount. EMPTY is one shared zero-length instance on
 * which d() is called once, and empty() returns it cast to any element type.
 */
package obfuscated;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {
    public static final ProtoArrayList<Object> EMPTY;
    public E[] array;
    public int size;

    static {
        EMPTY = new ProtoArrayList(new Object[0], 0);
        EMPTY.d();
    }

    public ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public static <E> E[] createArray(int size) {
        return (E[]) new Object[size];
    }

    public static <E> ProtoArrayList<E> empty() {
        return (ProtoArrayList<E>) EMPTY;
    }

    public boolean add(E element) {
        a();
        if (this.size == this.array.length) {
            // Grows by half plus one, for example a full list of 4 gets a backing array of 7, and
            // an empty backing array grows to 1.
            this.array = Arrays.copyOf(this.array, ((this.size * 3) / 2) + 1);
        }
        E[] eArr = this.array;
        int i = this.size;
        this.size = i + 1;
        eArr[i] = element;
        this.modCount++;
        return true;
    }

    public E get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    public ProtoArrayList<E> mutableCopyWithCapacity(int minCapacity) {
        // A capacity equal to size is accepted; the copy shares element references but not the
        // backing array.
        if (minCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        Object[] newArray = Arrays.copyOf(this.array, minCapacity);
        return new ProtoArrayList(newArray, this.size);
    }

    public E remove(int index) {
        a();
        checkIndex(index);
        E value = this.array[index];
        if (index < this.size - 1) {
            // Shifts the tail one slot left; when the last element is removed, no shift is needed.
            System.arraycopy(this.array, index + 1, this.array, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return value;
    }

    public E set(int index, E element) {
        a();
        checkIndex(index);
        E originalValue = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return originalValue;
    }

    public int size() {
        return this.size;
    }

    public void add(int index, E element) {
        a();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        Object[] newArray;
        if (this.size < this.array.length) {
            // With spare capacity, the tail moves one slot right inside the current array.
            System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        } else {
            // When the array is full, the elements are copied in two parts that leave a gap at
            // index. For example, size 2 with capacity 2 and an insert at 1 gives capacity 4,
            // element 0 stays in place, element 1 moves to slot 2, and the new value fills slot 1.
            newArray = createArray(((this.size * 3) / 2) + 1);
            System.arraycopy(this.array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, index + 1, this.size - index);
            this.array = (E[]) newArray;
        }
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }
}
