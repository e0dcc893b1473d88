package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureValueProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClsValueMapFlow(

  private val source: Flow<Any?>,

  private val provider: BundleFeatureValueProvider?
) : Flow<Pair<BundleFeatureValueProvider?, Any?>> {

  /**
   * Each collect re-collects source, so every collection pairs values with the same provider.
   */
  override suspend fun collect(collector: FlowCollector<Pair<BundleFeatureValueProvider?, Any?>>) {
    source.collect(ClsValueMapCollector(collector, provider))
  }
}
