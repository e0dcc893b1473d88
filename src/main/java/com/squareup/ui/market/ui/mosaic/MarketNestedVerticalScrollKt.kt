package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds a [MarketNestedVerticalScroll.Model], a vertical scroll that supports nested scrolling.
 *
 * Accepts a single child element, but this can be a column containing children.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <reified P : Any> UiModelContext<P>.marketNestedVerticalScroll(
  fillViewport: Boolean = false,
  style: MarketVerticalScroll.Style? = null,
  block: MarketNestedVerticalScroll.Model<P>.() -> Unit
) {
  // By default, content keeps its own height rather than stretching to fill the viewport. A null
  // style gives a fading scroll bar.
  MarketNestedVerticalScroll.Model(
      params = createParams(),
      fillViewport = fillViewport,
      style = style
  ).locals(locals)
      .apply(block)
      .let { add(it) }
}
