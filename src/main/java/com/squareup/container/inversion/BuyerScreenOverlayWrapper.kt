/*
 * Carries a mapped screen while remembering the buyer overlay it came from, and reports that
 * overlay's name.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

class BuyerScreenOverlayWrapper<R : BuyerScreen, S : BuyerRenderingStrategy, out C : Screen>(
  val wrapper: C,
  val wrappedOverlay: BuyerScreenOverlay<R, S>
) : MarketOverlay<C>(wrapper) {

  override val name: String
    get() = wrappedOverlay.name

  /**
   * Only the wrapped screen is transformed, and wrappedOverlay is passed on unchanged, so repeated
   * maps never nest wrappers.
   */
  override fun <D : Screen> map(transform: (C) -> D): MarketOverlay<D> {
    return BuyerScreenOverlayWrapper(transform(wrapper), wrappedOverlay)
  }
}
