/*
 * Wraps a buyer screen, plus an optional rendering strategy, as a market overlay named after the
 * screen's runtime class.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

class BuyerScreenOverlay<out R : BuyerScreen, out S : BuyerRenderingStrategy>(
  val buyerRendering: R,
  val renderingStrategy: S? = null
) : MarketOverlay<R>(buyerRendering) {

  override val name: String
    get() = buyerRendering::class.java.simpleName

  /**
   * Returns a wrapper that keeps this overlay, so the mapped result is still recognized as a buyer
   * overlay.
   */
  override fun <D : Screen> map(transform: (R) -> D): MarketOverlay<D> {
    return BuyerScreenOverlayWrapper(transform(buyerRendering), this)
  }
}
