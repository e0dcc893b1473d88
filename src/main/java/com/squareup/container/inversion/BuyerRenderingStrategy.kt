package com.squareup.container.inversion

/**
 * Strategy a BuyerScreenOverlay may carry; the overlay may also have none.
 */
interface BuyerRenderingStrategy {
  /**
   * Optional key identifying this rendering strategy. Null by default.
   */
  val buyerRenderingStrategyIdempotencyKey: String?
    get() = null
}
