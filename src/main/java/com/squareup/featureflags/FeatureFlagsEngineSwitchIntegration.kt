package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine

/** Readies the feature flags of the app engine that the app is about to switch to. */
interface FeatureFlagsEngineSwitchIntegration {
  /** Loads [engine]'s flags for the session of [sessionToken] and keeps them for that engine. */
  suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine,
  ): FeatureFlagsLoadResult
}
