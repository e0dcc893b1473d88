package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureValueProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ProviderFlatMapLatestLambda(

  private val holder: RealFeatureFlagsClient.BundleFeatureFlagFlowHolder
) {

  suspend fun invoke(
    collector: FlowCollector<Any?>,
    provider: BundleFeatureValueProvider?
  ) {
    // With no provider, one null still flows, so downstream receives a (null, null) pair.
    val clsFlow: Flow<Any?> = if (provider == null) {
      flowOf(null)
    } else {
      // Provider errors become a single null instead of failing the outer flow.
      provider.observe(holder.flagKey).catch { e ->
        ClsFlowCatchLambda().invoke(this, e)
      }
    }
    val flow = ClsValueMapFlow(clsFlow, provider)
    collector.emitAll(flow)
  }
}
