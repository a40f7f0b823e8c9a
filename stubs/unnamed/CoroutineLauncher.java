/*
 * Stand-in for kotlinx.coroutines.BuildersKt (launch) as the app code calls it, plus the other static
 * helpers that were merged under this name (a shared-flow factory, a time difference, and Compose's
 * space-between arrangement).
 *
 * launch(scope, context, block, mask) is kotlinx's launch$default: bit 0 of mask means "no context given"
 * (EmptyCoroutineContext), bit 1 means "start as usual" (CoroutineStart.DEFAULT); with bit 1 clear the
 * coroutine starts UNDISPATCHED, the only other start the code uses. It builds the real coroutine with
 * kotlinx (newCoroutineContext, AbstractCoroutine.start) and returns it as a CoroutineJob.
 *
 * A block is any Kotlin two-argument function (receiver, continuation). A real Kotlin suspend lambda goes
 * to kotlinx unchanged. A lowered body (BaseContinuation) is started the way kotlinx starts a lambda:
 * create(completion, receiver) makes a fresh copy and its first step runs at once; the receiver is the
 * real coroutine presented under the renamed scope names (ScopeAdapter), since the bodies cast it to
 * those.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Arrangement.Top, under the name the call bar's title column reads it by. */
    public static final pf topArrangement = Arrangements.top;

    public static CoroutineJob launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Function2 block, int mask) {
        CoroutineContext given = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        LaunchedJob job = new LaunchedJob(CoroutineContextKt.newCoroutineContext(scope, given));
        job.start(start, job, asSuspendBlock(block));
        return job;
    }

    /**
     * block as kotlinx can start it: a real Kotlin suspend lambda as it is, anything else behind a
     * function that starts it with startBlock.
     */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Continuation<? super Object>, Object> asSuspendBlock(final Function2 block) {
        if (block instanceof BaseContinuationImpl) {
            return (Function2<Object, Continuation<? super Object>, Object>) block;
        }
        return new BlockStarter(block);
    }

    /**
     * Runs block with receiver, reporting to completion: a lowered body is copied with create and its
     * first step runs here; any other function is invoked. Returns the block's value or
     * COROUTINE_SUSPENDED (completion is then resumed later).
     */
    @SuppressWarnings("unchecked")
    public static Object startBlock(Function2 block, Object receiver, Continuation<?> completion) throws Exception {
        Object adapted = ScopeAdapter.adapt(receiver);
        if (block instanceof BaseContinuation) {
            Continuation<Object> frame = ((BaseContinuation) block).create((Continuation<Object>) completion, adapted);
            if (frame instanceof CoroutineFrame) {
                return ((CoroutineFrame) frame).startNow();
            }
        }
        return block.invoke(adapted, completion);
    }

    /**
     * MutableSharedFlow$default as the code calls it: mask bits 1 and 4 leave replay (0) and the overflow
     * policy (SUSPEND) at their defaults. The lowered call kept no value for the extra buffer, so it gets
     * the size kotlinx uses for a buffered channel (64): events sent with tryEmit wait there for slow
     * collectors instead of being refused.
     */
    public static <T> SharedBuffer<T> createBuffer(int mask, Object unused) {
        return new SharedBuffer<T>(0, 64, BufferOverflow.SUSPEND);
    }

    /** first - second: how far first lies after second (negative when it lies before). */
    public static long difference(long first, long second) {
        return first - second;
    }

    /**
     * Arrangement.SpaceBetween: places children of the given sizes along totalSize with equal gaps, the
     * first at the start and the last at the end (a single child at the start). reverseInput walks the
     * children from the last one, as a right-to-left row does. Positions go to outPositions.
     */
    public static void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int count = sizes.length;
        if (count == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (totalSize - consumed) / (float) Math.max(count - 1, 1);
        float current = reverseInput && count == 1 ? gap : 0f;
        for (int step = 0; step < count; step++) {
            int index = reverseInput ? count - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /** A kotlinx-startable function that starts a lowered body with startBlock. */
    private static final class BlockStarter implements Function2<Object, Continuation<? super Object>, Object> {
        private final Function2 block;

        BlockStarter(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object receiver, Continuation<? super Object> completion) {
            try {
                return startBlock(block, receiver, completion);
            } catch (Exception e) {
                // A checked exception from a body travels on unchanged, as it would in Kotlin.
                throw CoroutineLauncher.<RuntimeException>rethrow(e);
            }
        }

        @Override
        public String toString() {
            return block.toString();
        }
    }
}
