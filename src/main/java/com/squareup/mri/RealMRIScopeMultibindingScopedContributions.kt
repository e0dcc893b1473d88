package com.squareup.mri

import com.squareup.dagger.LoggedInScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/**
 * Registers RealMRIScope (@ContributesMultibindingScoped(LoggedInScope)) in the logged-in scope's
 * Scoped set, so that each login validates the device's context.
 */
@ContributesTo(LoggedInScope::class)
@BindingContainer
internal interface RealMRIScopeMultibindingScopedContributions {
  @Binds
  @IntoSet
  @ForScope(LoggedInScope::class)
  fun bindsRealMRIScope(realMRIScope: RealMRIScope): Scoped
}
