package com.squareup.ui.market.text.richtext

import androidx.compose.ui.geometry.Rect

/** Scrolls to the cursor's top when neither its top nor its bottom lies in the visible range. */
internal suspend fun MarketRichTextState.animateCursorIntoView(
  visibleRange: IntRange,
  cursorPosition: Rect
) {
  val bandPos = cursorPosition.top.toInt()
  // One visible edge counts as in view; both bounds are inclusive and coordinates are truncated to
  // Int.
  val bandOutOfView = !(visibleRange.first <= bandPos && bandPos <= visibleRange.last) &&
      !(visibleRange.first <= cursorPosition.bottom.toInt() &&
          cursorPosition.bottom.toInt() <= visibleRange.last)

  if (bandOutOfView) {
    scrollState.animateScrollTo(cursorPosition.top.toInt())
  }
}
