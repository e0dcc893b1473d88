/*
 * ListView that draws a one-pixel rule for children implementing HorizontalRule. drawChild reads
 * the child's rule position and draws the child only if its drawSelf returns true. It then paints
 * a light gray line across the full canvas width at that y. Other children draw normally, and
 * padding clipping is turned off.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Subclass of {@link ListView} that draws a {@linkplain HorizontalRule one-pixel separator}
 * for each child that asks for it.
 */
open class HorizontalRuleListView constructor(
  context: Context,
  attrs: AttributeSet?
) : ListView(context, attrs) {

  private val rulePaint = Paint()
  private var ruler: HorizontalRule? = null
  private var rulePosition: Int = 0

  init {
    rulePaint.color = resources.getColor(R.color.marin_light_gray)
    rulePaint.strokeWidth = 0f

    clipToPadding = false
  }

  override fun drawChild(
    canvas: Canvas,
    child: View,
    drawingTime: Long
  ): Boolean {
    var more: Boolean

    if (child is HorizontalRule) {
      ruler = child
      rulePosition = child.rulePosition
      if (child.drawSelf()) {
        super.drawChild(canvas, child, drawingTime)
      }
      more = true
      // A position of -1 means no rule is drawn. For position 40 the rectangle spans y 40 to 41,
      // which is one pixel high.
      if (rulePosition != -1) {
        canvas.drawRect(
            0f,
            rulePosition.toFloat(),
            canvas.width.toFloat(),
            (rulePosition + 1).toFloat(),
            rulePaint
        )
      }
      ruler = null
    } else {
      more = super.drawChild(canvas, child, drawingTime)
    }

    return more
  }
}
