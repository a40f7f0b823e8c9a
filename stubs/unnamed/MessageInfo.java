/*
 * Stand-in for protobuf-lite's MessageInfo (the schema description of a message class); the
 * factories hand it on, no member is read.
 */
package unnamed;

public interface MessageInfo {
}
