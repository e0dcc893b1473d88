/*
 * Crossfades two travelling copies of the title between the collapsed and expanded layouts.
 * setupPaint builds transparent-colored copies of both texts once. Each draw moves a
 * collapsed-styled copy from collapsedText toward the transparent expanded copy, and an
 * expanded-styled copy from the transparent collapsed copy toward expandedText. setupPaint must
 * run before draw because all four fields are lateinit.
 */
package com.squareup.ui.market.ui.views.textfield.transitions

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import com.squareup.ui.market.ui.extensions.configureOptimalTextFlagsSubpixel
import com.squareup.ui.market.ui.extensions.toTransparent
import com.squareup.ui.market.ui.views.textfield.LaidoutText
import com.squareup.ui.market.ui.views.textfield.TitlePlugin

class AlphaTravellingTitleTransition : TitlePlugin.TitleTransition {
  private lateinit var travellingCollapsedText: LaidoutText
  private lateinit var travellingExpandedText: LaidoutText
  private lateinit var transparentCollapsedLaidoutText: LaidoutText
  private lateinit var transparentExpandedLaidoutText: LaidoutText

  /**
   * Builds a new paint with this paint's typeface and size and its color passed through
   * Int.toTransparent; inside apply, this@toTransparent is the source paint, not the new one.
   */
  fun TextPaint.toTransparent(): TextPaint {
    return TextPaint().apply {
      configureOptimalTextFlagsSubpixel()
      typeface = this@toTransparent.typeface
      textSize = this@toTransparent.textSize
      color = this@toTransparent.color.toTransparent()
    }
  }

  override fun setupPaint(
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    transparentCollapsedLaidoutText = collapsedText.copy(paint = collapsedText.paint.toTransparent())
    transparentExpandedLaidoutText = expandedText.copy(paint = expandedText.paint.toTransparent())

    travellingCollapsedText = expandedText.copy(
        paint = collapsedText.paint.toTransparent(),
        rect = RectF()
    )
    travellingExpandedText = expandedText.copy(
        paint = expandedText.paint.toTransparent(),
        rect = RectF()
    )
  }

  override fun draw(
    canvas: Canvas,
    fraction: Float,
    collapsedText: LaidoutText,
    expandedText: LaidoutText
  ) {
    travellingCollapsedText.interpolate(fraction, collapsedText, transparentExpandedLaidoutText)
    travellingExpandedText.interpolate(fraction, transparentCollapsedLaidoutText, expandedText)

    // The expanded copy is drawn first, so the collapsed copy lands on top where they overlap.
    travellingExpandedText.drawText(canvas)
    travellingCollapsedText.drawText(canvas)
  }
}
