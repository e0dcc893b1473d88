package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State

/**
 * Defines list keys for each region.
 */
internal class RegionCodeKey(private val regionsState: State<List<Region>>) : (Int) -> Any {
  /**
   * Rows are keyed by region code, so codes must be unique: Compose rejects duplicate lazy list
   * keys.
   */
  override fun invoke(index: Int): Any = regionsState.value[index].code
}
