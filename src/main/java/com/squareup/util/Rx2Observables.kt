/*
 * Subscribes an Observable, Maybe, Single or Completable with one callback and passes the
 * resulting Disposable to disposeOnDetach with the given view before returning it. Only the
 * success-side callback is given to subscribe, so in RxJava 2 an error goes to the global
 * RxJavaPlugins error handler rather than to the caller.
 */
package com.squareup.util

import android.view.View
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T> Observable<T>.subscribeWith(
  view: View,
  onNext: ((T) -> Unit) = {}
): Disposable {
  val disposable = subscribe { onNext(it) }
  disposable.disposeOnDetach(view)
  return disposable
}

fun <T> Maybe<T>.subscribeWith(
  view: View,
  onSuccess: (T) -> Unit = {}
): Disposable {
  val disposable = subscribe { onSuccess(it) }
  disposable.disposeOnDetach(view)
  return disposable
}

fun <T> Single<T>.subscribeWith(
  view: View,
  onSuccess: (T) -> Unit = {}
): Disposable {
  val disposable = subscribe { onSuccess(it) }
  disposable.disposeOnDetach(view)
  return disposable
}

fun Completable.subscribeWith(
  view: View,
  onComplete: () -> Unit = {}
): Disposable {
  val disposable = subscribe { onComplete() }
  disposable.disposeOnDetach(view)
  return disposable
}
