/*
 * Presents a workflow Screen as a modal sheet in one of two forms: an Android dialog, which
 * dialogFactory gets from a sheet runner, or a Compose sheet built in createSheet. On the Compose
 * path the dismiss callback is wrapped so that a cancelled dismissal also calls onCancel, before
 * or after onDismissed according to shouldCallOnCancelAfterDialogDismissed. map carries every
 * setting over to the transformed sheet, so both forms keep the same cancel behaviour.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.modal.runnerForSheet
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

/**
 * A sheet that wraps a [View] based screen. When using this overlay,
 * the wrapped screen is expected to manually implement backpress and back arrow
 * handling.
 */
class ViewBasedSheetModal<C : Screen>(
  @Suppress("UNUSED_PARAMETER")
  `internal`: Boolean,
  content: C,
  override val name: String? = null,
  onCancel: () -> Unit = noOpOnCancel,
  shouldCallOnCancelAfterDialogDismissed: Boolean = false
) : CancellableOverlay<C>(
  content,
  onCancel,
  shouldCallOnCancelAfterDialogDismissed
), AndroidOverlay<ViewBasedSheetModal<C>>, ModalOverlay, ComposableSheetOverlay {
  /**
   * Name, onCancel and the cancel-order flag carry over unchanged, so the mapped sheet cancels the
   * same way as this one.
   */
  override fun <U : Screen> map(transform: (C) -> U): ViewBasedSheetModal<U> =
    ViewBasedSheetModal(true, transform(content), name, onCancel, shouldCallOnCancelAfterDialogDismissed)

  /**
   * Dialog form of the sheet, built by the sheet runner; createSheet below is the Compose form.
   */
  override val dialogFactory: OverlayDialogFactory<ViewBasedSheetModal<C>> =
    object : OverlayDialogFactory<ViewBasedSheetModal<C>> {
      override val type = ViewBasedSheetModal::class
      override fun buildDialog(
        initialRendering: ViewBasedSheetModal<C>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<ViewBasedSheetModal<C>> {
        // The sheet runner is picked once for each dialog, from the Market context resolved from
        // the initial environment and the Android context.
        val marketContext = initialEnvironment.marketContext(context)
        val runner = runnerForSheet(
          marketContext
        )

        return runner.createDialogInHolder(
          initialRendering,
          initialEnvironment
        )
      }
    }

  @Composable
  override fun createSheet(
    index: Int,
    isLast: Boolean,
    shouldAnimateOut: Boolean,
    onRequestDismiss: () -> Unit,
    onDismissed: () -> Unit
  ): ComposeOverlay {
    // Keyed on onDismissed and on this overlay instance, so a new rendering's onCancel and flag
    // are captured rather than stale ones. Example: cancelled = false calls only onDismissed;
    // cancelled = true with the flag false calls onCancel and then onDismissed.
    val onDismissedWrapper = remember(onDismissed, this@ViewBasedSheetModal) {
      { cancelled: Boolean ->
        if (cancelled && !shouldCallOnCancelAfterDialogDismissed) onCancel()
        onDismissed()
        // onCancel runs only when the sheet was cancelled, before or after onDismissed as
        // shouldCallOnCancelAfterDialogDismissed specifies.
        if (cancelled && shouldCallOnCancelAfterDialogDismissed) onCancel()
      }
    }

    // Remembered so the sheet gets the same lambda while onRequestDismiss is unchanged; it only
    // forwards the request and never calls onCancel.
    val onRequestDismissWrapper = remember(onRequestDismiss) {
      {
        onRequestDismiss()
      }
    }

    // shouldAnimateOut starts the exit animation, and the sheet later reports its dismissal
    // through onDismissedWrapper with whether it was cancelled. The key falls back to the index
    // when name is null; an unnamed sheet at index 1 gets "view based sheet 1".
    return ComposeOverlay.SheetOverlay(
      startExitAnimation = shouldAnimateOut,
      onSheetDismissed = onDismissedWrapper,
      onRequestDismiss = onRequestDismissWrapper,
      overlayContent = {
        TaggedOverlayContent(isLast, isLast) {
          // Both tag flags follow isLast here, while the blade passes false for the second.
          PosWorkflowRendering(content)
        }
      },
      key = "view based sheet ${name ?: index}"
    )
  }
}
