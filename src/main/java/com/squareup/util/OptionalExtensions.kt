/*
 * Unwraps `java.util.Optional` values in RxJava streams: Observable and Flowable streams drop
 * empty values and emit the contents of present ones. The transformer factories wrap those
 * extensions for use with `compose`, and `takeIfPresent` turns a Single into a Maybe that
 * completes empty.
 */
package com.squareup.util

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import java.util.Optional

fun <T> Observable<Optional<T>>.mapIfPresent(): Observable<T> = this
  .filter { it.isPresent }
  .map { it.get() }

fun <T> mapIfPresentObservable(): ObservableTransformer<Optional<T>, T> =
    ObservableTransformer { it.mapIfPresent() }

fun <T> Flowable<Optional<T>>.mapIfPresent(): Flowable<T> = this
  .filter { it.isPresent }
  .map { it.get() }

fun <T> mapIfPresentFlowable(): FlowableTransformer<Optional<T>, T> =
    FlowableTransformer { it.mapIfPresent() }

fun <T> Single<Optional<T>>.takeIfPresent(): Maybe<T> = this
    .filter { it.isPresent }
    .map { it.get() }

/**
 * Converts the other way: a Maybe that emits a value becomes `Optional.of(value)`, and a Maybe
 * that completes empty becomes `Optional.empty()`.
 */
fun <T : Any> Maybe<T>.mapToOptional(): Single<Optional<T>> = map { Optional.of(it) }
    .toSingle(Optional.empty())
