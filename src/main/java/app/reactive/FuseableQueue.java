/*
 * Combines RxJava's fuseable queue contract with Disposable in one type.
 */
package app.reactive;

import io.reactivex.internal.fuseable.QueueFuseable;

import io.reactivex.disposables.Disposable;

public interface FuseableQueue<T> extends QueueFuseable<T>, Disposable {

}
