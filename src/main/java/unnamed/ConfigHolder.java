/*
 * Immutable wrapper holding one DecayConfig set at construction.
 */
package unnamed;

public final class ConfigHolder {
   public final DecayConfig config;

   public ConfigHolder(DecayConfig config) {
      this.config = config;
   }
}
