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
class RectangleStyle(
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
) {
  /** The fill colors, under the names callers read them by. */
  val colors: MarketStateColors get() = color
  val fillColor: MarketStateColors get() = color
  val backgroundColor: MarketStateColors get() = color

  /** The corners, under the names callers read them by. */
  val cornerShape: MarketRoundedCornerShape get() = shape

  /** A copy with the given parts changed; the callers' other names for them are taken too. */
  fun copy(
    shape: MarketRoundedCornerShape = this.shape,
    color: MarketStateColors = this.color,
    borderColor: MarketStateColors = this.borderColor,
    borderWidth: StateValueSelector<DimenModel> = this.borderWidth,
    dropShadow: StateValueSelector<DimenModel>? = this.dropShadow,
    padding: StateValueSelector<DimenModel>? = this.padding,
    alwaysFillColor: MarketStateColors? = this.alwaysFillColor,
    colors: MarketStateColors = color,
    cornerShape: MarketRoundedCornerShape = shape
  ): RectangleStyle =
    RectangleStyle(cornerShape, colors, borderColor, borderWidth, dropShadow, padding, alwaysFillColor)

  override fun equals(other: Any?): Boolean =
    other is RectangleStyle &&
      shape == other.shape &&
      color == other.color &&
      borderColor == other.borderColor &&
      borderWidth == other.borderWidth &&
      dropShadow == other.dropShadow &&
      padding == other.padding &&
      alwaysFillColor == other.alwaysFillColor

  override fun hashCode(): Int {
    var result = shape.hashCode()
    result = 31 * result + color.hashCode()
    result = 31 * result + borderColor.hashCode()
    result = 31 * result + borderWidth.hashCode()
    result = 31 * result + (dropShadow?.hashCode() ?: 0)
    result = 31 * result + (padding?.hashCode() ?: 0)
    result = 31 * result + (alwaysFillColor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "RectangleStyle(shape=$shape, color=$color, borderColor=$borderColor, " +
      "borderWidth=$borderWidth, dropShadow=$dropShadow, padding=$padding, " +
      "alwaysFillColor=$alwaysFillColor)"
}

/**
 * A rectangle named the ways its callers name its parts: the corners (shape, cornerShape, corners,
 * corner, cornerRadius), the fill (color, background, backgroundColor, fillColor, fillColors,
 * colors, stateColors, fill), the border color (borderColor, border, borderColors, strokeColor,
 * borderStateColors) and the border width (borderWidth, borderSize, strokeWidth, borderStrokeWidth,
 * borderStyle). Where a part is given under two names the first named here wins.
 */
@JvmName("rectangleStyleNamed")
fun RectangleStyle(
  shape: MarketRoundedCornerShape? = null,
  cornerShape: MarketRoundedCornerShape? = null,
  corners: MarketRoundedCornerShape? = null,
  corner: MarketRoundedCornerShape? = null,
  cornerRadius: MarketRoundedCornerShape? = null,
  color: MarketStateColors? = null,
  background: MarketStateColors? = null,
  backgroundColor: MarketStateColors? = null,
  fillColor: MarketStateColors? = null,
  fillColors: MarketStateColors? = null,
  colors: MarketStateColors? = null,
  stateColors: MarketStateColors? = null,
  fill: MarketStateColors? = null,
  borderColor: MarketStateColors? = null,
  border: MarketStateColors? = null,
  borderColors: MarketStateColors? = null,
  strokeColor: MarketStateColors? = null,
  borderStateColors: MarketStateColors? = null,
  borderWidth: StateValueSelector<DimenModel>? = null,
  borderSize: StateValueSelector<DimenModel>? = null,
  strokeWidth: StateValueSelector<DimenModel>? = null,
  borderStrokeWidth: StateValueSelector<DimenModel>? = null,
  borderStyle: StateValueSelector<DimenModel>? = null,
  dropShadow: StateValueSelector<DimenModel>? = null,
  padding: StateValueSelector<DimenModel>? = null,
  alwaysFillColor: MarketStateColors? = null,
  @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): RectangleStyle = RectangleStyle(
  shape = shape ?: cornerShape ?: corners ?: corner ?: cornerRadius ?: MarketRoundedCornerShape(),
  color = color ?: background ?: backgroundColor ?: fillColor ?: fillColors ?: colors ?: stateColors
    ?: fill ?: transparentColors,
  borderColor = borderColor ?: border ?: borderColors ?: strokeColor ?: borderStateColors
    ?: transparentColors,
  borderWidth = borderWidth ?: borderSize ?: strokeWidth ?: borderStrokeWidth ?: borderStyle
    ?: StateValueSelector(0.mdp),
  dropShadow = dropShadow,
  padding = padding,
  alwaysFillColor = alwaysFillColor
)

/** The border width in the rest state. */
val RectangleStyle.defaultBorderWidth: DimenModel
  get() = borderWidth.defaultValue

/** The border width in the rest state. */
@JvmName("borderWidthAtRest")
fun RectangleStyle.getDefaultBorderWidth(): DimenModel = defaultBorderWidth

/** The border width of [style] in the rest state. */
@JvmName("borderWidthAtRestOf")
fun getDefaultBorderWidth(style: RectangleStyle): DimenModel = style.defaultBorderWidth
