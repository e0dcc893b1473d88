package com.squareup.coroutines.util

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A [StateFlow] computed from others: [value] is read through [getValue] on each read, and
 * collectors get [updates] without repeats, as from any StateFlow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class DerivedStateFlow<T>(
  private val getValue: () -> T,
  private val updates: Flow<T>
) : StateFlow<T> {
  override val value: T
    get() = getValue()

  override val replayCache: List<T>
    get() = listOf(value)

  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    updates.distinctUntilChanged().collect(collector)
    awaitCancellation()
  }
}

/** A [StateFlow] of [transform] applied to the current values of [first] and [second]. */
fun <A, B, R> combineState(
  first: StateFlow<A>,
  second: StateFlow<B>,
  transform: (A, B) -> R
): StateFlow<R> = DerivedStateFlow({ transform(first.value, second.value) }, combine(first, second, transform))
