/*
 * Builds one dropdown item per unit option. A click on it reports the option's index, then
 * dismisses the menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.text.TextValue

internal class MarketQuantityInputFieldOptionContent(
  private val onUnitSelected: (Int) -> Unit,
  private val onDismiss: () -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: TextValue
  ) {
    // The click lambda is remembered by index and both callbacks, so it is rebuilt only when one
    // of them changes.
    scope.Item(
      label = option.value.text,
      onClick = remember(index, onUnitSelected, onDismiss) {
        {
          onUnitSelected(index)
          onDismiss()
        }
      }
    )
  }
}
