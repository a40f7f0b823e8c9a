/*
 * Factory that ignores its context and options and returns a new DefaultBackend.
 */
package unnamed;

public final class SessionFactory implements BackendFactory {
   @Override
   public final Backend create(Context2 context, CreationOptions options) {
      return new DefaultBackend();
   }
}
