package com.squareup.ui.market.core.theme.styles

import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.mappings.defaultCheckboxStyle
import com.squareup.ui.market.core.theme.mappings.defaultIndeterminateMarkColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Style of a checkbox with an indeterminate (partial) state besides on and off: the indeterminate
 * box uses [partialBackground] when set, else [uncheckedBackground]; its dash is tinted with
 * [indeterminateIconColors], the check mark with [checkedIconColors].
 */
data class MarketTriStateCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val uncheckedBackground: RectangleStyle = defaultCheckboxStyle.uncheckedBackground,
  val checkedBackground: RectangleStyle = defaultCheckboxStyle.checkedBackground,
  val partialBackground: MarketStateColors? = null,
  val indeterminateIconColors: MarketStateColors = defaultIndeterminateMarkColors,
  val checkedIconColors: MarketStateColors = defaultCheckboxStyle.checkedIconColors,
) {
  /** The Market light tri-state checkbox with its size given in dp (previews). */
  constructor(
    width: Dp,
    height: Dp,
  ) : this(width = width.value.mdp, height = height.value.mdp)
}
