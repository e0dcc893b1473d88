/*
 * Turns a row renderer into the per-option content lambda of a dropdown menu, pairing each option
 * with a click action that the renderer can attach.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class LabellessDropdownLinkContent(
  private val rowContent: @Composable (Int, String, () -> Unit) -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val dismissHandler: () -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {
  @Composable override operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    rowContent(
        index,
        option,
        remember(option, onOptionSelect) {
          LabellessOptionAction(dismissHandler, onOptionSelect, option)
        }
    )
  }
}
