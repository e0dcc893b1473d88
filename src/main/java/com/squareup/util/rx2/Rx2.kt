package com.squareup.util.rx2

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds [disposable] to the [CompositeDisposable] being acted upon.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
  // A disposed composite disposes the added disposable at once and returns false, which is ignored
  // here.
  add(disposable)
}

inline fun <reified T : Any> Observable<*>.ofType(): Observable<T> = ofType(T::class.java)
inline fun <reified T : Any> Flowable<*>.ofType(): Flowable<T> = ofType(T::class.java)

/**
 * Maps each item with [func] and drops the items for which [func] returns null.
 */
inline fun <T : Any, U> Observable<out T>.mapNotNull(crossinline func: (T) -> U?): Observable<U> {
  // concatMap keeps source order. A null result becomes an empty inner observable, so nothing is
  // emitted for it.
  return concatMap { func(it)?.let { value -> Observable.just(value) } ?: Observable.empty() }
}

inline fun <T : Any, U> Maybe<out T>.mapNotNull(crossinline func: (T) -> U?): Maybe<U> {
  return flatMap { func(it)?.let { value -> Maybe.just(value) } ?: Maybe.empty() }
}

inline fun <T : Any, U> Single<out T>.mapNotNull(crossinline func: (T) -> U?): Maybe<U> {
  // The result is a Maybe because a null mapping must complete without a value.
  return flatMapMaybe { func(it)?.let { value -> Maybe.just(value) } ?: Maybe.empty() }
}

/**
 * Acts like [BehaviorRelay.getValue] but instead throws an [IllegalArgumentException] if the value
 * is null.
 */
inline fun <reified T : Any> BehaviorRelay<T>.requireValue(): T {
  // value is null until the relay has received its first item.
  return requireNotNull(value) { "The value inside of the relay was null" }
}
