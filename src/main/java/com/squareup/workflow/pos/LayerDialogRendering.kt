package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Renderings implementing this interface can be added to a map of [LayerRendering]
 * against a [MainAndModal] key, and provide the function that builds their own [Dialog].
 */
interface LayerDialogRendering<D : LayerDialogRendering<D>> : LayerRendering {
  /**
   * Create a [Dialog] that implements this [LayerDialogRendering].
   * @param rendering an instance of this Rendering
   * @param context The Context associated with this Dialog.
   */
  val dialogForScreen: (rendering: D, context: Context) -> Dialog?
}
