package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.unit.Density

/**
 * A [LeadingMarginSpan] that measures and draws its margin in the units of [density], which the
 * rich text state keeps current.
 */
abstract class LeadingMarginSpanWithDensity(val density: Density) : LeadingMarginSpan {

  /** The width of the leading margin, in pixels at [density]. */
  abstract fun Density.getLeadingMargin(first: Boolean): Int

  /** Draws the leading margin at [density]. */
  abstract fun Density.drawLeadingMargin(
    canvas: Canvas,
    paint: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence?,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?
  )

  final override fun getLeadingMargin(first: Boolean): Int = density.getLeadingMargin(first)

  final override fun drawLeadingMargin(
    canvas: Canvas,
    paint: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence?,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout?
  ) = density.drawLeadingMargin(canvas, paint, x, dir, top, baseline, bottom, text, start, end, first, layout)
}
