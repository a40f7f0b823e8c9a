/*
 * Stand-in for kotlin.random.Random under an obfuscated name: e is Random.Default (the shared
 * generator), d(until) is nextLong(until), a value in 0 until the bound.
 */
package unnamed;

public abstract class hx1 {
    public static final hx1 e = new hx1() {
        @Override
        public long d(long until) {
            return kotlin.random.Random.Default.nextLong(until);
        }
    };

    public abstract long d(long until);
}
