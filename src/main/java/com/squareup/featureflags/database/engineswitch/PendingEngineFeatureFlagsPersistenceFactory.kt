package com.squareup.featureflags.database.engineswitch

import app.cash.sqldelight.db.SqlDriver
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.database.FeatureFlagsPersistence

/**
 * Opens the flag database of an app engine that isn't running yet: its driver (the caller closes
 * it when done) and the persistence over it.
 */
interface PendingEngineFeatureFlagsPersistenceFactory {
  fun create(): Pair<SqlDriver, FeatureFlagsPersistence>
}

/** The [PendingEngineFeatureFlagsPersistenceFactory] of each pending engine. */
interface PendingEngineFeatureFlagsPersistenceFactoryForEngine {
  fun forEngine(engine: AppEngine): PendingEngineFeatureFlagsPersistenceFactory
}
