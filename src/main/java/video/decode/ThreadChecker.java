/*
 * Binds to a thread and rejects calls from any other thread; once its thread is cleared, it
 * rebinds to the next caller.
 */
package video.decode;

public final class ThreadChecker {
  public Thread thread = Thread.currentThread();

  public final void checkThread() {
    if (this.thread == null) {
      this.thread = Thread.currentThread();
    }
    if (Thread.currentThread() != this.thread) {
      throw new IllegalStateException("Wrong thread");
    }
  }
}
