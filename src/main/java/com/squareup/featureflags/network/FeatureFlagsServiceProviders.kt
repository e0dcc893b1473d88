/*
 * Hands the dependency graph the three flag service interfaces. Each is built by Retrofit.create
 * from the one injected Retrofit, so each takes that Retrofit's base URL, converters and HTTP
 * client.
 */
package com.squareup.featureflags.network

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import retrofit2.Retrofit

/** The flag service's APIs, on the app's Retrofit (Square's servers). */
@BindingContainer
@ContributesTo(AppScope::class)
internal object FeatureFlagsServiceProviders {
  /**
   * None of these providers carries a scope annotation, so the graph may call create again for
   * each injection.
   */
  @Provides
  fun provideFeatureFlagsService(retrofit: Retrofit): FeatureFlagsService =
    retrofit.create(FeatureFlagsService::class.java)

  @Provides
  fun provideAllFeatureFlagsV2Service(retrofit: Retrofit): AllFeatureFlagsV2Service =
    retrofit.create(AllFeatureFlagsV2Service::class.java)

  @Provides
  fun provideDeviceFeatureFlagsV2Service(retrofit: Retrofit): DeviceFeatureFlagsV2Service =
    retrofit.create(DeviceFeatureFlagsV2Service::class.java)
}
