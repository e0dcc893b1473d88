package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory

/**
 * A sheet that shows Compose [content]; unlike [ViewBasedSheetModal] it handles back itself: when
 * [allowBackToDismiss], back asks the sheet to dismiss, and [onCancel] runs once it is gone.
 */
class ComposeBasedSheetModal<C : Screen>(
  val allowBackToDismiss: Boolean,
  content: C,
  override val name: String? = null,
  onCancel: () -> Unit = noOpOnCancel,
  shouldCallOnCancelAfterDialogDismissed: Boolean = false
) : CancellableOverlay<C>(
  content,
  onCancel,
  shouldCallOnCancelAfterDialogDismissed
), AndroidOverlay<ComposeBasedSheetModal<C>>, ModalOverlay, ComposableSheetOverlay {

  override fun <U : Screen> map(transform: (C) -> U): ComposeBasedSheetModal<U> =
    ComposeBasedSheetModal(
      allowBackToDismiss,
      transform(content),
      name,
      onCancel,
      shouldCallOnCancelAfterDialogDismissed
    )

  /** Used when this overlay is shown as an Android dialog rather than composed as a sheet. */
  @Suppress("UNCHECKED_CAST")
  override val dialogFactory: OverlayDialogFactory<ComposeBasedSheetModal<C>> =
    composeBasedDialogFactory<Screen, ComposeBasedSheetModal<Screen>> {
      composeRunnerForSheet(this)
    } as OverlayDialogFactory<ComposeBasedSheetModal<C>>

  @Composable
  override fun createSheet(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onAnimateOut: () -> Unit,
    onDisposed: () -> Unit
  ): ComposeOverlay {
    val onSheetDismissed = remember(onDisposed, this@ComposeBasedSheetModal) {
      { _: Boolean ->
        onDisposed()
        onCancel()
      }
    }
    return ComposeOverlay.SheetOverlay(
      startExitAnimation = shouldAnimateOut,
      onSheetDismissed = onSheetDismissed,
      onRequestDismiss = onAnimateOut,
      overlayContent = {
        TaggedOverlayContent(isLast, isLast) {
          if (allowBackToDismiss && isLast) PosBackHandler(onAnimateOut)
          PosWorkflowRendering(content)
        }
      },
      key = "compose sheet ${name ?: index}"
    )
  }
}
