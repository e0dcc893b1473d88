/*
 * Draws each single-select dropdown option through the caller's row renderer, attaching a click
 * action that carries both the option's index and its text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class SelectDropdownContent(
  private val rowContent: @Composable (Int, String, () -> Unit) -> Unit,
  private val dismissHandler: () -> Unit,
  private val onSelect: (Int, String) -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {
  @Composable override operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    rowContent(
        index,
        option,
        remember(index, dismissHandler, onSelect, option) {
          SelectOptionAction(dismissHandler, onSelect, index, option)
        }
    )
  }
}
