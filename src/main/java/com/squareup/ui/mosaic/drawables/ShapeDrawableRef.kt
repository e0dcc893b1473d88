/*
 * Base class for refs that turn shape models into drawables. Subclasses build the shape, and
 * createDrawable wraps it in an IntrinsicSizeDrawable when the model gives a size.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

abstract class ShapeDrawableRef<M : ShapeDrawableModel>(
  val context: Context
) : ImmutableDrawableRef<M, Drawable>() {

  override fun createDrawable(model: M): Drawable {
    val drawable = createShape(model)

    val width = model.width
    val height = model.height
    // Both dimensions are needed. If either is missing, the bare shape is returned.
    return if (width != null && height != null) {
      IntrinsicSizeDrawable(
        drawable,
        width.toSize(context),
        height.toSize(context)
      )
    } else {
      drawable
    }
  }

  abstract fun createShape(model: M): Drawable
}
