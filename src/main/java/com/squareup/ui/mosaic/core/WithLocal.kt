package com.squareup.ui.mosaic.core

import android.content.Context

/**
 * A virtual [ViewRef] layer that defines a new local in an entire subtree.
 */
public object WithLocal {
  data class Model<P : Any, T>(
    override val params: P,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>(), LateLocals {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  /**
   * Adds no behaviour of its own. The new local travels in the model's locals, which withLocal
   * sets.
   */
  private class Ref(context: Context) : VirtualViewRef<Model<*, *>>(context)
}
