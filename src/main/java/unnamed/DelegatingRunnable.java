/*
 * Runnable that performs an Action and then never returns normally; whatever is thrown leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

public final class DelegatingRunnable extends Exceptions {

   public final Action delegate;

   public DelegatingRunnable(Action delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      try {
         this.delegate.perform();
         // Reached only when perform returns; this AbortSignal is caught below and rethrown like
         // any other throwable.
         throw new AbortSignal();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
