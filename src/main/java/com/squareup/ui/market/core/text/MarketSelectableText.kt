package com.squareup.ui.market.core.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Simple tuple for a piece of text and the range of the text to be selected.
 */
@Parcelize
public data class MarketSelectableText(
  public val text: String,
  public val selectionRange: MarketTextSelectionRange = MarketTextSelectionRange.NONE,
) : Parcelable {
  /**
   * EMPTY takes the default range NONE, so it carries no selection.
   */
  public companion object {
    /** Empty text with no selection. */
    public val EMPTY: MarketSelectableText = MarketSelectableText("")
  }
}
