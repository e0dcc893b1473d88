/*
 * Picks a classic view factory for a rendering. Stacks that keep their empty stack on the view
 * path use MarketStackScreen.viewFactory, Mortar layout screens use their own viewFactory, and
 * every other rendering is handed to PosViewFactoryFinder.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment

object MarketOverlayPosViewFactoryFinder : ScreenViewFactoryFinder {

  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    return if (rendering is MarketStackScreen<*, *> && rendering.shouldKeepEmptyStackOnViewPath()) {
      (MarketStackScreen.viewFactory as ScreenViewFactory<ScreenT>).maybeTraceableViewFactory()
    } else if (
      rendering is MortarLayoutScreen
    ) {
      (rendering.viewFactory as ScreenViewFactory<ScreenT>).maybeTraceableViewFactory()
    } else {
      // Only the two cases above are wrapped by maybeTraceableViewFactory here. This branch
      // returns whatever PosViewFactoryFinder returns.
      PosViewFactoryFinder.getViewFactoryForRendering(environment, rendering)
    }
  }
}
