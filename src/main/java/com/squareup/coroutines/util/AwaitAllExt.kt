/*
 * Waits for two to eight Deferred values of unrelated types and returns them together in one typed
 * result object, with one overload per count. Each overload passes its arguments to the library's
 * vararg awaitAll, which suspends until every value is ready and returns a list in argument order.
 * The overload then reads that list by position and casts each entry back to the type of the
 * Deferred it came from. Calls share no state.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.Deferred

suspend fun <T1, T2> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
) : AwaitResultTwo<T1, T2> {
  // The library call infers one common element type for the mixed arguments, so the list loses the
  // separate types. If any deferred fails, the call resumes with that exception without waiting
  // for the rest, and no result object is built.
  val result = kotlinx.coroutines.awaitAll(d1, d2)
  // Index i holds the value of the argument in position i+1, so result[0] comes from d1. Any
  // change to the parameter order must keep the indices in step.
  return AwaitResultTwo(result[0] as T1, result[1] as T2)
}

suspend fun <T1, T2, T3> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
) : AwaitResultThree<T1, T2, T3> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3)
  return AwaitResultThree(result[0] as T1, result[1] as T2, result[2] as T3)
}

suspend fun <T1, T2, T3, T4> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
) : AwaitResultFour<T1, T2, T3, T4> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3, d4)
  return AwaitResultFour(result[0] as T1, result[1] as T2, result[2] as T3, result[3] as T4)
}

suspend fun <T1, T2, T3, T4, T5> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
) : AwaitResultFive<T1, T2, T3, T4, T5> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5)
  return AwaitResultFive(
    result[0] as T1,
    result[1] as T2,
    result[2] as T3,
    result[3] as T4,
    result[4] as T5
  )
}

suspend fun <T1, T2, T3, T4, T5, T6> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>,
) : AwaitResultSix<T1, T2, T3, T4, T5, T6> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5, d6)
  return AwaitResultSix(
    result[0] as T1,
    result[1] as T2,
    result[2] as T3,
    result[3] as T4,
    result[4] as T5,
    result[5] as T6
  )
}

suspend fun <T1, T2, T3, T4, T5, T6, T7> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>,
  d7: Deferred<T7>,
) : AwaitResultSeven<T1, T2, T3, T4, T5, T6, T7> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5, d6, d7)
  return AwaitResultSeven(
    result[0] as T1,
    result[1] as T2,
    result[2] as T3,
    result[3] as T4,
    result[4] as T5,
    result[5] as T6,
    result[6] as T7
  )
}

suspend fun <T1, T2, T3, T4, T5, T6, T7, T8> awaitAll(
  d1: Deferred<T1>,
  d2: Deferred<T2>,
  d3: Deferred<T3>,
  d4: Deferred<T4>,
  d5: Deferred<T5>,
  d6: Deferred<T6>,
  d7: Deferred<T7>,
  d8: Deferred<T8>,
) : AwaitResultEight<T1, T2, T3, T4, T5, T6, T7, T8> {
  val result = kotlinx.coroutines.awaitAll(d1, d2, d3, d4, d5, d6, d7, d8)
  // The same positional mapping holds here, so result[7] comes from d8, the last argument.
  return AwaitResultEight(
    result[0] as T1,
    result[1] as T2,
    result[2] as T3,
    result[3] as T4,
    result[4] as T5,
    result[5] as T6,
    result[6] as T7,
    result[7] as T8
  )
}
