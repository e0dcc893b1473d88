package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketCoachmarkHeaderStyle(
  val verticalPadding: DimenModel,
  val titleTextStyle: MarketLabelStyle,
  val dismissButtonStyle: MarketIconButtonStyle,
  val pillStyle: MarketPillStyle
) {
  val titleLabelStyle: MarketLabelStyle get() = titleTextStyle
  val dismissIconButtonStyle: MarketIconButtonStyle get() = dismissButtonStyle
  val pillAccessoryStyle: MarketPillStyle get() = pillStyle

  /** The space between the title, the pill and the dismiss button. */
  val horizontalSpacing: DimenModel get() = verticalPadding
}
