/*
 * Layout values for a filter button. The minimum width is a MarketScale, while the minimum height
 * is a plain dimension.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class FilterButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidth: MarketScale,
  val padding: FourDimenModel,
  val contentSpacing: DimenModel,
  val textAlignment: MarketTextAlignment
)
