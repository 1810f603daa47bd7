package app.protobuf;

import java.util.List;

/**
 * Helpers and list types shared by the app.protobuf lists.
 */
final class Internal {

    private Internal() {
    }

    static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * A list of ints that can be read and written without boxing.
     */
    interface IntList extends List<Integer> {
        int getInt(int index);

        void addInt(int element);

        int setInt(int index, int element);

        IntList mutableCopyWithCapacity(int capacity);
    }
}
