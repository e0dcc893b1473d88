/*
 * Builds a GradientDrawable from a RectangleStyle: a solid fill color, per-corner radii resolved
 * against the context, and a border stroke only when the default border width is positive.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth

/**
 *  Converts a [RectangleStyle] to an Android Drawable.
 */
fun RectangleStyle.toDrawable(context: Context): Drawable =
    GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      color = this@toDrawable.color.toColorStateList()
      setCornerRadii(toCornerRadii(context))

      // A zero or negative width skips setStroke, so no border is drawn.
      if (this@toDrawable.defaultBorderWidth.toFloat(context) > 0) {
        setStroke(
            this@toDrawable.defaultBorderWidth.toSize(context),
            this@toDrawable.borderColor.toColorStateList()
        )
      }
    }

private fun RectangleStyle.toCornerRadii(context: Context): FloatArray {
  // The array follows GradientDrawable's clockwise order (top-left, top-right, bottom-right,
  // bottom-left), so bottomEnd comes before bottomStart.
  val (topStart, topEnd, bottomStart, bottomEnd) =
    shape.run {
      listOf(
          topStart.toFloat(context),
          topEnd.toFloat(context),
          bottomStart.toFloat(context),
          bottomEnd.toFloat(context)
      )
    }
  // Each corner takes an x and a y radius.
  return floatArrayOf(
      topStart,
      topStart,
      topEnd,
      topEnd,
      bottomEnd,
      bottomEnd,
      bottomStart,
      bottomStart
  )
}
