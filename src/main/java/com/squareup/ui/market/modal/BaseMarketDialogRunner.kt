package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog

/**
 * The anchor setters do nothing by default, so runners without an anchor need not override them.
 */
interface BaseMarketDialogRunner {

  var onDialogDismissed: () -> Unit
  var onDismiss: () -> Unit

  /**
   * The dialog view. This is the overall container, usually expected to have a window
   * background, shadow, etc., and contain the content view.
   */
  val decorView: View

  fun setCoverAreaView(view: View)

  fun setCoverAreaLocation(rect: Rect)

  /**
   * If this is an anchored dialog, this is the platform view to which it should stick.
   * No effect on blades.
   */
  fun setAnchorView(view: View?) {
  }

  /**
   * If this is an anchored dialog, this is the location on screen to which it should stick.
   * No effect on blades.
   */
  fun setAnchorLocation(rect: Rect) {
  }

  fun createDialog(context: Context): ComponentDialog
}
