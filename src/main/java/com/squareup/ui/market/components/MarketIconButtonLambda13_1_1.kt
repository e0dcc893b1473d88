package com.squareup.ui.market.components

/**
 * A no-argument function returning Unit; calling it has no effect.
 */
internal object MarketIconButtonLambda13_1_1 : Function0<Unit> {
  override fun invoke() {}
}
