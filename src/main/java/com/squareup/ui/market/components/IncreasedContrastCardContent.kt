/*
 * Renders a MarketActionCard that holds one full-width MarketRow with an unchecked checkbox.
 * Unlike the BoxScope variants, this is a parameterless composable lambda, and the row sits in the
 * card's content lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

internal class IncreasedContrastCardContent(
  private val rowStyle: MarketRowStyle
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The card and the inner row both get empty click handlers. Taps update no state, and the
    // checkbox stays unchecked.
    MarketActionCard(
        increasedContrast = false,
        onClick = { }
    ) {
      MarketRow(
          primaryText = "Increased Contrast",
          secondaryText = "Some long description",
          onClick = { },
          modifier = Modifier.fillMaxWidth(),
          trailingAccessory = MarketRow.TrailingAccessory.Checkbox(false),
          style = rowStyle
      )
    }
  }
}
