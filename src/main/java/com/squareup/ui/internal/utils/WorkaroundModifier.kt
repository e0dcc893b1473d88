/*
 * Compose modifier element that creates a node which scrolls the given scroll state, and shares
 * the focused element's coordinates with that node through a mutable field.
 */
package com.squareup.ui.internal.utils

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ModifierNodeElement

// Scrolls the focused element back into view when the scroll container shrinks.
internal class WorkaroundModifier(
  var scrollState: ScrollableState
) : ModifierNodeElement<WorkaroundModifierNode>() {
  var focusedCoordinates: LayoutCoordinates? = null

  override fun create(): WorkaroundModifierNode {
    return WorkaroundModifierNode(this)
  }

  override fun update(node: WorkaroundModifierNode) {
  }

  /**
   * Because equality is by identity, two instances never match, even when they hold the same
   * scroll state.
   */
  override fun equals(other: Any?): Boolean {
    return other === this
  }

  override fun hashCode(): Int {
    return System.identityHashCode(this)
  }
}
