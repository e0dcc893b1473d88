/*
 * Binds an image model to a plain AppCompatImageView with no child refs. The drawable is set only
 * through ifChangedOrNew, so a rebind with the same drawable leaves the view as it is.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.toDrawable

internal class ImageViewRef(
  context: Context
) : StandardViewRef<ImageModel<*>, ImageView>(context) {
  override fun createView(
    context: Context,
    model: ImageModel<*>
  ): AppCompatImageView {
    return AppCompatImageView(context)
  }

  override val children: Sequence<ViewRef<*, *>> = emptySequence()

  override fun doBind(
    oldModel: ImageModel<*>?,
    newModel: ImageModel<*>
  ) {
    super.doBind(oldModel, newModel)
    // The drawable is converted with this ref's context, and the !! makes a null drawable in the
    // new model throw here.
    ifChangedOrNew(oldModel?.drawable, newModel.drawable) { drawable ->
      androidView.setImageDrawable(drawable!!.toDrawable(context))
    }
  }
}
