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
     * A list of ints.
     */
    interface IntList extends List<Integer> {
        IntList mutableCopyWithCapacity(int capacity);
    }
}
