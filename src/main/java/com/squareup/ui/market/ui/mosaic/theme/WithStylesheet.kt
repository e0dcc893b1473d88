package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
inline fun <P, reified S : Stylesheet<*, *, *, *>> UiModelContext<P>.withStylesheet(
  crossinline block: UiModelContext<*>.(stylesheet: S) -> Unit,
) {
  // Looks up the stylesheet of type S from the MarketContext provided through the locals.
  val marketContext: MarketContext = locals.get(marketContextKey)
  // Reads the MarketContext from locals and passes the block the stylesheet of type S, looked up
  // by its reified class.
  block(this, marketContext.stylesheet(S::class))
}
