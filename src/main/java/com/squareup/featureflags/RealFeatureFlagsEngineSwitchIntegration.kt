/*
 * Fetches feature flags for a session using the loader built for an incoming app engine, then
 * saves them into that engine's own database. A loader and a persistence are created per call from
 * factories keyed by the engine, and the device id is sent with the session token. A client-side
 * error reports failure, an unavailable service still reports completion, and only a successful
 * load writes anything.
 */
package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
internal class RealFeatureFlagsEngineSwitchIntegration(
  private val persistenceFactory: PendingEngineFeatureFlagsPersistenceFactoryForEngine,
  private val flagLoaderFactory: PendingEngineLatestFeatureFlagsLoaderFactoryForEngine,
  private val deviceIdProvider: DeviceIdProvider,
  @IO private val backgroundThreadToCloseDatabase: CoroutineContext,
) : FeatureFlagsEngineSwitchIntegration {
  override suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine,
  ): FeatureFlagsLoadResult {
    val flagsLoader = flagLoaderFactory.forEngine(engine).create()
    val deviceId = deviceIdProvider.getDeviceId().id

    val flagLoadResult = flagsLoader.loadFlagsForSession(deviceId, sessionToken)

    return when(flagLoadResult) {
      LoadFlagsForSessionResult.ClientSideError -> FeatureFlagsLoadResult.FailedToLoadFlagsForSession
      // An unavailable service yields the same LoadComplete as success, but nothing is persisted.
      LoadFlagsForSessionResult.ServiceUnavailable -> FeatureFlagsLoadResult.LoadComplete
      is LoadFlagsForSessionResult.Success -> {
        // Write a copy of the flags to the new engine
        val (newEngineDatabase, newEnginePersistence) = persistenceFactory.forEngine(engine).create()
        // The finally block closes the database whether persist returns, throws or is cancelled,
        // so the database is not left open.
        try {
          newEnginePersistence.persist(flagLoadResult.flags)
        } finally {
          // Close the database on the background context.
          withContext(NonCancellable + backgroundThreadToCloseDatabase) {
            // NonCancellable lets this close run even while the caller is being cancelled, when a
            // plain withContext would throw before close ran.
            newEngineDatabase.close()
          }
        }

        FeatureFlagsLoadResult.LoadComplete
      }
    }
  }
}
