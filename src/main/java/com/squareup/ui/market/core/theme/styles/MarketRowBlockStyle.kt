package com.squareup.ui.market.core.theme.styles
import com.squareup.ui.model.resources.mdp

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketRowBlockStyle(
  val separatorColor: MarketStateColors,
  val separatorSize: DimenModel,
  val horizontalSpacing: DimenModel,
  val rowHorizontalPadding: FourDimenModel,
  val textVerticalGap: DimenModel,
  val verticalBottomAccessoryGap: DimenModel,
  val backgroundHorizontalOutsetPadding: DimenModel,
  val backgroundStyle: RectangleStyle,
  val textAccessorySpacing: DimenModel,
  /** The least height of the row. */
  val minHeight: DimenModel = 0.mdp,
) {
  val verticalMiddleSpacing: DimenModel get() = textVerticalGap
  val verticalAccessorySpacing: DimenModel get() = verticalBottomAccessoryGap
  val sideTextAccessoryHorizontalSpacing: DimenModel get() = textAccessorySpacing
  val padding: FourDimenModel get() = rowHorizontalPadding
  val background: RectangleStyle get() = backgroundStyle

  /**
   * Copy under the names callers give the parts: the [background] or just its [colors], the
   * [padding] (or [spacing]), the least height ([minHeight] or [containerHeight]) and the
   * separator's [borderWidth].
   */
  fun copy(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    background: RectangleStyle = backgroundStyle,
    colors: MarketStateColors? = null,
    padding: FourDimenModel = rowHorizontalPadding,
    spacing: FourDimenModel = padding,
    minHeight: DimenModel = this.minHeight,
    containerHeight: DimenModel = minHeight,
    borderWidth: DimenModel = separatorSize,
  ): MarketRowBlockStyle =
    copy(
      backgroundStyle = if (colors != null) background.copy(color = colors) else background,
      rowHorizontalPadding = spacing,
      minHeight = containerHeight,
      separatorSize = borderWidth,
    )
}
