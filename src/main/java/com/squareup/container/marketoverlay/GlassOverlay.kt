/*
 * Describes a modal shown as glass. On the dialog path its factory builds a CardDialog-themed
 * dialog, and as a Compose window createWindow animates a full-modal overlay using the glass
 * style. Unlike FullModal, it has a fixed ADJUST_RESIZE soft-input mode and no Marin or decor
 * settings, so map only needs to carry the name over.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A modal overlay that shows its [content] in a `CardDialog` styled dialog, and with the glass
 * overlay style when composed as a window.
 */
internal class GlassOverlay<C : Screen>(
  override val content: C,
  override val name: String?
) : MarketOverlay<C>(content), AndroidOverlay<GlassOverlay<C>>, ModalOverlay, ComposableWindowOverlay {

  /**
   * This is fixed for every instance rather than taken as a constructor parameter, so it holds
   * after map without being copied.
   */
  override val softInputMode = MarketSoftInputMode.ADJUST_RESIZE

  override val dialogFactory: OverlayDialogFactory<GlassOverlay<C>> = GlassOverlayDialogFactory()

  override fun <D : Screen> map(transform: (C) -> D): GlassOverlay<D> =
    GlassOverlay(transform(content), name)

  @Composable
  override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // The style is computed from the current stylesheet's glass entry. The key falls back to index
    // when name is null, so the first unnamed window gets "glass overlay 0".
    return AnimateOverlay(
      index = index,
      shouldAnimateOut = shouldAnimateOut,
      style = MarketContext.marketStylesheet().glassComposeOverlayStyle(),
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
              PosWorkflowRendering(
                rendering = content,
                modifier = Modifier.fillMaxSize()
              )
            }
          },
          key = "glass overlay ${name ?: index}",
          style = { style }
        )
      },
      onDismissed = onDismissed
    )
  }
}
