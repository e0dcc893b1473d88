package com.squareup.ui.market.components

import java.util.Date

/**
 * Represents a time period, potentially without an upper or lower bound. For example:
 *  - (finiteDate1, finiteDate2) - Period beginning with finiteDate1 and ending with finiteDate2
 *  - (finiteDate, null) - Period beginning with specific date and not ending
 *  - (null, finiteDate) - Period without a beginning and ending with finiteDate.
 *  - (null, null) - (Meaningless) - Attempting to create such SelectableInterval will throw an error.
 *
 * Creating an interval whose start is after its end also throws an error.
 *
 * @param start: Date of beginning of the interval.
 * @param end: Date of ending of the interval.
 * @property finite: True if the SelectableInterval has both start and end dates.
 */
public data class SelectableInterval(val start: Date? = null, val end: Date? = null) {
  public val finite: Boolean = start != null && end != null

  /**
   * Runs on every construction, including copy(), so copy(start = null, end = null) throws too.
   */
  init {
    if (start == null && end == null) {
      throw IllegalArgumentException(
        "At least one parameter in SelectableInterval was expected to be non null, but found none")
    }

    // Compares the dates with compareTo. An equal start and end is accepted as a zero-length
    // interval.
    if (start != null && end != null && start > end) {
      throw IllegalArgumentException(
        "Start date in selected interval cannot be after specified end date")
    }
  }
}
