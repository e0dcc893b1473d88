/*
 * Contributes one ViewEnvironment to an activity-scoped set, mapping the MarketMarinSupport key to
 * a MarketMarinSupport that wraps each context it receives.
 */
package com.squareup.marin.widgets

import androidx.appcompat.view.ContextThemeWrapper
import com.squareup.container.marketoverlay.MarketMarinSupport
import com.squareup.dagger.ActivityScope
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.ViewEnvironment
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides

@BindingContainer
@ContributesTo(ActivityScope::class)
object MarinSupportViewEnvironmentProviders {
  @Provides
  @IntoSet
  fun marketMarinViewEnvironment(): ViewEnvironment =
    ViewEnvironment.EMPTY + (MarketMarinSupport to MarketMarinSupport {
      // Wraps the given context in the Theme_Marin style rather than altering that context itself.
      ContextThemeWrapper(
        it, R.style.Theme_Marin
      )
    })
}
