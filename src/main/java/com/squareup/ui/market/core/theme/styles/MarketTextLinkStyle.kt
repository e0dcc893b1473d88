package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.FourDimenModel

data class MarketTextLinkStyle(
  val textLinkColors: MarketStateColors,
  val textStyle: MarketTextStyle,
  val alignment: MarketTextAlignment,
  val minHeight: DimenModel,
  val contentPadding: FourDimenModel,
  val underlineNormalStateThickness: Int,
  val underlineHoverStateThickness: Int,
  val underlinePressedStateThickness: Int,
  val underlineDisabledStateThickness: Int
) {
  /** The link colors. */
  val colors: MarketStateColors get() = textLinkColors

  /**
   * Copy under the other names callers give the fields: the link colors as [colors] or
   * [textColor], the alignment as [textAlignment], the padding and the least height as
   * [minimumHeight]. [lineSpacing] is taken for the callers' sake; a link's line height is its text
   * style's, so it changes nothing.
   */
  fun copy(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    colors: MarketStateColors = textLinkColors,
    textColor: MarketStateColors = colors,
    textLinkColorOverride: MarketStateColors = textColor,
    alignment: MarketTextAlignment = this.alignment,
    textAlignment: MarketTextAlignment = alignment,
    padding: FourDimenModel = contentPadding,
    minimumHeight: DimenModel = minHeight,
    @Suppress("UNUSED_PARAMETER") lineSpacing: DimenModel? = null,
  ): MarketTextLinkStyle =
    copy(
      textLinkColors = textLinkColorOverride,
      alignment = textAlignment,
      minHeight = minimumHeight,
      contentPadding = padding,
    )
}
