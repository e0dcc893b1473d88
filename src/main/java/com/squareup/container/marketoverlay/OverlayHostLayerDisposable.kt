package com.squareup.container.marketoverlay

import androidx.compose.runtime.DisposableEffectResult

/**
 * Runs when [myHostLayer] gets removed. It clears the parent of [myHostLayer] and, if
 * [myHostLayer] is the active child of [parentHostLayer], clears that active child.
 */
internal class OverlayHostLayerDisposable(
  private val myHostLayer: OverlayHostLayer,
  private val parentHostLayer: OverlayHostLayer?,
) : DisposableEffectResult {
  override fun dispose() {
    myHostLayer.parent.value = null
    // Clears activeChild only while it still is this layer, so a newer active sibling is kept.
    if (parentHostLayer?.activeChild?.value == myHostLayer) {
      parentHostLayer?.activeChild?.value = null
    }
  }
}
