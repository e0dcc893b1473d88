package com.squareup.featureflags.bundlefeature

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A bundle feature flag's resolved value: reading [value] resolves it now ([currentEmission]) and
 * records the read; collecting follows [emissions] and records a read for each.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class BundleFeatureResolvedStateFlow<T>(
  private val currentEmission: () -> BundleFeatureEmission<T>,
  private val emissions: Flow<BundleFeatureEmission<T>>,
  private val recordRead: (BundleFeatureEmission<T>) -> Unit,
) : StateFlow<T> {
  override val value: T
    get() = currentEmission().also(recordRead).resolved

  override val replayCache: List<T>
    get() = listOf(currentEmission().resolved)

  override suspend fun collect(collector: FlowCollector<T>): Nothing {
    emissions.collect { emission ->
      recordRead(emission)
      collector.emit(emission.resolved)
    }
    error("A flag's updates never complete")
  }
}
