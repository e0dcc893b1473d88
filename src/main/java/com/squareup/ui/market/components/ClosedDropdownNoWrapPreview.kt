/*
 * Renders a closed MarketDropdownButton preview with a long label inside a space of at least 400
 * by 200 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

internal object ClosedDropdownNoWrapPreview : @Composable () -> Unit {
  /**
   * The Dp.Infinity maximums add no upper bound of their own, so the incoming constraints cap the
   * size and the minimums set its floor.
   */
  @Composable override fun invoke() =
    @Suppress("MagicNumber")
    MarketDropdownButton(
      text = "Button text does not wrap line",
      dropdownState = DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      dropdownContent = previewDropdownContent,
      modifier = Modifier.sizeIn(
        minWidth = 400.dp,
        minHeight = 200.dp,
        maxWidth = Dp.Infinity,
        maxHeight = Dp.Infinity,
      ),
    )
}
