package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A filled, bordered rectangle with rounded corners, as components draw their backgrounds: the
 * fill and border colors and the border width may differ per state.
 */
data class RectangleStyle(
  val shape: MarketRoundedCornerShape = MarketRoundedCornerShape(),
  val color: MarketStateColors = transparentColors,
  val borderColor: MarketStateColors = transparentColors,
  val borderWidth: StateValueSelector<DimenModel> = StateValueSelector(0.mdp),
  /** The elevation of a shadow under the rectangle, if it casts one. */
  val dropShadow: StateValueSelector<DimenModel>? = null,
  /** Space between the rectangle and what it frames, if any. */
  val padding: StateValueSelector<DimenModel>? = null,
  /** A fill drawn whatever the state, under [color]. */
  val alwaysFillColor: MarketStateColors? = null
)

/** The border width in the rest state. */
val RectangleStyle.defaultBorderWidth: DimenModel
  get() = borderWidth.defaultValue

