/*
 * Resumes a continuation with a context value installed around the call and then restored. The
 * constructor adds ys.g to the context when it is missing. Unless the continuation's context holds
 * an l40 under jr0.D, it also records the value from t60.W in a per-thread JsonField.
 */
package unnamed;

public final class ThreadLocalScopeCoroutine extends qd2 {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalScopeCoroutine(h30 continuation, j40 context) {
        super(continuation, context.q(ys.g) == null ? context.n(ys.g) : context);
        if (continuation.e().q(jr0.D) instanceof l40) {
            return;
        }
        Object oldValue = t60.W(context, null);
        t60.M(context, oldValue);
        setThreadLocal(context, oldValue);
    }

    public final boolean tryClearThreadLocal() {
        // Returns false only when a value had been recorded and this thread's slot is already
        // empty. The slot is removed in every case.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadLocal(j40 context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new JsonField(context, obj));
    }

    @Override
    public final void u(Object result) {
        ThreadLocalScopeCoroutine threadLocalScopeCoroutine = null;
        if (this.threadLocalIsSet) {
            JsonField jsonField = (JsonField) this.threadLocal.get();
            if (jsonField != null) {
                t60.M((j40) jsonField.e, jsonField.f);
            }
            this.threadLocal.remove();
        }
        Object state = ObjectUtils.M(result);
        h30 continuation = this.j;
        j40 context = continuation.e();
        Object oldValue = t60.W(context, null);
        if (oldValue != t60.B) {
            threadLocalScopeCoroutine = t60.X(continuation, context, oldValue);
        }
        try {
            this.j.h(state);
        } finally {
            // Restore the previous context unless another coroutine still holds it
            if (threadLocalScopeCoroutine == null || threadLocalScopeCoroutine.tryClearThreadLocal()) {
                t60.M(context, oldValue);
            }
        }
    }
}
