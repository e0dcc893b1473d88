/*
 * Renders one fixed MarketRow that ends in a drill accessory instead of a checkbox. It is a
 * composable lambda over BoxScope, styled by the given MarketRowStyle.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

internal class NotCheckableRowBoxContent(
  private val rowStyle: MarketRowStyle
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    // No onClick is passed, so the row has no click handler of its own. The 5 in the secondary
    // text is a literal and never changes here.
    MarketRow(
        primaryText = "Not Checkable",
        modifier = Modifier.fillMaxWidth(),
        secondaryText = "Click the card to increment this number: 5",
        trailingAccessory = MarketRow.TrailingAccessory.Drill,
        style = rowStyle
    )
  }
}
