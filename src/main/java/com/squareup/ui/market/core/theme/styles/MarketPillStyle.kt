package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a pill: its text, the dot or icon before the text (radius, color, size), the
 * background and the spacing between the parts and around them.
 */
data class MarketPillStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketColor,
  val iconDotRadius: DimenModel,
  val iconDotColor: MarketColor,
  val iconSize: DimenModel,
  val background: RectangleStyle,
  val spacingHorizontal: DimenModel,
  val paddingHorizontal: FourDimenModel,
) {
  val dotRadius: DimenModel get() = iconDotRadius
  val iconColor: MarketColor get() = iconDotColor
  val horizontalSpacing: DimenModel get() = spacingHorizontal
  val padding: FourDimenModel get() = paddingHorizontal

  /** The space before a trailing icon: the spacing between the pill's parts. */
  val iconPaddingStart: DimenModel get() = spacingHorizontal
}
