package com.squareup.ui.market.toasts

import android.app.Dialog
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Gives the [dialog]'s window the lifecycle, view model store and saved state owners of
 * [rootView], so that compose content in the toast dialog runs along with the screen it is shown
 * over.
 */
internal fun setOwners(
  dialog: Dialog,
  rootView: View
) {
  val decorView = dialog.window!!.decorView
  decorView.setViewTreeLifecycleOwner(rootView.findViewTreeLifecycleOwner())
  decorView.setViewTreeViewModelStoreOwner(rootView.findViewTreeViewModelStoreOwner())
  decorView.setViewTreeSavedStateRegistryOwner(rootView.findViewTreeSavedStateRegistryOwner())
}
