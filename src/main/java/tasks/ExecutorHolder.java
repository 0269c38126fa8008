/*
 * Holds one shared set of executors: a background pool, a single-thread scheduler and an inline
 * executor. Off Android the pool is a cached thread pool. On Android it is a ThreadPoolExecutor
 * sized from TaskExecutors. The inline executor runs work on the calling thread and counts nesting
 * per thread. Once nesting passes 15, it hands work to the shared pool, so chained inline work
 * cannot keep deepening the stack.
 */
package tasks;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
   public static final ExecutorHolder instance = new ExecutorHolder();
   public final ExecutorService executorService;
   public final ImmediateExecutor immediateExecutor;
   public final ScheduledExecutorService scheduledExecutor;

   public static final class ImmediateExecutor implements Executor {
      /**
       * Per-thread nesting count; a missing entry means zero.
       */
      public ThreadLocal<Integer> executionDepth;

      public ImmediateExecutor() {
         this.executionDepth = new ThreadLocal<Integer>();
      }

      public final int decrementDepth() {
         Integer stored = this.executionDepth.get();
         Integer current = stored == null ? 0 : stored;
         int depth = current - 1;
         // Removing the entry at zero, instead of storing 0, leaves idle threads with no entry.
         if (depth == 0) {
            this.executionDepth.remove();
            return depth;
         }
         this.executionDepth.set(depth);
         return depth;
      }

      @Override
      public final void execute(Runnable runnable) {
         Integer stored = this.executionDepth.get();
         Integer depth = stored == null ? 0 : stored;
         depth++;
         this.executionDepth.set(depth);
         try {
            // run inline until nesting gets too deep, then hand off to the background pool
            if(depth <= 15) {
               // The fifteenth nested call still runs inline; the sixteenth is queued on the pool
               // and runs on another thread.
               runnable.run();
            }
            else {
               ExecutorHolder.instance.executorService.execute(runnable);
            }
            return;
         }
         finally {
            // Runs even if the runnable throws, so the count always drops back after each execute.
            this.decrementDepth();
         }
      }
   }

   public ExecutorHolder() {
      ExecutorService executorService;
      String systemProperty = System.getProperty("java.runtime.name");
      // An unknown runtime name or one without "android" gets a cached pool.
      if (systemProperty == null ? true : !systemProperty.toLowerCase(Locale.US).contains("android")) {
         executorService = Executors.newCachedThreadPool();
      } else {
         TaskExecutors taskExecutors = TaskExecutors.instance;
         int corePoolSize = TaskExecutors.corePoolSize;
         ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, TaskExecutors.maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
         // Lets even core threads end after one idle second, so an unused pool holds no threads.
         threadPoolExecutor.allowCoreThreadTimeOut(true);
         executorService = threadPoolExecutor;
      }
      this.executorService = executorService;
      this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
      this.immediateExecutor = new ImmediateExecutor();
   }
}
