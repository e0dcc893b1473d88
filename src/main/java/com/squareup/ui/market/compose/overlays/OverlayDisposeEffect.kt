/*
 * Runs when the effect leaves composition and removes the state saved under the overlay's key from
 * the SaveableStateHolder.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.SaveableStateHolder

internal class OverlayDisposeEffect(
  private val holder: SaveableStateHolder,
  private val overlay: ComposeOverlay
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { holder.removeState(overlay.key) }
}
