package com.squareup.util.rx2

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

/** Waits for this and [other] and emits both values as a pair; either error ends it. */
fun <T, U> Single<T>?.zipWith(other: SingleSource<U>): Single<Pair<T, U>> =
  Single.zip(this!!, other, BiFunction<T, U, Pair<T, U>> { first, second -> first to second })
