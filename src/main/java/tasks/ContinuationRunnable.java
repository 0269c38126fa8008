/*
 * Runs a continuation against a finished task and settles a completion source with the outcome.
 */
package tasks;

import bolts.TaskCompletionSource;

import bolts.Task;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
   public final TaskCompletionSource completionSource;
   public final Continuation continuation;
   public final Task task;

   @Override
   public final void run() {
      // A CancellationException marks the source cancelled; any other Exception becomes its error,
      // and a normal return becomes its result.
      try {
         this.completionSource.setResult(this.continuation.then(this.task));
      } catch (CancellationException unused) {
         this.completionSource.setCancelled();
      } catch (Exception e) {
         this.completionSource.setError(e);
      }
   }

   public ContinuationRunnable(TaskCompletionSource arg, Continuation continuation, Task task) {
      this.completionSource = arg;
      this.continuation = continuation;
      this.task = task;
   }
}
