package app.protobuf;

import java.util.AbstractList;

/**
 * A list that can be frozen: once makeImmutable has run, every mutator's ensureIsMutable() check
 * throws.
 */
abstract class AbstractProtobufList<E> extends AbstractList<E> {

    private boolean isMutable = true;

    public void makeImmutable() {
        isMutable = false;
    }

    protected void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
