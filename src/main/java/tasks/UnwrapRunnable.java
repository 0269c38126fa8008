package tasks;

import androidx.appcompat.app.o_2;

import bolts.Task;

import java.util.concurrent.CancellationException;

/**
 * Like ContinuationRunnable, except the continuation returns a Task, and that task's outcome is
 * passed on to completionSource once it ends.
 */
public final class UnwrapRunnable implements Runnable {
   public final o_2 completionSource;
   public final Continuation continuation;
   public final Task task;

   public class ResultForwarder implements Continuation {
      public ResultForwarder() {}

      @Override
      public final Object then(Task task) throws Exception {
         // Cancelled is checked before faulted, and each outcome goes to its own completionSource
         // call.
         if (task.isCancelled()) {
            UnwrapRunnable.this.completionSource.x();
         } else if (task.isFaulted()) {
            UnwrapRunnable.this.completionSource.y(task.getError());
         } else {
            o_2 source = UnwrapRunnable.this.completionSource;
            Object result = task.getResult();
            source.z(result);
         }
         return null;
      }
   }

   @Override
   public final void run() {
      try {
         Task nextTask = (Task) this.continuation.then(this.task);
         // When no task is returned, z is called with null at once instead of waiting.
         if (nextTask == null) {
            this.completionSource.z((Object) null);
         } else {
            nextTask.continueWith(new ResultForwarder());
         }
      } catch (CancellationException unused) {
         this.completionSource.x();
      } catch (Exception e) {
         this.completionSource.y(e);
      }
   }

   public UnwrapRunnable(o_2 arg, Continuation continuation, Task task) {
      this.completionSource = arg;
      this.continuation = continuation;
      this.task = task;
   }
}
