/*
 * Runs a continuation that returns a task and completes the outer source with that inner task's
 * outcome. This flattens a task of a task into a single result.
 */
package tasks;

import bolts.TaskCompletionSource;

import bolts.Task;

import java.util.concurrent.CancellationException;

public final class UnwrapRunnable implements Runnable {
   public final TaskCompletionSource completionSource;
   public final Continuation continuation;
   public final Task task;

   /**
    * Copies the inner task's final state into the source: cancelled, faulted with its error, or
    * finished with its result.
    */
   public class ResultForwarder implements Continuation {
      public ResultForwarder() {}

      @Override
      public final Object then(Task task) throws Exception {
         if (task.isCancelled()) {
            UnwrapRunnable.this.completionSource.setCancelled();
         } else if (task.isFaulted()) {
            UnwrapRunnable.this.completionSource.setError(task.getError());
         } else {
            UnwrapRunnable.this.completionSource.setResult(task.getResult());
         }
         return null;
      }
   }

   @Override
   public final void run() {
      try {
         // The continuation must return a Task or null. Any other value makes the cast throw a
         // ClassCastException, which the catch below turns into an error.
         Task nextTask = (Task) this.continuation.then(this.task);
         // When no task is returned, setResult is called with null at once instead of waiting.
         if (nextTask == null) {
            this.completionSource.setResult((Object) null);
         } else {
            nextTask.continueWith(new ResultForwarder());
         }
      } catch (CancellationException unused) {
         this.completionSource.setCancelled();
      } catch (Exception e) {
         this.completionSource.setError(e);
      }
   }

   public UnwrapRunnable(TaskCompletionSource arg, Continuation continuation, Task task) {
      this.completionSource = arg;
      this.continuation = continuation;
      this.task = task;
   }
}
