/*
 * Tracks the view a dialog sticks to by listening to its coordinates and copying each update into
 * anchorLocation, which then asks for the dialog to be moved. At most one listener is active:
 * changing the anchor or dismissing the dialog cancels it.
 */
package com.squareup.ui.market.modal

import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

abstract class AnchoredMarketDialogRunnerImpl<ViewT : View, DialogT : ComponentDialog> :
    MarketDialogRunnerImpl<ViewT, DialogT>() {

  private var anchorView: View? = null
  private var cancelAnchor: (() -> Unit)? = null

  protected val anchorLocation: Rect = Rect()

  override fun setAnchorView(view: View?) {
    // Setting the same view again does nothing, so no second listener is added.
    if (anchorView != view) {
      cancelAnchor?.let { it() }
      anchorView = view
      if (view == null) {
        cancelAnchor = null
        // Without an anchor the location is refreshed once, and anchorLocation keeps its last
        // rectangle.
        maybeUpdateDialogLocation()
      } else {
        cancelAnchor = listenToCoordinates(view) { anchorLocation -> setAnchorLocation(anchorLocation) }
      }
    }
  }

  /**
   * Final, so the anchor listener is always cancelled when the dialog is dismissed.
   */
  final override fun onDismissHandler() {
    super.onDismissHandler()
    cancelAnchor?.invoke()
  }

  override fun setAnchorLocation(rect: Rect) {
    anchorLocation.set(rect)
    maybeUpdateDialogLocation(false)
  }

  protected val hasAnchorLocation: Boolean
    get() = anchorView != null
}
