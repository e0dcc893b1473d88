package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/**
 * Shared behavior between the dialog runners: tracks the created dialog, its cover area
 * and its dismiss callbacks.
 */
public abstract class MarketDialogRunnerImpl<ViewT : View, DialogT : ComponentDialog> :
  BaseMarketDialogRunner {

  override lateinit var decorView: ViewT

  protected var dialog: DialogT? = null
    private set

  private var cancelCoverArea: (() -> Unit)? = null
  private var coverAreaView: View? = null

  /**
   * The screen area of the cover area, kept up to date by [setCoverAreaLocation].
   */
  protected val coverArea: Rect = Rect()

  /**
   * Callback handed to [doCreateDialog], for when the dismissal of this dialog is requested.
   */
  override var onDismiss: () -> Unit = {}

  /** A callback function executed after the actual dismissal of this dialog. */
  override var onDialogDismissed: () -> Unit = {}

  override fun setAnchorLocation(rect: Rect) {
    super.setAnchorLocation(rect)
  }

  override fun setAnchorView(view: View?) {
    super.setAnchorView(view)
  }

  override fun setCoverAreaView(view: View) {
    // Setting the same view again is a no-op, so listeners are never registered twice.
    if (coverAreaView != view) {
      // Tracking of the previous view stops before the new one starts.
      cancelCoverArea?.invoke()
      coverAreaView = view
      cancelCoverArea = listenToCoordinates(view, ::setCoverAreaLocation)
    }
  }

  override fun setCoverAreaLocation(rect: Rect) {
    // Rects with negative top or bottom coordinates are ignored.
    if (rect.top < 0 || rect.bottom < 0) return
    coverArea.set(rect)
    // Skips the attachment check. With no dialog yet this does nothing, but coverArea is kept and
    // applied at creation.
    maybeUpdateDialogLocation(checkIfAttached = false)
  }

  /**
   * Creates the dialog, keeps it in [dialog] and sets its initial location.
   */
  override fun createDialog(context: Context): DialogT = doCreateDialog(context, onDismiss).also {
    dialog = it

    // Applies any coverArea recorded before the dialog existed.
    updateDialogLocation(it)

    it.setOnDismissListener {
      // Runs while dialog is still set; onDismissHandler clears it afterwards.
      onDialogDismissed()
      onDismissHandler()
    }
  }

  /**
   * Called when the dialog is dismissed, for any reason. This is called after [onDialogDismissed],
   * and will typically involve setting [dialog] to null and cleaning up resources that don't
   * make sense to keep around past when the dialog is gone.
   */
  protected open fun onDismissHandler() {
    cancelCoverArea?.invoke()
    cancelCoverArea = null
    coverAreaView = null
    dialog = null
  }

  /**
   * Returns null when there is no dialog, otherwise Unit, whether or not the location was updated.
   */
  public fun maybeUpdateDialogLocation(checkIfAttached: Boolean = true): Unit? =
    dialog?.run {
      // Unless [checkIfAttached] is false, the location is only updated while the dialog's
      // window decor view is attached.
      if (window?.decorView?.isAttachedToWindow == true || !checkIfAttached) {
        updateDialogLocation(this)
      }
    }

  /**
   * Implementations must provide a method that can construct this dialog given the [onDismiss]
   * callback for when the dismiss of this dialog is requested.
   */
  abstract fun doCreateDialog(
    context: Context,
    onDismiss: () -> Unit
  ): DialogT

  /**
   * Implementations must provide a method that can update the location of this dialog once
   * - It has been created or
   * - When [coverArea] changes.
   */
  abstract fun updateDialogLocation(dialog: DialogT)
}
