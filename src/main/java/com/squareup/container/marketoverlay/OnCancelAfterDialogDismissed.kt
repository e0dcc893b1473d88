package com.squareup.container.marketoverlay

/**
 * Some dialogs require the onCancel event to be called after the dialog has been dismissed.
 * This class holds the onCancel until the dialog has been dismissed.
 */
public class OnCancelAfterDialogDismissed {

  public fun isPending(): Boolean = onCancel != null

  private var onCancel: (() -> Unit)? = null

  public fun setFrom(overlay: CancellableOverlay<*>?) {
    // A null overlay, or one that does not opt in, clears any pending callback.
    onCancel = if (overlay?.shouldCallOnCancelAfterDialogDismissed == true) {
      overlay.onCancel
    } else {
      null
    }
  }

  public fun clear() {
    onCancel = null
  }

  public operator fun invoke() {
    val callMe = onCancel
    // The callback is cleared before it is called, so it runs at most once, even if invoke is
    // re-entered from inside it.
    onCancel = null
    callMe?.invoke()
  }
}
