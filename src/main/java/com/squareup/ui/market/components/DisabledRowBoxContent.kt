/*
 * Renders one fixed MarketRow in its disabled state with a checked checkbox. It is a composable
 * lambda over BoxScope, styled by the given MarketRowStyle.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

internal class DisabledRowBoxContent(
  private val rowStyle: MarketRowStyle
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    // No onClick is passed and enabled is false. The number in the secondary text is a literal 0,
    // so nothing here ever increments it.
    MarketRow(
        primaryText = "Disabled",
        secondaryText = "Click the card to increment this number: 0",
        enabled = false,
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Checkbox(true),
        style = rowStyle
    )
  }
}
