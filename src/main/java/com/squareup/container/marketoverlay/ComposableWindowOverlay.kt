package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode

/**
 * A Market overlay that [ComposeOverlayContent] shows as a Compose window above the body.
 */
interface ComposableWindowOverlay {
  /** How the window treats the soft keyboard. */
  val softInputMode: MarketSoftInputMode

  /**
   * The window of this overlay at [index] among the host's overlays; [isLast] when it is the
   * topmost one. Once [shouldAnimateOut] is set, the window animates out and then calls
   * [onDismissed].
   */
  @Composable
  fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay
}
