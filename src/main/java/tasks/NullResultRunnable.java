package tasks;

import androidx.appcompat.app.o_2;

import bolts.Task;

/**
 * Assumes completionSource.b holds a Task; any other value throws ClassCastException.
 */
public final class NullResultRunnable implements Runnable {
   public final o_2 completionSource;

   @Override
   public final void run() {
      ((Task) this.completionSource.b).d(null);
   }

   public NullResultRunnable(o_2 arg) {
      this.completionSource = arg;
   }
}
