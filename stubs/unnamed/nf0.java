/* Stand-in for kotlin's EmptyCoroutineContext under an obfuscated name: e is the served EmptyCoroutineContext. */
package unnamed;

public final class nf0 {
    private nf0() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext e = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
