/*
 * Narrows the bolts Continuation so then receives a bolts Task and may throw a checked exception.
 */
package tasks;

import bolts.Task;

public interface Continuation<TTaskResult, TContinuationResult> extends bolts.Continuation<TTaskResult, TContinuationResult> {
   TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
