package com.squareup.featureflags.network.engineswitch

import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.network.LatestFeatureFlagsLoader

/** Makes flag loaders whose requests speak for an app engine that isn't running yet. */
interface PendingEngineLatestFeatureFlagsLoaderFactory {
  fun create(): LatestFeatureFlagsLoader
}

/** The [PendingEngineLatestFeatureFlagsLoaderFactory] of each pending engine. */
interface PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
  fun forEngine(pendingEngine: AppEngine): PendingEngineLatestFeatureFlagsLoaderFactory
}
