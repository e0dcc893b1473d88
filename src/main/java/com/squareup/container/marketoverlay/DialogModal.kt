/*
 * Wraps a Screen rendering as a modal overlay that can be shown in two ways: as an Android dialog
 * built by the Market dialog runner through dialogFactory, or as a Compose window from
 * createWindow that animates in and out. The name, when given, labels the Compose overlay, and
 * softInputMode is passed to that window.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.runnerForDialog
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A dialog being shown modal over other rendered screens.
 *
 * The wrapped [content] [rendering][Screen] is shown as a modal window.
 *
 * Use the [name] parameter to help identify this overlay; it is part of the overlay's tag.
 */
public class DialogModal<C : Screen>(
  content: C,
  override val name: String? = null,
  override val softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_RESIZE,
) : MarketOverlay<C>(content),
  AndroidOverlay<DialogModal<C>>,
  ModalOverlay,
  ComposableWindowOverlay {

  /**
   * Only the content is transformed; name and softInputMode are copied over so the mapped overlay
   * keeps the same label and keyboard behaviour.
   */
  override fun <U : Screen> map(transform: (C) -> U): DialogModal<U> {
    return DialogModal(transform(content), name, softInputMode)
  }

  /**
   * Resolves a Market context from the environment and the Android context, then has the runner
   * build the dialog holder from the first overlay and environment; the cast throws if the runner
   * is not a BaseMarketDialogRunner.
   */
  override val dialogFactory: OverlayDialogFactory<DialogModal<C>> =
    OverlayDialogFactory<DialogModal<C>> { initialOverlay, initialEnvironment, context ->
      val marketCtx = initialEnvironment.marketContext(context)
      (runnerForDialog(marketCtx) as BaseMarketDialogRunner).createDialogInHolder(
        initialRendering = initialOverlay,
        initialEnvironment = initialEnvironment
      )
    }

  @Composable override fun createWindow(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    val dialogModalStyle = MarketContext.marketStylesheet()
      .dialogModalComposeOverlayStyle
    // The overlay label falls back to the stack index, so an unnamed modal at index 2 is labelled
    // "dialog overlay 2".
    return AnimateOverlay(
      index,
      shouldAnimateOut,
      dialogModalStyle,
      { progress, style ->
        ComposeOverlay.DialogOverlay(
          progress,
          softInputMode,
          "dialog overlay ${name ?: index}",
          {
            // Both flags follow isLast, so they are true together only for the topmost overlay.
            TaggedOverlayContent(isLast, isLast) {
              PosWorkflowRendering(content)
            }
          },
          { style }
        )
      },
      onDismissed
    )
  }
}
