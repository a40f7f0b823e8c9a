/*
 * Delegates to an array of factories in order. The first factory that supports a type produces its
 * message info, and a type counts as supported when any factory supports it.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Earlier entries win when several factories support the same type.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class type) {
        for (MessageInfoFactory f : this.factories) {
            if (f.isSupported(type)) {
                return f.messageInfoFor(type);
            }
        }
        // Reached when no factory accepts the type, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean isSupported(Class type) {
        for (MessageInfoFactory f : this.factories) {
            if (f.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
