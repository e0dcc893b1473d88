/*
 * Supplies a MarinCardActionBar through Metro injection, annotated with SharedScope so that
 * components of that scope share the provided instance.
 */
package com.squareup.marin.widgets

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Scope

/**
 * Provides a [MarinCardActionBar] scoped to [SharedScope].
 */
@BindingContainer
@Deprecated(message = "Use ActionBarView, no module required")
object MarinCardActionBarProviders {
  @SharedScope @Provides
  fun provideMarinActionBarForCard(): MarinCardActionBar = MarinCardActionBar()

  @Scope
  annotation class SharedScope
}
