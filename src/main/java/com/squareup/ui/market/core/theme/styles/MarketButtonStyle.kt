package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle

/**
 * Style of a text button: its label ([textStyle], [content] colors, [textTransform]), the colors
 * of a leading icon, the loading indicator, the background shape ([shapeStyle]) and the layout.
 */
data class MarketButtonStyle(
  val textStyle: MarketTextStyle,
  val content: MarketStateColors,
  val leadingIcon: MarketStateColors? = null,
  val progressMeterStyle: MarketRadialProgressMeterStyle? = null,
  val shapeStyle: RectangleStyle? = null,
  val layoutStyle: ButtonLayoutStyle,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
) {
  /** Form naming the label [text] and [textColor], the background and the [layout]. */
  constructor(
    text: MarketTextStyle,
    textColor: MarketStateColors,
    backgroundColor: RectangleStyle?,
    layout: ButtonLayoutStyle,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
  ) : this(textStyle = text, content = textColor, shapeStyle = backgroundColor, layoutStyle = layout)

  /** Form naming the label colors [foregroundColor] and the background [backgroundColor]. */
  constructor(
    textStyle: MarketTextStyle,
    foregroundColor: MarketStateColors,
    backgroundColor: RectangleStyle?,
    layoutStyle: ButtonLayoutStyle,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  ) : this(
    textStyle = textStyle,
    content = foregroundColor,
    shapeStyle = backgroundColor,
    layoutStyle = layoutStyle,
  )

  /** Form naming the label [defaultTextStyle] and [styleTextColor], the [backgroundStyle]. */
  constructor(
    defaultTextStyle: MarketTextStyle,
    styleTextColor: MarketStateColors,
    backgroundStyle: RectangleStyle?,
    layoutStyle: ButtonLayoutStyle,
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  ) : this(
    textStyle = defaultTextStyle,
    content = styleTextColor,
    shapeStyle = backgroundStyle,
    layoutStyle = layoutStyle,
  )

  /** The label colors. */
  val textStateColors: MarketStateColors get() = content
  val textColor: MarketStateColors get() = content
  val foregroundColor: MarketStateColors get() = content

  /** The leading icon colors. */
  val iconStateColors: MarketStateColors? get() = leadingIcon

  /** The background shape and colors; null draws none. */
  val background: RectangleStyle? get() = shapeStyle
  val backgroundStyle: RectangleStyle? get() = shapeStyle

  /** The layout. */
  val layout: ButtonLayoutStyle get() = layoutStyle

  /** The label text style with the [textTransform] applied. */
  val text: MarketTextStyle get() = textStyle

  /**
   * The label style: the text style and the label colors (resolved by the label for the state
   * that [indicationState] reports).
   */
  @Suppress("UNUSED_PARAMETER")
  fun labelStyle(indicationState: VisualIndicationState): MarketLabelStyle =
    MarketLabelStyle(textStyle, content)
}
