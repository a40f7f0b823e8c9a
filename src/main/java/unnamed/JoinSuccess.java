/* The call's channel was joined: signals may go out from now on. */
package unnamed;

public final class JoinSuccess {
    public static final JoinSuccess INSTANCE = new JoinSuccess();

    private JoinSuccess() {
    }
}
