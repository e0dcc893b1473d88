package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

/**
 * An [AndroidOverlay] that wraps a [LayerDialogRendering] and shows the dialog built by its
 * [LayerDialogRendering.dialogForScreen].
 *
 * @param wrapped The [LayerDialogRendering] that will be shown by this overlay.
 */
internal class LayerDialogAsAndroidOverlay<L : LayerDialogRendering<L>>(
  val wrapped: LayerDialogRendering<L>
) : Screen, Unwrappable, AndroidOverlay<LayerDialogAsAndroidOverlay<L>>, Compatible {
  /**
   * Keyed on the wrapped rendering plus a suffix, so a new rendering updates the existing overlay
   * only when its wrapped value would itself be compatible.
   */
  override val compatibilityKey: String = Compatible.keyFor(wrapped, "AsAndroidOverlay")
  override val unwrapped: Any get() = wrapped

  override val dialogFactory: OverlayDialogFactory<LayerDialogAsAndroidOverlay<L>> =
    object : OverlayDialogFactory<LayerDialogAsAndroidOverlay<L>> {
      // The class literal cannot carry L, so the generic type is cast back on.
      @Suppress("UNCHECKED_CAST")
      override val type: KClass<LayerDialogAsAndroidOverlay<L>> =
        LayerDialogAsAndroidOverlay::class as KClass<LayerDialogAsAndroidOverlay<L>>

      @Suppress("UNCHECKED_CAST")
      override fun buildDialog(
        initialRendering: LayerDialogAsAndroidOverlay<L>,
        initialEnvironment: ViewEnvironment,
        context: Context
      ): OverlayDialogHolder<LayerDialogAsAndroidOverlay<L>> {
        // L is erased at runtime, so this cast is unchecked. The dialog is built once from the
        // first rendering.
        val dialog: Dialog = wrapped.dialogForScreen(initialRendering.wrapped as L, context)!!
        // The dialog is not updated on later renderings, and bounds are not tracked.
        return OverlayDialogHolder(initialEnvironment, dialog, null) { _, _ -> }
      }
    }
}
