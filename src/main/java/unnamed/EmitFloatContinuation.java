/*
 * Forwards float values to a collector callback. invoke creates a fresh continuation holding the
 * float and runs its invokeSuspend immediately. That step checks the incoming result and passes
 * the boxed float to the collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EmitFloatContinuation extends BaseContinuation implements Scheduler {
    public final Function1 collector;
    public float value;


    public EmitFloatContinuation(Function1 collector, Continuation uCont) {
        super(3, uCont);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object number, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        float floatValue = ((Number) number).floatValue();
        Continuation uCont = (Continuation) continuation;
        // Each call gets its own instance, so the float is held per call rather than on this
        // object.
        EmitFloatContinuation next = new EmitFloatContinuation(collector, uCont);
        next.value = floatValue;
        Unit result = Unit.INSTANCE;
        next.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        float f = value;
        Float f2 = f;
        this.collector.invoke(f2);
        return Unit.INSTANCE;
    }
}
