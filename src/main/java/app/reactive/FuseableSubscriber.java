/*
 * Combines RxJava's fuseable queue contract with a Reactive Streams Subscription.
 */
package app.reactive;

import io.reactivex.internal.fuseable.QueueFuseable;

import org.reactivestreams.Subscription;

public interface FuseableSubscriber<T> extends QueueFuseable<T>, Subscription {

}
