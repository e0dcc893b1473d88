/*
 * Builder that callers fill inside ToastService.show. Every property is mutable and has a default,
 * so a block only sets what it needs. The deprecated single-action properties read and write the
 * first entry of actions.
 */
package com.squareup.ui.market.core.components.toasts

import com.squareup.ui.market.core.components.toasts.Toast.DismissType
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.model.resources.TextModel

public data class MutableToast(
  override var toastId: Any,
  override var colorModeChoice: ColorModeChoice = ColorModeChoice.FallbackToSystem,
  override var type: ToastType = ToastType.INFO,
  override var message: TextModel<String> = TextModel.empty,
  override var progress: Toast.Progress? = null,
  override var actions: List<Toast.Action> = emptyList(),
  override var showDismissButton: Boolean = true,
  override var onDismiss: (DismissType) -> Unit = {},
) : Toast {

  @Deprecated("Use actions instead.")
  public var actionLabel: TextModel<String>?
    get() = actions.firstOrNull()?.text
    set(value) {
      // Any assignment replaces the whole actions list with at most one entry, so extra actions
      // are dropped. A null value clears them all. Otherwise the current handler is kept, or an
      // empty one is used.
      actions =
        if (value == null) {
          emptyList()
        } else {
          listOf(
            Toast.Action(
              text = value,
              handler = action ?: {}
            )
          )
        }
    }

  @Deprecated("Use actions instead.")
  public var action: (() -> Unit)?
    get() = actions.firstOrNull()?.handler
    set(value) {
      // This keeps the current label, or uses an empty one, so setting the handler alone still
      // yields one action.
      actions =
        if (value == null) {
          emptyList()
        } else {
          listOf(
            Toast.Action(
              text = actionLabel ?: TextModel.empty,
              handler = value
            )
          )
        }
    }

  @Deprecated("Use actions instead.")
  public fun action(
    label: TextModel<String>,
    action: () -> Unit,
  ) {
    // The label is set first. The next line then swaps in the handler and keeps this label.
    actionLabel = label
    this.action = action
  }
}
