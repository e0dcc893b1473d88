package com.squareup.ui.market.core.theme.styles

data class MarketProgressMeterStyle(
  val barStyle: MarketBarProgressMeterStyle,
  val radialStyle: MarketRadialProgressMeterStyle
) {
  /** Copy that names the radial meter's style [radial] or [indicatorStyle] (and the bar's [bar]). */
  fun copy(
    @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
    bar: MarketBarProgressMeterStyle = barStyle,
    radial: MarketRadialProgressMeterStyle = radialStyle,
    indicatorStyle: MarketRadialProgressMeterStyle = radial,
  ): MarketProgressMeterStyle = copy(barStyle = bar, radialStyle = indicatorStyle)

  val barProgressMeterStyle: MarketBarProgressMeterStyle get() = barStyle
  val radialProgressMeterStyle: MarketRadialProgressMeterStyle get() = radialStyle
}
