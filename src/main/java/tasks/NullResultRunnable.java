/*
 * Completes a task source with null when run; trySetResult leaves an already completed source as
 * it is instead of throwing.
 */
package tasks;

import bolts.TaskCompletionSource;

import bolts.Task;

public final class NullResultRunnable implements Runnable {
   public final TaskCompletionSource completionSource;

   @Override
   public final void run() {
      this.completionSource.trySetResult(null);
   }

   public NullResultRunnable(TaskCompletionSource arg) {
      this.completionSource = arg;
   }
}
