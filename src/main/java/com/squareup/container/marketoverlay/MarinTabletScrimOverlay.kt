/*
 * Shows an empty dialog in the ScrimDialog style, with no content of its own. Its compatibility
 * key joins the layer name and the given name, so overlays with the same pair count as compatible
 * and the dialog is updated rather than rebuilt. Its runner ignores every update.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.view.WindowManager
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder

class MarinTabletScrimOverlay(name: String?, layer: MarinCardLayer) :
  AndroidOverlay<MarinTabletScrimOverlay>, Compatible, ModalOverlay {

  /**
   * String templates render null as the text null, so a layer whose name is A with a null name
   * yields the suffix "A_null".
   */
  override val compatibilityKey = Compatible.keyFor(
      this,
      "${layer.name}_$name"
  )

  override val dialogFactory: OverlayDialogFactory<MarinTabletScrimOverlay> =
    OverlayDialogFactory { _, initialEnvironment, context ->
      OverlayDialogHolder(
        initialEnvironment,
        Dialog(context, R.style.ScrimDialog).also {
          // Lets touches outside the scrim window reach the windows behind it.
          it.window?.setFlags(
              WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
              WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
          )
          // Forces the window's decor view to be created.
          it.window?.decorView
        }
      ) { _, _ -> }
    }
}
