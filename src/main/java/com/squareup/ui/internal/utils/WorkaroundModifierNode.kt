/*
 * Node side of the workaround. It records the scroll container's coordinates when placed and, on
 * each remeasure, compares the new height with the last one. If the height shrank while a focused
 * element is known, it scrolls so that element's bottom edge is back inside the container.
 */
package com.squareup.ui.internal.utils

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class WorkaroundModifierNode(
  private val modifier: WorkaroundModifier
) : Modifier.Node(), LayoutAwareModifierNode {

  private var scrollContainerCoordinates: LayoutCoordinates? = null
  private var previousSize: IntSize? = null

  override fun onPlaced(coordinates: LayoutCoordinates) {
    scrollContainerCoordinates = coordinates
  }

  override fun onRemeasured(size: IntSize) {
    val coordinates = modifier.focusedCoordinates
    val parent = scrollContainerCoordinates

    // On the first measure there is no previous size, so no shrink is detected.
    val previousHeightPx = previousSize?.height ?: size.height
    val keyboardShown = coordinates != null
      && parent != null
      && size.height < previousHeightPx

    if (keyboardShown) {
      val focusedRectInScrollContainerCoordinates = parent!!.localBoundingBoxOf(
        sourceCoordinates = coordinates!!,
        clipBounds = false,
      )

      // Positive when the focused element ends below the container: for example, a bottom edge at
      // 650 in a 500px container gives a 150px scroll.
      val distanceFromBottom = focusedRectInScrollContainerCoordinates.bottom - parent.size.height
      if (distanceFromBottom > 0) {
        coroutineScope.launch {
          modifier.scrollState.scrollBy(distanceFromBottom)
        }
      }
    }

    previousSize = size
  }
}
