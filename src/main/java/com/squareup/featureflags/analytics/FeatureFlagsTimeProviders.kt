/*
 * Supplies a clock and a current-time source under the FeatureFlagsTime qualifier, both taken from
 * the unqualified CurrentTime binding.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.database.FeatureFlagsTime
import com.squareup.time.CurrentTime
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import org.threeten.bp.Clock

@BindingContainer
@ContributesTo(AppScope::class)
object FeatureFlagsTimeProviders {
  @Provides
  @FeatureFlagsTime
  fun provideClock(currentTime: CurrentTime): Clock = currentTime.clock()

  /**
   * Returns the very instance it receives, so qualified and unqualified consumers share one time
   * source.
   */
  @Provides
  @FeatureFlagsTime
  fun provideCurrentTime(currentTime: CurrentTime): CurrentTime = currentTime
}
