package com.squareup.sdk.mobilepayments.settings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/** @see RealSettingsManager: registered with AppScope, so it follows the login status from the start. */
@BindingContainer
@ContributesTo(AppScope::class)
internal interface RealSettingsManagerMultibindingScopedContributions {
  @Binds
  @ForScope(scope = AppScope::class)
  @IntoSet
  fun bindsRealSettingsManager(realSettingsManager: RealSettingsManager): Scoped
}
