/*
 * Shows each toast in its own Dialog, built by a ToastDialogRunner and rendered through a
 * ComposeView, and stacks the open toasts above the bottom of a safe area. The runners and dialogs
 * lists are parallel: index i in both belongs to the same toast, and onCreate, onUpdate and
 * onRemove all address toasts by that index. The safe area is the usable screen area, including
 * the keyboard, reduced by every registered toast-free area. It is recomputed when an inset
 * animation starts or ends and whenever a free area is pushed or popped, and each recomputation
 * re-anchors the whole stack.
 */
package com.squareup.ui.market.toasts

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.components.toasts.BaseToastService
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.components.toasts.ToastServiceUI
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.hapticfeedback.HapticFeedbackService
import com.squareup.ui.market.core.theme.environment.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.core.theme.environment.hapticfeedback.MarketHapticFeedbackServiceImpl
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.text.evaluate
import kotlinx.collections.immutable.toImmutableList

internal class ComposeToastServiceImpl(
  private val context: Context,
  private val rootView: View
) : BaseToastService(), ToastServiceUI {
  /**
   * Same order and length as dialogs; the first runner is the bottom toast.
   */
  private val runners = mutableListOf<ToastDialogRunner>()
  private val dialogs = mutableListOf<Dialog>()
  private val hapticFeedbackService: HapticFeedbackService = MarketHapticFeedbackServiceImpl(rootView)

  private val toastServiceStyle: MarketToastServiceStyle =
    context.stylesheet<MarketStylesheet>().toastServiceStyle

  /**
   * Keyed by id, so pushing an existing id replaces its rect instead of adding a second one.
   */
  private val toastFreeAreas = mutableMapOf<ToastServiceUI.Id, Rect>()
  private var safeArea: Rect

  init {
    ViewCompat.setWindowInsetsAnimationCallback(
      rootView.rootView,
      object : WindowInsetsAnimationCompat.Callback(
        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
      ) {
        override fun onProgress(
          insets: WindowInsetsCompat,
          runningAnimations: List<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
          // A fraction of 0 marks an animation that has just begun, so the safe area is recomputed
          // at the start of a keyboard or inset change.
          if (runningAnimations.any { it.fraction == 0f }) {
            updateSafeArea()
          }
          return insets
        }

        override fun onEnd(animation: WindowInsetsAnimationCompat) {
          // Posted, so the recomputation runs after the current callback dispatch has finished.
          rootView.post { updateSafeArea() }
        }
      }
    )
    // Set here, after the callback is registered, to give safeArea its first value before any
    // toast is anchored.
    safeArea = context.calculateUsableArea(includeKeyboard = true)
  }

  override fun onCreate(
    index: Int,
    toast: Toast
  ) {
    val runner = ToastDialogRunner(
      context,
      toastServiceStyle
    )
    val dialog = runner.createDialog(context)
    // When a dialog closes, the remaining toasts are re-stacked so no gap is left.
    runner.onDialogDismissed = { updateAnchorLocations() }
    val contentView = ComposeView(context)
    setOwners(dialog, rootView)
    runner.contentView = contentView
    contentView.setContent {
      ContentFor(toast)
    }
    dialogs += dialog
    runners += runner
    // Runs after the runner is appended, so the new toast anchors to the decorView of the toast
    // that was last before it.
    updateAnchorLocations()

    hapticFeedbackService.performHapticFeedback(HapticFeedbackType.Click)
    dialog.show()
  }

  override fun onUpdate(
    index: Int,
    oldToast: Toast,
    newToast: Toast
  ) {
    // The cast relies on onCreate having stored a ComposeView for this index.
    val contentView = runners[index].contentView as ComposeView
    contentView.setContent {
      ContentFor(newToast)
    }
  }

  override fun onRemove(index: Int) {
    val contentView = runners[index].contentView as ComposeView
    // The composition is disposed before the runner is dropped and its dialog dismissed.
    contentView.disposeComposition()

    runners.removeAt(index)
    // Removing the same index from both lists keeps them aligned.
    val dialog = dialogs.removeAt(index)
    dialog.dismiss()
  }

  @Composable private fun ContentFor(
    toast: Toast
  ) {
    // The toast style is looked up by the toast's type.
    val toastStyle = MarketContext.marketStylesheet().toastStyle[toast.type]
    MarketToast(
      message = toast.message.evaluate(),
      onDismiss = remember(this, toast) {
        { dismiss(toast.toastId, Toast.DismissType.User) }
      }.takeIf { toast.showDismissButton },
      progress = toast.progress,
      style = toastStyle,
      toastServiceStyle = toastServiceStyle,
      actions = toast.actions.map { ClickableText(it.text.evaluate(), it.handler) }
        .toImmutableList()
    )
  }

  /**
   * Only the first runner gets a screen location; each later runner is anchored to the decorView
   * of the runner before it.
   */
  private fun updateAnchorLocations() {
    // The first toast has no anchor view.
    var anchorView: View? = null

    runners.forEach {
      it.setAnchorView(anchorView)

      // If we don't have an anchor view, set the anchor location.
      if (anchorView == null) {
        // Collapses the safe area to a zero-height line at its bottom edge, e.g. (0,0,1080,1800)
        // becomes (0,1800,1080,1800).
        it.setAnchorLocation(Rect(safeArea).apply { top = bottom })
      }

      // Now have the next toast anchor relative to this toast.
      anchorView = it.decorView
    }
  }

  /**
   * Sets an area on the screen that toasts should not be displayed on top of when they are
   * anchored to the bottom of the screen.
   */
  override fun pushToastFreeArea(
    id: ToastServiceUI.Id,
    rect: Rect
  ) {
    // The rect is copied, so later changes the caller makes to its own Rect do not move the area.
    toastFreeAreas[id] = Rect(rect)
    updateSafeArea()
  }

  /**
   * Removes the toast free area registered under the specified id.
   */
  override fun popToastFreeArea(id: ToastServiceUI.Id) {
    toastFreeAreas.remove(id)
    updateSafeArea()
  }

  private fun updateSafeArea() {
    // The fold starts from the usable area; with no free areas registered, the safe area is just
    // that usable area.
    safeArea = toastFreeAreas
      .values.fold(
        context.calculateUsableArea(includeKeyboard = true),
        { safeArea, addArea ->
          ToastSafeArea.addToastFreeArea(safeArea, addArea)
        }
      )
    updateAnchorLocations()
  }
}
