package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * The accessories beside a field: the spacing between them, the style of an info text and of an
 * action button.
 */
data class MarketFieldAccessoriesStyle(
  val layout: Layout,
  val infoStyle: MarketLabelStyle,
  val actionButtonStyle: MarketButtonStyle
) {
  data class Layout(val horizontalSpacing: DimenModel)
}
