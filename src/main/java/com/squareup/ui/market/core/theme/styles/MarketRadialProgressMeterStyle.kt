package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a radial progress meter (spinner): a [diameter]-wide ring of [strokeWidth] on a
 * [trackColor] track; the arc runs from [colorStart] through [colorMid] to [colorEnd] while
 * loading, and turns [successColor] or [warningColor] when the work ends so.
 */
data class MarketRadialProgressMeterStyle(
  val diameter: DimenModel,
  val colorStart: MarketColor,
  val colorMid: MarketColor,
  val colorEnd: MarketColor,
  val strokeWidth: DimenModel,
  val trackColor: MarketColor,
  val successColor: MarketColor = colorEnd,
  val warningColor: MarketColor = colorEnd,
) {
  /** Form naming the ring's [size], its [activeColor], and the track [trailColor]. */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    size: DimenModel,
    activeColor: MarketColor,
    successColor: MarketColor,
    warningColor: MarketColor,
    strokeWidth: DimenModel,
    trailColor: MarketColor,
  ) : this(
    diameter = size,
    colorStart = activeColor,
    colorMid = activeColor,
    colorEnd = activeColor,
    strokeWidth = strokeWidth,
    trackColor = trailColor,
    successColor = successColor,
    warningColor = warningColor,
  )

  /**
   * Form of a knob on a track: the arc runs from [strokeColor] through [trackColor] to the
   * [knobColor], over the [trackBackgroundColor].
   */
  constructor(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
    diameter: DimenModel,
    strokeColor: MarketColor,
    knobColor: MarketColor,
    trackColor: MarketColor,
    strokeWidth: DimenModel,
    trackBackgroundColor: MarketColor,
  ) : this(
    diameter = diameter,
    colorStart = strokeColor,
    colorMid = trackColor,
    colorEnd = knobColor,
    strokeWidth = strokeWidth,
    trackColor = trackBackgroundColor,
  )

  val size: DimenModel get() = diameter
  val activeColor: MarketColor get() = colorStart
  val trailColor: MarketColor get() = trackColor
  val strokeColor: MarketColor get() = colorStart
  val knobColor: MarketColor get() = colorEnd

  /** The unfilled part of a determinate meter. */
  val determinateUnfilledColor: MarketColor get() = trackColor

  /** The tint while loading, after success and after an error. */
  val loadingTintColor: MarketColor get() = colorStart
  val successTintColor: MarketColor get() = successColor
  val errorTintColor: MarketColor get() = warningColor
}
