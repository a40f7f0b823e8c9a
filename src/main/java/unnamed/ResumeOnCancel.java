/*
 * A job completion listener that resumes a waiting continuation with the job's final state. It
 * resumes with a failure built from the cause when the state is a FailedState, and otherwise with
 * the unboxed state value.
 */
package unnamed;

public final class ResumeOnCancel extends JobListenerNode {
   public final CancellableSink continuation;

   public ResumeOnCancel(CancellableSink continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isOnCancelling() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      // The cause argument is not read. The outcome comes from the job's state instead.
      Object state = job().state();
      boolean failed = state instanceof FailedState;
      ResultSink continuation = this.continuation;
      if (failed) {
         continuation.resumeWith(Exceptions.createFailure(((FailedState) state).cause));
         return;
      }
      continuation.resumeWith(ComposableCache.unbox(state));
   }
}
