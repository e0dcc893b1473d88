package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Determines the size of a [Placeable] as its width.
 */
interface WidthExtractor<S : ArrangerState> : Arranger<S, Placeable> {
  /**
   * Arrangers that lay out along the horizontal axis take each placeable's measured width as its
   * size.
   */
  override fun Placeable.dimensionSize(): Int = width
}
