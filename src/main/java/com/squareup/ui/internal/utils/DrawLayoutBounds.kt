package com.squareup.ui.internal.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Chain this modifier onto a container to draw the bounds of each of its children.
 *
 * Set [enabled] to `false` to make the modifier a no-op.
 *
 * Only children are drawn (no grandchildren, etc.)
 */
public fun Modifier.drawChildBounds(enabled: Boolean = true): Modifier =
  if (!enabled) this else then(DrawChildBoundsModifier)

/**
 * Walks up from other and compares only its ancestors, so a.isAncestorOf(a) is false.
 */
internal fun LayoutCoordinates.isAncestorOf(other: LayoutCoordinates): Boolean {
  var current = other
  while (true) {
    val parent = current.parentCoordinates ?: return false
    if (parent === this) return true
    current = parent
  }
}
