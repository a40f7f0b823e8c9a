/* Stand-in for the data-transport library's encoding exception: the failure for a value no encoder takes. */
package unnamed;

public final class EncodingErrors {
    private EncodingErrors() {
    }

    /** The exception for a value of a type that has no encoder; the caller throws it. */
    public static RuntimeException unexpected(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new IllegalStateException("Couldn't find encoder for type " + type);
    }
}
