/*
 * Stand-in for protobuf-lite's MessageInfoFactory: whether it can describe a message class, and
 * the description (MessageInfo) of one it can.
 */
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class type);

    MessageInfo messageInfoFor(Class type);
}
