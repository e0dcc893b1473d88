/*
 * Adds feature metadata to crash reports. When a crash is logged, each injected provider is asked
 * for its entries, the lists are merged into one, and each entry is turned into a string and
 * stored under one key in the FEATURES tab.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Client
import com.squareup.crash.CrashMetadata.ErrorType
import com.squareup.crash.CrashMetadata.Tab.FEATURES
import com.squareup.crash.FeaturesCrashMetadata
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Logs metadata from all bound [FeaturesCrashMetadata.Provider] implementations.
 */
@SingleIn(AppScope::class)
@Inject
class FeaturesMetadataCrashLogger(
  private val featuresCrashMetadataProviders: Set<FeaturesCrashMetadata.Provider>,
) : Client {
  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: ErrorType,
    metadata: CrashMetadata,
  ) {
    // With no providers bound, an empty list is stored under the key.
    metadata[FEATURES, "featuresMetadata"] = featuresCrashMetadataProviders
      .map { provider ->
        provider.provideCrashFeatureMetadata()
      }
      .flatten()
      .map { crashFeatureMetadata ->
        crashFeatureMetadata.toCrashMetadataString()
      }
  }
}
