package com.squareup.featureflags

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * Lets a class declare a flag's latest value as a property: `val x: StateFlow<Boolean> by SomeFlag`
 * reads [featureFlagsClient].
 */
interface FeatureFlagsDelegate {
  val featureFlagsClient: FeatureFlagsClient

  operator fun <T> FeatureFlagWithDefaultValue<T>.getValue(thisRef: Any?, property: KProperty<*>): StateFlow<T> =
    featureFlagsClient.latest(this)
}
