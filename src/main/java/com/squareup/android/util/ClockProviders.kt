/*
 * Supplies DefaultClock wherever a Clock is injected, and contributes this binding to both the
 * BootstrapScope and AppScope graphs.
 */
package com.squareup.android.util

import com.squareup.dagger.BootstrapScope
import com.squareup.util.Clock
import com.squareup.util.DefaultClock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@BindingContainer
@ContributesTo(BootstrapScope::class)
@ContributesTo(AppScope::class)
object ClockProviders {
  @Provides fun provideClock(): Clock = DefaultClock
}
