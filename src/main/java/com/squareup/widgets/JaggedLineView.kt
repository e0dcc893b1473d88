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
 *  Draws a sawtooth line filled with [fillColor] and outlined with [borderColor].
 */
class JaggedLineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : View(context, attrs) {
  private val path = Path()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  var fillColor: Int = Color.WHITE
  var borderColor: Int = Color.WHITE

  var triangleCount = 10

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JaggedLineView)
    fillColor = typedArray.getColor(R.styleable.JaggedLineView_fillColor, fillColor)
    borderColor = typedArray.getColor(R.styleable.JaggedLineView_borderColor, borderColor)
    triangleCount = typedArray.getInt(R.styleable.JaggedLineView_triangleCount, triangleCount)
    typedArray.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Integer division: width 105 with 10 triangles gives 10 px each. A zero triangleCount throws
    // here, and width below triangleCount gives a zero step, which throws.
    val triangleWidth = width / triangleCount
    val heightF = height.toFloat()
    val widthF = width.toFloat()

    // Starts at the top-left corner and runs down the left edge before the teeth.
    path.moveTo(0f, 0f)
    path.lineTo(0f, heightF)

    (0..width + triangleWidth).step(triangleWidth)
        .map { it.toFloat() }
        .zipWithNext()
        .forEach { (start, end) ->
          path.lineTo((start + end) / 2, 1f)
          // Each pair of points makes one tooth: up to its midpoint near the top, then down to its
          // end at the bottom.
          path.lineTo(end, heightF)
        }

    // Connect the two vertices of the jagged line with a linear equation from which to draw a
    // straight line to the top right edge of the canvas.
    fun calcLastTriangleEdgeY(): Float {
      // Finds where the last tooth edge crosses the right edge. With width 105, height 100 and
      // triangleWidth 10, that edge rises from (100, 100) to (115, 0), giving y ≈ 66.7 at x = 105.
      val x1 = triangleCount * triangleWidth
      val y1 = heightF
      val x2 = widthF + triangleWidth
      val y2 = 0f
      val slope = (y2 - y1) / (x2 - x1)
      val b = (slope * x1 - y1) * -1

      val x: Float = width.toFloat()
      return slope * x + b
    }

    val lastDrawnY = calcLastTriangleEdgeY()

    // Continues one pixel inside the right edge, so the stroke stays within the view.
    path.lineTo(widthF - 1, lastDrawnY)
    path.lineTo(widthF - 1, 0f)
    path.lineTo(0f, 0f)
    path.fillType = Path.FillType.WINDING

    paint.style = Paint.Style.FILL
    paint.color = fillColor
    canvas.drawPath(path, paint)

    paint.color = borderColor
    paint.style = Paint.Style.STROKE
    canvas.drawPath(path, paint)

    // Paint over the border along the top edge with the fill color.
    paint.color = fillColor
    canvas.drawLine(1f, 0f, widthF - 1, 0f, paint)

    // The path is a reused field, so it must be cleared or each draw would add to the last one's
    // segments.
    path.reset()
  }
}
