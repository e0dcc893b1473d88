/*
 * Draws a floating title between its collapsed and expanded layouts: a travelling copy of the
 * expanded text is interpolated by fraction and drawn, while the collapsed text is redrawn in
 * place with its color blended toward a transparent version. setupPaint must run before draw,
 * since draw reads the lateinit paints.
 */
package com.squareup.ui.market.ui.views.textfield.transitions

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.ui.extensions.configureOptimalTextFlagsSubpixel
import com.squareup.ui.market.ui.extensions.toTransparent
import com.squareup.ui.market.ui.views.textfield.LaidoutText
import com.squareup.ui.market.ui.views.textfield.TitlePlugin

class AlphaTitleTransition : TitlePlugin.TitleTransition {
  private lateinit var alphaPaint: TextPaint
  private lateinit var travellingPaint: TextPaint
  private lateinit var travellingLaidoutText: LaidoutText

  override fun setupPaint(
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    alphaPaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      textSize = collapsedText.paint.textSize
      typeface = collapsedText.paint.typeface
    }
    travellingPaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      // Only the expanded typeface is set here; this class never sets travellingPaint's size or
      // color.
      typeface = expandedText.paint.typeface
    }
  }

  override fun draw(
    canvas: Canvas,
    fraction: Float,
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    travellingLaidoutText = expandedText.copy(paint = travellingPaint, rect = RectF())
    travellingLaidoutText.interpolate(fraction, collapsedText, expandedText)
    travellingLaidoutText.drawText(canvas, travellingPaint)

    val collapsedTransparentColor = collapsedText.paint.color.toTransparent()
    // blendARGB mixes linearly: fraction 0 keeps the collapsed color, 0.5 is halfway, and 1 gives
    // the transparent color.
    alphaPaint.color = ColorUtils.blendARGB(
        collapsedText.paint.color, collapsedTransparentColor, fraction
    )
    collapsedText.drawText(canvas, alphaPaint)
  }
}
