/*
 * Describes a full-screen modal that can be shown two ways: on the workflow dialog path, where its
 * dialog factory builds an Android dialog, or as a Compose window, where createWindow wraps the
 * content in an animated full-modal overlay. Both paths render the same content screen, and map
 * keeps every other setting, so a transformed overlay is shown the same way. Only the last window
 * passed to createWindow is marked as the topmost and test-scope target.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * Full-screen modal overlay that shows its [content] as a workflow rendering.
 *
 * @param marinSupport: Passed on to [marketContext] when the dialog for this overlay is built.
 */
internal class FullModal<C : Screen>(
  content: C,
  val marinSupport: Boolean = false,
  override val name: String? = null,
  override val decorViewId: Int = R.id.root_market_modal_container,
  override val expectsLegacyBackButtonHandling: Boolean = false,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
) : MarketOverlay<C>(content), AndroidOverlay<FullModal<C>>, ModalOverlay, ComposableWindowOverlay {

  /**
   * Each instance gets its own factory, and the factory reads marinSupport from the rendering it
   * is handed rather than from this instance.
   */
  override val dialogFactory: OverlayDialogFactory<FullModal<C>> = FullModalDialogFactory()

  /**
   * Rebuilds the overlay around transform(content) and copies all five other constructor values
   * unchanged, so only the content type changes.
   */
  override fun <U : Screen> map(transform: (C) -> U): FullModal<U> =
    FullModal(
      transform(content),
      marinSupport,
      name,
      decorViewId,
      expectsLegacyBackButtonHandling,
      softInputMode
    )

  @Composable
  override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // AnimateOverlay hands progress and the full-modal stylesheet style to showOverlay. The
    // overlay key uses name when present and otherwise index, so an unnamed modal at index 2 gets
    // "full modal 2".
    return AnimateOverlay(
      index = index,
      shouldAnimateOut = shouldAnimateOut,
      style = MarketContext.marketStylesheet().fullModalComposeOverlayStyle,
      showOverlay = { progress, style ->
        ComposeOverlay.FullModalOverlay(
          progress = progress,
          softInputMode = softInputMode,
          overlayContent = {
            TaggedOverlayContent(
              isTopMost = isLast,
              isEspressoScopeTarget = isLast,
              modifier = Modifier.fillMaxSize()
            ) {
              PosWorkflowRendering<C>(
                rendering = content,
                modifier = Modifier.fillMaxSize()
              )
            }
          },
          key = "full modal ${name ?: index}",
          style = { style }
        )
      },
      onDismissed = onDismissed
    )
  }
}
