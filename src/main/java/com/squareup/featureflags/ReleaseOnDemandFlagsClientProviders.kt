/*
 * Binds RealOnDemandFeatureFlagsClient as the app-scoped OnDemandFeatureFlagsClient through a
 * Metro binding container.
 */
package com.squareup.featureflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
@BindingContainer
interface ReleaseOnDemandFlagsClientProviders {
  @Binds fun bindsRealOnDemandFlagsClient(
    realFeatureFlagsClient: RealOnDemandFeatureFlagsClient
  ): OnDemandFeatureFlagsClient
}
