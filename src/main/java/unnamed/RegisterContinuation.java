/*
 * Carries the state of a suspended register call on PushDeviceRegistrar across resumption. When
 * resumed it saves the incoming value, marks resultFlags, and calls register again with itself so
 * the call can go on from label with the saved account, token and lock.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/** ContinuationImpl for register. */
public final class RegisterContinuation extends BaseContinuation {
    public Account account;
    public String token;
    public ComposeScope lock;
    public int label;
    public Object result;
    public int resultFlags;
    public final PushDeviceRegistrar registrar;

    public RegisterContinuation(PushDeviceRegistrar pushDeviceRegistrar, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.registrar = pushDeviceRegistrar;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.result = obj;
        // The sign bit of resultFlags is set before re-entry; the null arguments are not the
        // values register works with on this path.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.registrar.register(null, null, this);
    }
}
