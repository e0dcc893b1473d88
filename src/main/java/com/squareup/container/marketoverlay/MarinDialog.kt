/*
 * Shows a Screen body in a ComponentDialog styled with R.style.ScrimDialog, centered inside a
 * full-size wrapper, with caller-chosen window flags added to its window. The dialog factory hands
 * the dialog to asDialogHolderWithContentAndCleanup. That helper's callback gets a holder whose
 * view is placed in the wrapper before the dialog's background and dimming are adjusted.
 */
package com.squareup.container.marketoverlay

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.fixBackgroundAndDimming

/**
 * Subclass which allows for extra window flags to be passed during construction.
 */
@Deprecated("Port to DialogModal<MarketDialogRendering> instead of using this legacy glue.")
class MarinDialog<C : Screen>(
  body: C,
  override val name: String? = null,
  internal val windowFlags: Int = 0
) : MarketOverlay<C>(body), ModalOverlay, AndroidOverlay<MarinDialog<C>> {

  /**
   * Carries windowFlags over, so a mapped dialog keeps the same extra window flags as the
   * original.
   */
  override fun <D : Screen> map(transform: (C) -> D): MarinDialog<D> =
    MarinDialog(transform(content), name, windowFlags)

  override val dialogFactory: OverlayDialogFactory<MarinDialog<C>> =
    OverlayDialogFactory { initialRendering, initialEnvironment, context ->
      val dialog = ComponentDialog(context, R.style.ScrimDialog)
      dialog.asDialogHolderWithContentAndCleanup(
        initialRendering,
        initialEnvironment
      ) { holder ->
        // Centers the content in a full-size wrapper before handing it to the dialog.
        dialog.setContentView(LinearLayout(context).apply {
          layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
          gravity = Gravity.CENTER
          // WRAP_CONTENT keeps the content at its own size, so the wrapper's CENTER gravity has
          // room to position it in the middle.
          addView(holder.view, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        })
        dialog.fixBackgroundAndDimming()

        // The !! throws NullPointerException if the dialog has no window; with the default
        // windowFlags of 0, addFlags adds no flags.
        dialog.window!!.apply {
          addFlags(windowFlags)
        }
      }
    }
}
