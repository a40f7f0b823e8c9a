/*
 * Stand-in for the protobuf encoder's IntEncoding (Firebase encoders) under the name the code
 * uses: how an integer field is written (DEFAULT varint, SIGNED zig-zag varint, FIXED).
 */
package unnamed;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
