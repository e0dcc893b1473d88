package com.squareup.ui.market.core.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Convenience wrapper class for android text range. The text range API
 * will return -1 when there is no selection range.
 */
@Parcelize
public data class MarketTextSelectionRange public constructor(
  public val start: Int,
  public val end: Int,
) : Parcelable {
  init {
    // -1 is the only negative start accepted; it marks no selection.
    require(start >= -1) {
      "The selection start should be >= -1."
    }
    require(end >= start) {
      "The end should be equal or grater than start."
    }
  }

  /**
   * NONE fails this; a start of 0 or more already implies end >= 0.
   */
  public val isValid: Boolean
    get() = start >= 0 && end >= 0

  public companion object {
    /** No selection. */
    public val NONE: MarketTextSelectionRange = MarketTextSelectionRange(-1, -1)
  }
}
