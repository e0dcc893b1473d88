/*
 * Builds a MarketModalInset model with the caller's params and sides, runs the block on it, and
 * adds it to this context.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified P : Any> UiModelContext<P>.marketModalInset(
  applyTo: MarketSides = MarketSides.BOTH,
  block: MarketModalInset.Model<P>.() -> Unit
) {
  // Inside block, adding a second child fails the model's require.
  MarketModalInset.Model(
      params = createParams(), applyTo = applyTo
  ).locals(locals)
      .apply(block)
      .let { add(it) }
}
