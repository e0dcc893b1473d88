/*
 * Builds a rectangular GradientDrawable from a RectangleDrawableModel, resolving colors and sizes
 * against the context held by ShapeDrawableRef.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable

class RectangleDrawableRef(
  context: Context
) : ShapeDrawableRef<RectangleDrawableModel>(context) {

  override fun createShape(model: RectangleDrawableModel): GradientDrawable {
    return GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE

      color = model.color.toColorStateList(context)
      cornerRadius = model.cornerRadius.toFloat(context)

      val strokeWidth = model.strokeWidth
      // A stroke is set only for a positive width, so null or 0.mpx leaves the rectangle without a
      // border.
      if (strokeWidth != null && strokeWidth.toFloat(context) > 0) {
        setStroke(
          strokeWidth.toSize(context),
          model.strokeColor.toColorStateList(context)
        )
      }
    }
  }
}
