/*
 * Wraps one child model so that its view is shown or hidden by a flag. Ref binds the child before
 * it touches visibility, because androidView reads the child's view.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View

/**
 * A virtual [ViewRef] layer that changes a subtree's visibility.
 */
public object Visible {
  public data class Model<P : Any>(
    override val params: P,
    public val visible: Boolean,
    override var subModel: UiModel<Unit>? = null
  ) : VirtualUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun add(model: UiModel<Unit>) {
      subModel = model
    }
  }

  public class Ref(context: Context) : VirtualViewRef<Model<*>>(context) {
    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      ifChangedOrNew(oldModel?.visible, newModel.visible) {
        // A false flag gives INVISIBLE rather than GONE, so the hidden child still takes up layout
        // space.
        androidView.visibility = if (newModel.visible) View.VISIBLE else View.INVISIBLE
      }
    }
  }
}
