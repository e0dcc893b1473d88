/*
 * Metro bindings that create a MarinActionBar, cached once per graph carrying SharedScope so its
 * users share one instance.
 */
package com.squareup.marin.widgets

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Scope

@Deprecated("Use ActionBarView instead")
@BindingContainer
object MarinActionBarProviders {

  @Scope
  annotation class SharedScope

  @SharedScope
  @Provides
  fun provideMarinActionBar(): MarinActionBar {
    return MarinActionBar()
  }
}
