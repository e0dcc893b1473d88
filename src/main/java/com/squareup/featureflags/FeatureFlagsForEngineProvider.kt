package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine

/** The feature flags that each app engine registers. */
interface FeatureFlagsForEngineProvider {
  fun featureFlagsForEngine(engine: AppEngine): Set<@JvmSuppressWildcards FeatureFlag>
}
