package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of an icon button: the icon colors, the background shape, the least height, the least
 * width as a multiple of the height, the padding around the icon and the loading indicator shown
 * instead of the icon.
 */
data class MarketIconButtonStyle(
  val iconColor: MarketStateColors,
  val background: RectangleStyle?,
  val minHeight: DimenModel,
  val widthMultiplier: MarketScale,
  val padding: DimenModel,
  val loadingIndicator: MarketRadialProgressMeterStyle? = null,
  /** Whether the icon keeps its own colors instead of taking [iconColor]. */
  val multicolorIcon: Boolean = false,
) {
  /** Form naming the icon [color], the [backgroundStyle], the [minSize] and the width [scale]. */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    color: MarketStateColors,
    backgroundStyle: RectangleStyle?,
    minSize: DimenModel,
    scale: MarketScale,
    padding: DimenModel,
  ) : this(color, backgroundStyle, minSize, scale, padding, null, false)

  /** Form naming the icon [currentColor], the [minimumHeight] and the [progressMeterStyle]. */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
    currentColor: MarketStateColors,
    background: RectangleStyle?,
    minimumHeight: DimenModel,
    widthMultiplier: MarketScale,
    padding: DimenModel,
    progressMeterStyle: MarketRadialProgressMeterStyle?,
  ) : this(currentColor, background, minimumHeight, widthMultiplier, padding, progressMeterStyle, false)

  val color: MarketStateColors get() = iconColor
  val currentColor: MarketStateColors get() = iconColor
  val backgroundStyle: RectangleStyle? get() = background
  val minSize: DimenModel get() = minHeight
  val minimumHeight: DimenModel get() = minHeight
  val scale: MarketScale get() = widthMultiplier
  val progressMeterStyle: MarketRadialProgressMeterStyle? get() = loadingIndicator

  /**
   * Copy for an icon that sits in text: [iconColors] replace the icon colors; an
   * [iconButtonBackground] of zero removes the background, and [size] replaces the least height
   * and the padding; [overrideIconColors], when given, win over both icon color arguments.
   */
  fun copy(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    iconColors: MarketStateColors = iconColor,
    iconButtonBackground: DimenModel? = null,
    size: DimenModel? = null,
    overrideIconColors: MarketStateColors? = null,
  ): MarketIconButtonStyle =
    copy(
      iconColor = overrideIconColors ?: iconColors,
      background = if (iconButtonBackground != null) null else background,
      minHeight = size ?: minHeight,
      padding = size ?: padding,
    )
}
