package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureValueProvider
import kotlinx.coroutines.flow.FlowCollector

internal class ClsValueMapCollector<T>(

  private val downstream: FlowCollector<Pair<BundleFeatureValueProvider?, Any?>>,

  private val provider: BundleFeatureValueProvider?
) : FlowCollector<T> {

  /**
   * Pairs each value with this collector's provider; a null provider is passed through unchanged.
   */
  override suspend fun emit(value: T) {
    val clsValue = value
    val pair = provider to clsValue

    downstream.emit(pair)
  }
}
