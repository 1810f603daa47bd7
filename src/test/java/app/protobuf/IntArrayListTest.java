/*
 * Checks IntArrayList against the List<Integer> contract, using its int-typed and boxed methods
 * alike and comparing the results with Arrays.asList. The first test covers inserts that grow the
 * array, sets, removals, copies and bulk changes. The second covers out-of-range indexes, a copy
 * capacity below the size, and every mutator after makeImmutable.
 */
package app.protobuf;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class IntArrayListTest {

    @Test
    public void keepsItsIntsLikeAnyListOfIntegers() {
        IntArrayList list = new IntArrayList();
        for (int i = 0; i < 10; i++) {
            list.addInt(i);
        }
        list.add(0, -1);            // full: grows
        list.add(5, 40);            // spare room: shifts in place
        list.add(list.size(), 99);
        List<Integer> expected = Arrays.asList(-1, 0, 1, 2, 3, 40, 4, 5, 6, 7, 8, 9, 99);
        assertTrue(list.equals(expected));
        // Equal lists must hash alike, so the hash must match that of any List holding the same
        // Integers.
        assertEquals(expected.hashCode(), list.hashCode());

        assertEquals(40, list.setInt(5, 4));
        assertEquals(4, list.getInt(5));
        assertEquals(Integer.valueOf(-1), list.remove(0));
        assertEquals(Integer.valueOf(99), list.remove(list.size() - 1));
        assertTrue(list.remove((Object) 4));
        assertFalse(list.remove((Object) 42));
        // A Long 5 equals no Integer, so nothing is removed even though the list holds 5.
        assertFalse(list.remove((Object) 5L));
        assertTrue(list.equals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)));

        Internal.IntList copy = list.mutableCopyWithCapacity(10);
        assertTrue(list.equals(copy));
        // Changing the copy leaves the source's last element at 9, which shows that the copy has
        // its own storage.
        copy.set(9, 0);
        assertFalse(list.equals(copy));
        assertEquals(Integer.valueOf(9), list.get(9));

        IntArrayList more = new IntArrayList();
        // addAll reports whether the list changed, so an empty source gives false.
        assertFalse(copy.addAll(more));
        more.addInt(10);
        more.addInt(11);
        assertTrue(copy.addAll(more));      // full: grows
        assertTrue(copy.addAll(Arrays.asList(12, 13)));
        // Removes indexes 1 to 10 of the 14 elements, including the 0 set above, which leaves 0,
        // 11, 12, 13.
        copy.subList(1, 11).clear();
        assertTrue(copy.equals(Arrays.asList(0, 11, 12, 13)));

        // Capacity 0 is accepted here because the capacity only has to reach the size, which is 0.
        Internal.IntList none = new IntArrayList().mutableCopyWithCapacity(0);
        none.add(0, 1);                     // no room at all: grows
        none.add(2);
        assertTrue(none.equals(Arrays.asList(1, 2)));
    }

    @Test
    public void refusesBadIndexesTooSmallCopiesAndChangesOnceImmutable() {
        IntArrayList list = new IntArrayList();
        list.addInt(1);
        assertThrows(IndexOutOfBoundsException.class, () -> list.getInt(1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.setInt(1, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> list.remove(1));
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(2, 0));
        // Capacity 0 is below the size of 1, so the copy is refused.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(0));

        list.makeImmutable();
        IntArrayList empty = new IntArrayList();
        // Each mutator must throw, including addAll of an empty list, which would change nothing.
        List<Runnable> changes = Arrays.asList(
                () -> list.addInt(2), () -> list.add(2), () -> list.add(0, 2),
                () -> list.setInt(0, 2), () -> list.set(0, 2), () -> list.remove(0),
                () -> list.remove((Object) 1), () -> list.addAll(empty),
                () -> list.addAll(Arrays.asList(2)), list::clear);
        for (Runnable change : changes) {
            assertThrows(UnsupportedOperationException.class, change::run);
        }
        assertTrue(list.equals(Arrays.asList(1)));
        Internal.IntList copy = list.mutableCopyWithCapacity(1);
        copy.add(2);
        assertTrue(copy.equals(Arrays.asList(1, 2)));
    }
}
