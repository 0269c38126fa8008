/*
 * Computes pool sizes from the processor count and offers an executor that posts work to the
 * Android main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
   public static final int corePoolSize;
   public static final TaskExecutors instance = new TaskExecutors();
   public static final int maxPoolSize;
   public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

   public static final class MainThreadExecutor implements Executor {
      @Override // java.util.concurrent.Executor
      public final void execute(Runnable runnable) {
         // Builds a Handler on the main looper for each call; post queues the runnable and returns
         // at once.
         new Handler(Looper.getMainLooper()).post(runnable);
      }
   }

   static {
      // For example, 4 processors give a core size of 5 and a maximum of 9.
      int availableProcessors = Runtime.getRuntime().availableProcessors();
      corePoolSize = availableProcessors + 1;
      maxPoolSize = (availableProcessors * 2) + 1;
   }
}
