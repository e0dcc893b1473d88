package com.squareup.ui.market.text.richtext

import android.text.Spannable
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/** Minimum width of the leading margin of a list item. */
internal val MarketListItemMarginMinWidth = 24.sp

/** The size of the bullet, measured in radius from its center. */
internal val MarketBulletRadius = 3.sp

private const val PREVIEW_LIST_ITEM_COUNT = 11

/**
 * Renumbers the ordered list items starting with the paragraph at [paragraphStart], beginning at
 * [itemIndex].
 *
 * Stops numbering as soon as the next paragraph does not have a [MarketOrderedListItemSpan].
 */
internal fun Spannable.restartOrderedListItemNumbering(
  paragraphStart: Int,
  itemIndex: Int = 0
) {
  // Overwrite the indices in this and every following list item till the end of the list.
  var end = paragraphStart
  // Item indices are zero-based. Starting at 2 numbers the items 2, 3, 4 and draws them as "3.",
  // "4.", "5.".
  var index = itemIndex
  while (end != length) {
    val nextItem = getSpansTouchingParagraph<MarketOrderedListItemSpan>(TextRange(end))
      .filter { getSpanStart(it) == end }
    if (nextItem.isEmpty()) break
    // Two ordered items starting at the same paragraph raise an error instead of one being picked.
    if (nextItem.size > 1) {
      throwMultipleSpansError(this, end, nextItem)
    }
    val span = nextItem.first()
    // The next item must start exactly where this one ends, or numbering stops.
    end = getSpanEnd(span)
    span.itemIndex = index++
  }
}

@Preview
@Composable
fun MarketBulletSpanPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val density = LocalDensity.current
    // The long text wraps onto several lines, showing that the marker is drawn only on the first
    // line.
    val dummyItem = "sit dolor amet, ${"consectetur adipiscing elit ".repeat(20)}"

    AndroidView(
      factory = { context ->
        TextView(context).apply {
          text = buildSpannedString {
            repeat(PREVIEW_LIST_ITEM_COUNT) {
              inSpans(MarketBulletSpan(density = density)) {
                append("$it. $dummyItem")
              }
              // The newline is appended outside the span, so it separates the paragraphs.
              appendLine()
            }
          }
        }
      }
    )
  }
}

@Preview
@Composable
fun MarketOrderedListItemSpanPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val density = LocalDensity.current
    val dummyItem = "sit dolor amet, ${"consectetur adipiscing elit ".repeat(20)}"

    AndroidView(
      factory = { context ->
        TextView(context).apply {
          text = buildSpannedString {
            repeat(PREVIEW_LIST_ITEM_COUNT) { index ->
              inSpans(
                MarketOrderedListItemSpan(
                  itemIndex = index,
                  density = density
                )
              ) {
                append(dummyItem)
              }
              appendLine()
            }
          }
        }
      }
    )
  }
}
