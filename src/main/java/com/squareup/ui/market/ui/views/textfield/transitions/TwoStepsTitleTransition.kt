/*
 * Runs the title transition in two halves. Up to fraction 0.5, the collapsed text is redrawn in
 * place while its color fades out and a version at the collapsed size, with the expanded typeface
 * and color, fades in. Above 0.5, that intermediate version travels to the expanded layout.
 * setupPaint builds the paints, the intermediate and travelling texts and the transparent colors
 * once, and must run before draw.
 */
package com.squareup.ui.market.ui.views.textfield.transitions

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.ui.extensions.configureOptimalTextFlagsSubpixel
import com.squareup.ui.market.ui.extensions.toTransparent
import com.squareup.ui.market.ui.views.textfield.LaidoutText
import com.squareup.ui.market.ui.views.textfield.TitlePlugin

class TwoStepsTitleTransition : TitlePlugin.TitleTransition {
  @ColorInt
  private var transparentCollapsedColor: Int = 0

  @ColorInt
  private var transparentIntermediateColor: Int = 0

  private lateinit var alphaPaint: TextPaint
  private lateinit var blendPaint: TextPaint
  private lateinit var travellingPaint: TextPaint
  private lateinit var intermediatePaint: TextPaint
  private lateinit var intermediateText: LaidoutText
  private lateinit var travellingText: LaidoutText

  override fun setupPaint(
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    alphaPaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      textSize = collapsedText.paint.textSize
      typeface = collapsedText.paint.typeface
    }
    blendPaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      textSize = collapsedText.paint.textSize
      typeface = expandedText.paint.typeface
    }
    travellingPaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      typeface = expandedText.paint.typeface
    }
    intermediatePaint = TextPaint().apply {
      configureOptimalTextFlagsSubpixel()

      typeface = expandedText.paint.typeface
      color = expandedText.paint.color
      textSize = collapsedText.paint.textSize
    }
    // intermediateText takes collapsedText's layout with the expanded typeface and color at the
    // collapsed size; it is the start point of the second half.
    intermediateText = collapsedText.copy(paint = intermediatePaint)
    travellingText = expandedText.copy(paint = travellingPaint, rect = RectF())
    transparentCollapsedColor = collapsedText.paint.color.toTransparent()
    transparentIntermediateColor = expandedText.paint.color.toTransparent()
  }

  override fun draw(
    canvas: Canvas,
    fraction: Float,
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    // Re-synced with the collapsedText passed for this frame, before either half reads it.
    intermediateText.moveTo(collapsedText)

    // First half blends the collapsed style in place, second half travels to the expanded position.
    if (fraction > 0.5f) {
      // Rescales the upper half to 0..1: fraction 0.75 gives 0.5, and 1 gives 1.
      drawMixTravelling(canvas, (fraction - 0.5f) * 2, expandedText)
    } else {
      // Fraction 0.25 gives 0.5 here. Exactly 0.5 takes this branch with 1, which ends with the
      // collapsed color fully replaced by the intermediate one.
      drawMixBlend(canvas, fraction * 2, collapsedText)
    }
  }

  private fun drawMixTravelling(
    canvas: Canvas,
    fraction: Float,
    expandedText: LaidoutText
  ) {
    travellingText.interpolate(fraction, intermediateText, expandedText)
    travellingText.drawText(canvas)
  }

  private fun drawMixBlend(
    canvas: Canvas,
    fraction: Float,
    collapsedText: LaidoutText
  ) {
    alphaPaint.color = ColorUtils.blendARGB(collapsedText.paint.color, transparentCollapsedColor, fraction)
    blendPaint.color = ColorUtils.blendARGB(transparentIntermediateColor, intermediateText.paint.color, fraction)

    collapsedText.drawText(canvas, alphaPaint)
    // Both draws use collapsedText's layout; blendPaint is drawn second, so the incoming style
    // lies over the fading one.
    collapsedText.drawText(canvas, blendPaint)
  }
}
