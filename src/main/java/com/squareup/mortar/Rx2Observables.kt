package com.squareup.mortar

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import mortar.MortarScope

/**
 * Subscribes to the [Observable] and disposes of the subscription when the
 * [MortarScope] exits scope.
 */
fun <T> Observable<T>.subscribeWith(scope: MortarScope, onNext: (T) -> Unit = {}): Disposable {
  // Only a next handler is passed, so errors go to RxJavaPlugins.onError rather than to any
  // callback here. apply returns the same Disposable, so the caller can still dispose before the
  // scope exits.
  return subscribe { onNext(it) }.apply {
    disposeOnExit(scope)
  }
}

/**
 * Subscribes to the [Maybe] and disposes of the subscription when the
 * [MortarScope] exits scope.
 */
fun <T> Maybe<T>.subscribeWith(scope: MortarScope, onSuccess: (T) -> Unit = {}): Disposable {
  return subscribe { onSuccess(it) }.apply {
    disposeOnExit(scope)
  }
}

/**
 * Subscribes to the [Single] and disposes of the subscription when the
 * [MortarScope] exits scope.
 */
fun <T> Single<T>.subscribeWith(scope: MortarScope, onSuccess: (T) -> Unit = {}): Disposable {
  return subscribe { onSuccess(it) }.apply {
    disposeOnExit(scope)
  }
}

/**
 * Subscribes to the [Completable] and disposes of the subscription when the
 * [MortarScope] exits scope.
 */
fun Completable.subscribeWith(scope: MortarScope, onComplete: () -> Unit = {}): Disposable {
  // Likewise only completion is handled, so an error has no handler here and goes to
  // RxJavaPlugins.
  return subscribe { onComplete() }.apply {
    disposeOnExit(scope)
  }
}

/**
 * Subscribes to the [Flowable] and disposes of the subscription when the
 * [MortarScope] exits scope.
 */
fun <T> Flowable<T>.subscribeWith(scope: MortarScope, onNext: (T) -> Unit = {}): Disposable {
  return subscribe { onNext(it) }.apply {
    disposeOnExit(scope)
  }
}
