/*
 * Single-argument callback that reads a Boolean at index from an il0, stores it in
 * hasForeignKeys.e and returns it.
 */
package unnamed;

public final class FlagSetter extends uz0 implements ln0 {
    public final ax1 hasForeignKeys;
    public final int index;

    public FlagSetter(int i, ax1 axVar) {
        super(1);
        this.hasForeignKeys = axVar;
        this.index = i;
    }

    @Override
    public final Object g(Object obj) {
        Boolean result = ((il0) obj).U0(this.index);
        this.hasForeignKeys.e = result;
        return result;
    }
}
