/*
 * Either no sort is chosen, or a header of any type is paired with a MarketTableSort.Type.
 */
package com.squareup.ui.market.components

sealed interface SortSelection {
  data object NoSelection: SortSelection

  data class Selected<T>(val header: T, val type: MarketTableSort.Type): SortSelection
}
