/*
 * Unchecked exception for executor failures.
 */
package tasks;

public final class ExecutorException extends RuntimeException {
   public ExecutorException() {
   }

   public ExecutorException(String str) {
      super(str);
   }

   public ExecutorException(Throwable th) {
      super(th);
   }

   /**
    * Chosen for any Exception argument: it adds a fixed message and keeps the exception as the
    * cause. Other Throwables go to the plain wrapping constructor.
    */
   public ExecutorException(Exception exc) {
      super("An exception was thrown by an Executor", exc);
   }
}
