package com.squareup.ui.market.components

import androidx.compose.ui.Modifier

/**
 * Entry point for Slider-related primitives.
 */
object MarketSlider {

  /** An optional piece of content displayed alongside the slider. */
  sealed interface Accessory {
    /** A Tooltip displayed alongside the slider content. */
    data class Tooltip(
      /** Text to display in the tooltip. */
      internal val text: String,

      /**
       * [Modifier] to be applied to the underlying tooltip.
       */
      internal val modifier: Modifier = Modifier,
    ) : Accessory {

      /** Indicates whether the tooltip should always be displayed. */
      internal var isAlwaysVisible: Boolean = false

      /**
       * isAlwaysVisible is declared in the body, so equals, hashCode, toString and copy ignore it,
       * and copy() resets it to false.
       */
      constructor(
        text: String,
        isAlwaysVisible: Boolean,
        modifier: Modifier = Modifier,
      ) : this(
        text = text,
        modifier = modifier,
      ) {
        this.isAlwaysVisible = isAlwaysVisible
      }
    }
  }
}
