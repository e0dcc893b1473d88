package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import kotlin.math.roundToInt

/**
 * Style of an icon button: the icon colors, the background shape, the least height, the least
 * width as a multiple of the height, the padding around the icon and the loading indicator shown
 * instead of the icon.
 */
data class MarketIconButtonStyle(
  val iconColor: MarketStateColors,
  val background: RectangleStyle?,
  val minHeight: DimenModel,
  val scale: MarketScale,
  val padding: DimenModel,
  val loadingIndicator: MarketRadialProgressMeterStyle? = null,
  /** Whether the icon keeps its own colors instead of taking [iconColor]. */
  val multicolorIcon: Boolean = false,
)

/** The least width of an icon button of this style whose height is [height] px, in px. */
fun MarketIconButtonStyle.computeWidthFrom(height: Int): Int =
  scale.scale(height.toFloat()).roundToInt()
