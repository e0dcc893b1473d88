/*
 * Looks up a stylesheet of a requested class from the value stored under marketContextKey in a
 * context's locals, with a shortcut for MarketStylesheet.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.ui.mosaic.theme.marketContextKey
import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified S : Stylesheet<*, *, *, *>> UiModelContext<*>.stylesheet(): S {
  return locals[marketContextKey].stylesheet(S::class)
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun UiModelContext<*>.marketStylesheet(): MarketStylesheet {
  return stylesheet<MarketStylesheet>()
}
