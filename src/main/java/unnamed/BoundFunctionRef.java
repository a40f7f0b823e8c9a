package unnamed;

/**
 * A reference to a no-argument method of the view model bound to it (viewModel::toggleCallMicrophone,
 * viewModel::leaveCall), as the call bar's buttons hold it: invoking it calls that method on the
 * receiver. kind tells the call sites apart.
 */
public final class BoundFunctionRef extends ao0 implements Action {
    public final int kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            f.getClass().getMethod(getName()).invoke(f);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + getName() + " on " + f.getClass().getName(), e);
        }
        return UnitValue.INSTANCE;
    }
}
