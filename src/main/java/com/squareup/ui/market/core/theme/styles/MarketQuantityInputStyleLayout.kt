/*
 * The horizontal and vertical padding inside a quantity input's field.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketQuantityInputStyleLayout(
  val paddingHorizontal: DimenModel,
  val paddingVertical: DimenModel
)
