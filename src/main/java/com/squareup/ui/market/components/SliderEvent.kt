package com.squareup.ui.market.components

/** What a [MarketSlider] reports to its onValueChanged callback. */
public sealed class SliderEvent {
  /** A touch on the slider started. */
  public data object SliderActive : SliderEvent()

  /** The touch ended. */
  public data object SliderInactive : SliderEvent()

  /** The value moved to [value]. */
  public data class ValueChanged(val value: Float) : SliderEvent()
}
