package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.StubScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Carries a non-market [Overlay] inside a [MarketOverlay] whose content is [StubScreen].
 */
internal class NonMarketOverlaySmuggler<O : Overlay>(
  /** The wrapped overlay. */
  val realOverlay: O,
) : MarketOverlay<Screen>(StubScreen) {
  override val name: Nothing? = null

  /**
   * The content is only StubScreen, so any call to map throws.
   */
  override fun <D : Screen> map(transform: (Screen) -> D): MarketOverlay<D> {
    throw IllegalStateException("Not supported by $this.")
  }

  /**
   * Shows the carried overlay.
   */
  override fun toString() = "NonMarketOverlaySmuggler($realOverlay)"
}
