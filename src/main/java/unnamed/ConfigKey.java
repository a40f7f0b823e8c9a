/*
 * Wraps a co0 as a key that equals only another key holding the very same co0 reference, and
 * hashes as that co0. f builds a new sk1 holding the source and a fixed t value, and g writes the
 * same two fields into an existing sk1, so a reused node matches a new one.
 */
package unnamed;

final class ConfigKey extends nd1 {

    public final co0 source;

    public ConfigKey(co0 source) {
        this.source = source;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigKey)) {
            return false;
        } else {
            ConfigKey otherKey = (ConfigKey)other;
            return this.source == otherKey.source;
        }
    }

    public final id1 f() {
        sk1 node = new sk1();
        node.s = this.source;
        // Integer.MIN_VALUE packed into both 32-bit halves.
        node.t = -9223372034707292160L;
        return node;
   }

   public final void g(id1 node) {
      sk1 target = (sk1)node;
      target.s = this.source;
      target.t = -9223372034707292160L;
   }

   public final int hashCode() {
      return this.source.hashCode();
   }
}
