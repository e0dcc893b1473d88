package com.squareup.ui.market.components

/**
 * The sort of a table column header: its [type], and whether the header can be clicked to change
 * it ([enabled]).
 */
public data class MarketTableSort(
  val type: Type = Type.UNSORTED,
  val enabled: Boolean = true,
) {
  public enum class Type {
    UNSORTED,
    ASCENDING,
    DESCENDING,
  }
}
