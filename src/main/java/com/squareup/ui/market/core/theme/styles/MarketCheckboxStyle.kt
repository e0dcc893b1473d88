package com.squareup.ui.market.core.theme.styles

import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.mappings.defaultCheckboxStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Style of a two-state checkbox: a [width] x [height] box drawn with [uncheckedBackground] or
 * [checkedBackground], the check mark tinted with [checkedIconColors].
 */
data class MarketCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val uncheckedBackground: RectangleStyle,
  val checkedBackground: RectangleStyle,
  val checkedIconColors: MarketStateColors,
) {
  /**
   * The Market light checkbox with its size replaced: previews and tests pass only sizes in dp.
   */
  constructor(
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
  ) : this(
    width = if (width == Dp.Unspecified) defaultCheckboxStyle.width else width.value.mdp,
    height = if (height == Dp.Unspecified) defaultCheckboxStyle.height else height.value.mdp,
    uncheckedBackground = defaultCheckboxStyle.uncheckedBackground,
    checkedBackground = defaultCheckboxStyle.checkedBackground,
    checkedIconColors = defaultCheckboxStyle.checkedIconColors,
  )
}
