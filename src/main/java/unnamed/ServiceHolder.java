package unnamed;

/**
 * The constructor leaves delegate null; only deps is set here.
 */
public final class ServiceHolder implements ScopeProvider2 {
   public final Dependencies deps;
   public Registry delegate;

   public ServiceHolder(Dependencies deps) {
      this.deps = deps;
      // Touches the shared registry instance so it is initialized.
      Registry.Companion.getClass();
   }
}
