@file:JvmName("Rx2BlockingSupport")

package com.squareup.util.rx2

import io.reactivex.Observable

@Deprecated("Write properly reactive code instead.")
inline fun <T> getValueOrThrow(source: Observable<T>): T =
    getValueOrProvideDefault(source) {
      throw IllegalStateException(
          "Expected Observable to have cached value immediately available, but it " +
              "didn't and would block instead."
      )
    }

@Deprecated("Write properly reactive code instead.")
fun <T> getValueOrDefault(source: Observable<T>, defaultValue: T): T =
    getValueOrProvideDefault(source) { defaultValue }

/**
 * Amb subscribes source first, so an item, error or completion it emits during subscribe wins.
 * Otherwise the marker emits at once, and blockingFirst does not wait.
 */
fun <T> getValueOrProvideDefault(source: Observable<T>, defaultValueProvider: () -> T): T {
  // The cast only widens the marker's type. map replaces the marker before any caller sees it.
  @Suppress("UNCHECKED_CAST")
  return source.ambWith(NO_ITEM_AVAILABLE_OBSERVABLE as Observable<T>)
      .map { item -> if (item === NoItemAvailable) defaultValueProvider() else item }
      .blockingFirst()
}

/**
 * A unique singleton object used to identify when an observable has no item immediately
 * available, compared with `===` against the emitted item.
 */
private object NoItemAvailable

/**
 * An observable that immediately emits [NoItemAvailable].
 */
private val NO_ITEM_AVAILABLE_OBSERVABLE: Observable<NoItemAvailable> = Observable.just(NoItemAvailable)
