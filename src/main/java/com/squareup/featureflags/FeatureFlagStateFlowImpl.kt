package com.squareup.featureflags

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateFlow] of flag values whose [value] is computed on each read by [currentValue], after
 * [onValueRequest] ran; collectors get [updates].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class FeatureFlagStateFlow<R>(
  private val currentValue: () -> R,
  private val onValueRequest: () -> Unit,
  private val updates: Flow<R>,
) : StateFlow<R> {
  override val value: R
    get() {
      onValueRequest()
      return currentValue()
    }

  override val replayCache: List<R>
    get() = listOf(currentValue())

  override suspend fun collect(collector: FlowCollector<R>): Nothing {
    updates.collect(collector)
    error("A flag's updates never complete")
  }
}
