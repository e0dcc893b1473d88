/*
 * Forwards each MarinCard update to the inner PartialModal holder's runner. It passes the card's
 * prebuilt asMarketOverlay and the unchanged environment, so the inner dialog never sees the
 * MarinCard wrapper.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

internal class MarinCardRunner<C : Screen>(
  private val marketDialogHolder: OverlayDialogHolder<PartialModal<C>>
) : (MarinCard<C>, ViewEnvironment) -> Unit {
  override fun invoke(
    rendering: MarinCard<C>,
    environment: ViewEnvironment
  ) = marketDialogHolder.runner(rendering.asMarketOverlay, environment)
}
