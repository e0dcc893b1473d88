package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/** Reads feature flags. Each flag's value is a state that follows the latest known variation. */
interface FeatureFlagsClient {
  fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>

  fun <T> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>>

  /** Suspends until the flag has a value from the service (not a missing one). */
  suspend fun <T> awaitUntilValueNotDefault(flag: FeatureFlagWithDefaultValue<T>)
}

/** The current value of a boolean flag. */
fun FeatureFlagsClient.isEnabled(flag: BooleanFeatureFlag): Boolean = latest(flag).value
