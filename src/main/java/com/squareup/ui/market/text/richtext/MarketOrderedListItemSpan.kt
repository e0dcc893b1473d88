package com.squareup.ui.market.text.richtext

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

internal class MarketOrderedListItemSpan(itemIndex: Int, density: Density) : MarketListItemSpan,
  LeadingMarginSpanWithDensity(density) {

  /**
   * Renumbering updates this in place. equals and hashCode depend only on this value.
   */
  var itemIndex = itemIndex

  /** Ordinal prefix characters, to be drawn. */
  private val ordinal get() = "${itemIndex + 1}. "

  /** Width of the prefix characters, measured when last drawn. */
  private var ordinalWidth = 0

  /**
   * The second half gets itemIndex + 1, and the items after it are renumbered from itemIndex + 2.
   * Splitting index 0 gives 0, 1, then 2 onward.
   */
  override fun split(
    text: Spannable,
    newParagraphBoundary: Int
  ) {
    // Both bounds are read before this span is moved to end at the boundary.
    val paragraphStart = text.getSpanStart(this)
    val paragraphEnd = text.getSpanEnd(this)
    // Keep this span on the first paragraph.
    text.setListItemSpan(this, paragraphStart, newParagraphBoundary)
    // Create a new item for the second paragraph.
    text.setListItemSpan(
      MarketOrderedListItemSpan(itemIndex + 1, density),
      newParagraphBoundary,
      paragraphEnd
    )
    // Restart numbering for all subsequent list items.
    text.restartOrderedListItemNumbering(paragraphEnd, itemIndex + 2)
  }

  override fun Density.getLeadingMargin(
    first: Boolean
  ): Int {
    // ordinalWidth stays 0 until the first draw, so the minimum width applies until then.
    val minMargin = MarketListItemMarginMinWidth.roundToPx()
    return ordinalWidth.coerceAtLeast(minMargin)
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
    // Only draw the ordinal on the first line of the paragraph.
    if ((text as Spanned).getSpanStart(this@MarketOrderedListItemSpan) != start) return
    // Measured on every first-line draw, so the next margin reflects the current ordinal and
    // paint.
    ordinalWidth = ceil(paint.measureText(ordinal)).toInt()
    canvas.drawText(
      /* text = */ ordinal,
      /* x = */ x.toFloat(),
      /* y = */ baseline.toFloat(),
      /* paint = */ paint
    )
  }

  override fun toString(): String {
    return "MarketOrderedListItemSpan(itemIndex=$itemIndex)"
  }

  override fun hashCode(): Int {
    return itemIndex.hashCode()
  }

  /**
   * Spans with the same itemIndex compare equal regardless of position or density.
   */
  override fun equals(other: Any?): Boolean {
    return other is MarketOrderedListItemSpan && other.itemIndex == itemIndex
  }
}
