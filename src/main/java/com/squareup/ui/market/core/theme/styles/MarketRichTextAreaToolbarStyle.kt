package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of the formatting toolbar under a rich text area: its [background], the style of its
 * format buttons and of the dividers between their groups, the spacing and padding of the row, and
 * the gradient that fades the row out where it overflows.
 */
data class MarketRichTextAreaToolbarStyle(
  val background: RectangleStyle,
  val buttonStyle: MarketIconChoiceButtonStyle,
  val dividerStyle: MarketDividerStyle,
  val toolbarHorizontalSpacing: DimenModel,
  val toolbarPaddings: FourDimenModel,
  val overflowGradientColor: MarketColor,
  val overflowGradientWidth: DimenModel
)
