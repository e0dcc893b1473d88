package com.squareup.container.marketoverlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Represents a single layer in an [OverlayHost] hierarchy.
 *
 * @property parent The parent layer of this layer. If null, this is the top level layer.
 * @property activeChild The currently active child layer of this layer.
 * If null, this is the last child of this layer.
 * @property canPromoteChildHost Defaults to true. If false, [topMost] stops at this layer
 * instead of following its active child.
 */
internal class OverlayHostLayer {
  val parent: MutableState<OverlayHostLayer?> = mutableStateOf(null)
  val activeChild: MutableState<OverlayHostLayer?> = mutableStateOf(null)
  val canPromoteChildHost: MutableState<Boolean> = mutableStateOf(true) // default true.

  /**
   * Recurses once per ancestor through the parent links, so those links must not form a cycle.
   */
  fun root(): OverlayHostLayer {
    return parent.value?.root() ?: this
  }

  /**
   * Stops at the first layer that blocks promotion or has no active child, so children below a
   * blocking layer are never returned.
   */
  fun topMost(): OverlayHostLayer {
    return if (canPromoteChildHost.value) {
      activeChild.value?.topMost() ?: this
    } else {
      this
    }
  }

  /**
   * The deepest layer along the active children that still has an active child, or null when
   * this layer has none.
   */
  fun findTopPromotableLayer(): OverlayHostLayer? =
    activeChild.value?.let { it.findTopPromotableLayer() ?: this }
}
