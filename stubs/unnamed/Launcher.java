/*
 * Stand-in for kotlinx.coroutines.BuildersKt.launch$default under another renamed name; the same launch
 * as CoroutineLauncher.launch (which see for the mask).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Launcher {
    private Launcher() {
    }

    public static CoroutineJob launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }
}
