package app.protobuf;

/**
 * Marks a collection of primitives that stores its elements without boxing them.
 */
interface PrimitiveNonBoxingCollection {
}
