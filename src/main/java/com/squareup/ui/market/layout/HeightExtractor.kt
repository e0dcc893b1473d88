/*
 * Makes an arranger measure each Placeable along its axis by height.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

interface HeightExtractor<S : ArrangerState> : Arranger<S, Placeable> {
  override fun Placeable.dimensionSize(): Int = height
}
