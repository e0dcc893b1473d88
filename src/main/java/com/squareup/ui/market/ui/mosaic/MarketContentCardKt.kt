package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Acts as a container for its submodel. This can be used, for example, to group together related
 * elements in a visual "card".
 *
 * This model takes a single submodel. Any more is an error.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun <P : Any> UiModelContext<P>.contentCard(
  style: MarketContentCardStyle = marketStylesheet().contentCardStyle,
  block: MarketContentCard.Model<P>.() -> Unit
) {
  // Locals are set before the block runs, so submodels built inside can read them. The card is
  // added only after the block has filled its submodel.
  MarketContentCard.Model(createParams(), style).locals(locals).apply(block)
      .also { add(it) }
}
