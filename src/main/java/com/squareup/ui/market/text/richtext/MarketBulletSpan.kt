package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * A [MarketBulletSpan] marks a paragraph as being part of a bullet list.
 *
 * When rendered, it draws a bullet point in the leading margin.
 */
class MarketBulletSpan(
  density: Density
) : LeadingMarginSpanWithDensity(density), MarketListItemSpan {

  override fun split(
    text: Spannable,
    newParagraphBoundary: Int
  ) {
    // Both bounds are read before the span is moved, because afterwards its end would be
    // newParagraphBoundary.
    val paragraphStart = text.getSpanStart(this)
    val paragraphEnd = text.getSpanEnd(this)
    // Keep this span on the first paragraph.
    text.setListItemSpan(this, paragraphStart, newParagraphBoundary)
    // Create a new item for the second paragraph.
    text.setListItemSpan(
      MarketBulletSpan(density),
      newParagraphBoundary,
      paragraphEnd
    )
  }

  /**
   * The margin is the larger of the bullet radius and the minimum width. At 2px per sp, that is
   * max(6, 48) = 48.
   */
  override fun Density.getLeadingMargin(
    first: Boolean
  ): Int {
    val minMargin = MarketListItemMarginMinWidth.toPx()
    val bulletRadius = MarketBulletRadius.toPx()
    return bulletRadius.coerceAtLeast(minMargin).roundToInt()
  }

  override fun Density.drawLeadingMargin(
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
  ) {
    // Only draw the bullet on the first line of the paragraph.
    if ((text as Spanned).getSpanStart(this@MarketBulletSpan) != start) return

    // The paint is shared with the text, so its style is restored after the bullet is drawn.
    val oldStyle = paint.style
    paint.style = Paint.Style.FILL
    val bulletRadius = MarketBulletRadius.toPx()
    val cy = (top + bottom) / 2f
    // Stepping one radius along dir puts the bullet's edge at x in either direction. For x=0 and
    // r=6, cx is 6 in LTR.
    val cx = x + dir * bulletRadius
    canvas.drawCircle(cx, cy, bulletRadius, paint)
    paint.style = oldStyle
  }
}
