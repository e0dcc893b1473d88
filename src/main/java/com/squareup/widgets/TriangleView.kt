/*
 * Fills a triangle whose base spans the bottom edge and whose apex sits at the top center, colored
 * from the TriangleView styleable or from triangleColor.
 */
package com.squareup.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Draws a solid color triangle view.
 */
class TriangleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : View(context, attrs) {
  private val path = Path()
  private val paint = Paint()
  var triangleColor: Int = Color.WHITE
    set(value) {
      paint.color = value
      field = value
    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
    triangleColor = typedArray.getColor(R.styleable.TriangleView_triangleColor, triangleColor)
    typedArray.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The path field is reused, so resetting it stops each draw from adding to the previous shape.
    path.reset()
    path.moveTo(0f, height.toFloat())
    path.lineTo(width.toFloat(), height.toFloat())
    path.lineTo(width / 2f, 0f)
    path.close()

    canvas.drawPath(path, paint)
  }
}
