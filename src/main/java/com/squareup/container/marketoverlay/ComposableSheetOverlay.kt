package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.ui.market.compose.overlays.ComposeOverlay

/**
 * A Market overlay that [ComposeOverlayContent] shows as a Compose sheet above the body.
 */
interface ComposableSheetOverlay {
  /**
   * The sheet of this overlay at [index] among the host's overlays; [isLast] when it is the
   * topmost one. [shouldAnimateOut] starts its exit. The sheet calls [onAnimateOut] when the user
   * asks to dismiss it, and [onDisposed] once it is gone.
   */
  @Composable
  fun createSheet(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onAnimateOut: () -> Unit,
    onDisposed: () -> Unit
  ): ComposeOverlay
}
