/*
 * Builds a latest-flags loader whose network calls carry the user agent of a given pending engine.
 * The engine is supplied when the factory is created through the assisted factory. create()
 * derives a user agent from that engine and the build. It then makes the V1, all-flags V2 and
 * device V2 services with that user agent and passes them, along with the engine's flags and the
 * shared dependencies, to the loader.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.PendingAgentServiceCreator
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.FeatureFlagsForEngineProvider
import com.squareup.featureflags.network.AllFeatureFlagsV2Service
import com.squareup.featureflags.network.DeviceFeatureFlagsV2Service
import com.squareup.featureflags.network.FeatureFlagsService
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.http.useragent.UserAgentProvider
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.util.PosBuild
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

internal class RealPendingEngineLatestFeatureFlagsLoaderFactory @AssistedInject constructor(
    private val dependencies: RealLatestFeatureFlagsLoader.Dependencies,
    private val posBuild: PosBuild,
    private val userAgentBuilder: UserAgentProvider,
    private val newEngineServiceCreator: PendingAgentServiceCreator,
    @Assisted private val pendingEngine: AppEngine,
    private val featureFlagsForEngineProvider: FeatureFlagsForEngineProvider,
) : PendingEngineLatestFeatureFlagsLoaderFactory {
  /**
   * Injection fills every other constructor argument; callers pass only the engine through
   * forEngine.
   */
  @AssistedFactory
  public interface ForEngine : PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
    public override fun forEngine(pendingEngine: AppEngine): RealPendingEngineLatestFeatureFlagsLoaderFactory
  }

  override fun create(): RealLatestFeatureFlagsLoader {
    // The identifier depends on both the engine and the build, so each engine gets its own user
    // agent.
    val pendingEngineUserAgentIdentifier = PosAppIdentifiers.appIdentifierForUserAgent(pendingEngine, posBuild)
    val pendingEngineUserAgent = userAgentBuilder.userAgent(pendingEngineUserAgentIdentifier)

    // All three services are created eagerly on each create() call with the same user agent; the
    // lazy wrappers below only hand back these instances.
    val overriddenUserAgentV1Service =
      newEngineServiceCreator.createService(FeatureFlagsService::class.java, pendingEngineUserAgent)
    val overriddenUserAgentV2Service =
      newEngineServiceCreator.createService(AllFeatureFlagsV2Service::class.java, pendingEngineUserAgent)
    val overriddenUserAgentDeviceV2Service =
      newEngineServiceCreator.createService(DeviceFeatureFlagsV2Service::class.java, pendingEngineUserAgent)

    // Flags are looked up for the pending engine, so the loader works on that engine's flag set.
    val flags = featureFlagsForEngineProvider.featureFlagsForEngine(pendingEngine)

    return RealLatestFeatureFlagsLoader(
        lazy { overriddenUserAgentV1Service },
        lazy { overriddenUserAgentV2Service },
        lazy { overriddenUserAgentDeviceV2Service },
        flags,
        dependencies,
    )
  }
}
