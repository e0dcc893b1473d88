package com.squareup.featureflags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps this [StateFlow] in a [StateFlow] of flag values.
 *
 * The current flag value is computed on request by applying [mapToFlagValue]
 * to the latest value. [sideEffectOnValueRequest] receives the latest value
 * when a value is requested. Updates are mapped with [mapToFlagValue].
 */
public fun <T, R> StateFlow<T>.toFlagsStateFlow(
  mapToFlagValue: (T) -> R,
  sideEffectOnValueRequest: (T) -> Unit,
): StateFlow<R> = FeatureFlagStateFlow(
  {
    // Reads the source's current value on every request; no result is cached.
    mapToFlagValue(value)
  },
  {
    sideEffectOnValueRequest(value)
  },
  object : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
      // Each collector subscribes to the source separately, so mapToFlagValue runs once per
      // emission for every collector.
      this@toFlagsStateFlow.collect {
        collector.emit(mapToFlagValue(it))
      }
    }
  },
)
