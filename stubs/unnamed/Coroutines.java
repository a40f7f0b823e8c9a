/* Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) under a readable name; see CoroutineLauncher. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Coroutines {
    private Coroutines() {
    }

    public static CoroutineJob launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block,
            int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }
}
