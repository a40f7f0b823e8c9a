/*
 * Stand-in for Firebase's ready-instance component factory under the name the code uses: a factory
 * whose component is the instance it was given (kind 1).
 */
package unnamed;

public final class InstanceProvider implements InstanceFactory {
    public final int kind;
    public final Object instance;

    public InstanceProvider(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }
}
