package com.squareup.ui.market.text.richtext

import android.text.Spannable

/**
 * A paragraph span that makes its paragraph an item of a list (see [MarketBulletSpan] and
 * [MarketOrderedListItemSpan]).
 */
interface MarketListItemSpan {
  /**
   * Splits the item in [text] at [newParagraphBoundary]: this span keeps the paragraph before it
   * and a new item takes the paragraph after it.
   */
  fun split(
    text: Spannable,
    newParagraphBoundary: Int
  )
}
