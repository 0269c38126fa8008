package tasks;

import androidx.appcompat.app.o_2;

import bolts.Task;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
   public final o_2 completionSource;
   public final Continuation continuation;
   public final Task task;

   @Override
   public final void run() {
      try {
         this.completionSource.z(this.continuation.then(this.task));
      } catch (CancellationException unused) {
         this.completionSource.x();
      } catch (Exception e) {
         this.completionSource.y(e);
      }
   }

   public ContinuationRunnable(o_2 arg, Continuation continuation, Task task) {
      this.completionSource = arg;
      this.continuation = continuation;
      this.task = task;
   }
}
