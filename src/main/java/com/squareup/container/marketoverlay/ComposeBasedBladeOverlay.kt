/*
 * Builds a blade overlay that can show in two ways. ComposeOverlayContent composes it as a window
 * through createWindow, or it shows as a dialog through dialogFactory. Either way, only the
 * content is rendered by the workflow, while cancelling stays with onCancel.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.composeBladeOverlayStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A blade that shows Compose [content]; unlike [ViewBasedBladeOverlay] it handles back itself by
 * calling [onCancel].
 */
class ComposeBasedBladeOverlay<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
) : CancellableOverlay<C>(content, onCancel), AndroidOverlay<ComposeBasedBladeOverlay<C>>,
  ComposableWindowOverlay {

  /**
   * Only the content is transformed. The name, soft input mode and onCancel carry over, so the
   * mapped blade cancels and keys the same way.
   */
  override fun <U : Screen> map(transform: (C) -> U): ComposeBasedBladeOverlay<U> =
    ComposeBasedBladeOverlay(transform(content), name, softInputMode, onCancel)

  /** Used when this overlay is shown as an Android dialog rather than composed as a window. */
  @Suppress("UNCHECKED_CAST")
  override val dialogFactory: OverlayDialogFactory<ComposeBasedBladeOverlay<C>> =
    ComposeBasedBladeOverlayDialogFactory() as OverlayDialogFactory<ComposeBasedBladeOverlay<C>>

  /**
   * AnimateOverlay animates from shouldAnimateOut and calls onDismissed after the exit. The key
   * prefers the name: an unnamed blade at index 2 gets "compose blade overlay 2" and changes key
   * if its index changes, while a named one keeps its key.
   */
  @Composable
  override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay = AnimateOverlay(
    index = index,
    shouldAnimateOut = shouldAnimateOut,
    style = MarketContext.marketStylesheet().composeBladeOverlayStyle(),
    showOverlay = { progress, style ->
      ComposeOverlay.BladeOverlay(
        progress = progress,
        softInputMode = softInputMode,
        overlayContent = {
          TaggedOverlayContent(isLast, isLast) {
            // Only the topmost blade registers a back handler, so one back press cancels just the
            // top blade, and blades beneath it ignore back.
            if (isLast) PosBackHandler(onCancel)
            PosWorkflowRendering(content)
          }
        },
        key = "compose blade overlay ${name ?: index}",
        style = { style }
      )
    },
    onDismissed = onDismissed
  )
}
