/*
 * Adds a per-element test method to the FlowableSubscriber contract.
 */
package app.reactive;

import io.reactivex.FlowableSubscriber;

public interface PredicateSource<T> extends FlowableSubscriber<T> {
  boolean test(T element);
}
