/*
 * Builds an oval GradientDrawable from a CircleDrawableModel, resolving the fill color, stroke
 * width and stroke color through the given context.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable

class CircleDrawableRef(context: Context) : ShapeDrawableRef<CircleDrawableModel>(context) {
    override fun createShape(model: CircleDrawableModel) =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(model.color.toColorStateList(context))
            // The stroke width and stroke color are resolved through the same context as the fill
            // color.
            setStroke(model.strokeWidth.toSize(context), model.strokeColor.toColorStateList(context))
        }
}
