package com.squareup.container.marketoverlay

import androidx.compose.runtime.DisposableEffectResult

/**
 * Sets `true` for [OverlayHostLayer.canPromoteChildHost] when/if [myHostLayer]
 * gets removed from the tree.
 */
internal class CanPromoteResetDisposable(
  private val myHostLayer: OverlayHostLayer
) : DisposableEffectResult {
  override fun dispose() {
    // Once this layer leaves the tree, child hosts may be promoted again.
    myHostLayer.canPromoteChildHost.value = true
  }
}
