package com.squareup.ui.market.components

import androidx.compose.ui.unit.Dp

/** How tall a [MarketCarousel] is. */
public sealed class CarouselHeight {
  /** Exactly [height], whatever its parent allows. */
  public data class Fixed(val height: Dp) : CarouselHeight()

  /** The parent's max height. */
  public data object Fill : CarouselHeight()
}
