package com.squareup.featureflags.bundlefeature

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Values of bundle feature flags that come with the seller's bundle rather than from the flag
 * service, by flag key.
 */
interface BundleFeatureValueProvider<T> {
  /** The bundle's values by flag key, and each change of them. */
  fun state(): Flow<Map<String, T>>

  /** The bundle's value for [key] now, or null when the bundle has none. */
  operator fun get(key: String): T?
}

/** The provider of one value type's bundle features, once one is installed; null until then. */
abstract class BundleFeatureValueProviderHolder<T> {
  val providerState: MutableStateFlow<BundleFeatureValueProvider<T>?> = MutableStateFlow(null)
}

@SingleIn(AppScope::class)
@Inject
class BooleanBundleFeatureValueProviderHolder : BundleFeatureValueProviderHolder<Boolean>()

@SingleIn(AppScope::class)
@Inject
class StringBundleFeatureValueProviderHolder : BundleFeatureValueProviderHolder<String>()
