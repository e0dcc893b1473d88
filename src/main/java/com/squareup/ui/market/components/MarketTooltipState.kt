/*
 * Holds a tooltip's visibility as Compose snapshot state, so setting isVisible recomposes any
 * composable that reads it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** State holder for [MarketTooltip]. */
@Stable
public class MarketTooltipState(
  showTooltip: Boolean,
) {
  /**
   * Starts from the constructor flag; callers flip it directly to show or hide the tooltip.
   */
  public var isVisible: Boolean by mutableStateOf(showTooltip)

  override fun toString(): String = "MarketTooltipState(isVisible=$isVisible)"
}
