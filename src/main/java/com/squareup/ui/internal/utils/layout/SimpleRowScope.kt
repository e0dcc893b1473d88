package com.squareup.ui.internal.utils.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * Extends RowScope so its modifiers stay available, and adds a weight overload with two extra
 * flags.
 */
interface SimpleRowScope : RowScope {

  /**
   * Resolves single-argument calls to the overload below rather than to [RowScope]'s.
   */
  fun Modifier.weight(weight: Float): Modifier = weight(weight, false, false)

  fun Modifier.weight(
    weight: Float,
    allowWrapContentWidth: Boolean = false,
    fillMaxConstraint: Boolean = false
  ): Modifier
}
