/*
 * Density that forwards density and fontScale to a swappable delegate held in Compose snapshot
 * state.
 */
package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density

class DensityWrapper(density: Density) : Density {
  /**
   * Any new instance counts as a change, even if equal.
   */
  var delegate: Density by mutableStateOf(density, referentialEqualityPolicy())

  override val density: Float
    get() = delegate.density
  override val fontScale: Float
    get() = delegate.fontScale
}
