/*
 * Renders one fixed, full-width MarketRow with a checked checkbox, styled by the given
 * MarketRowStyle. The class implements a composable lambda over BoxScope, so it can be passed as
 * box content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

internal class CheckableRowBoxContent(
  private val rowStyle: MarketRowStyle
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    // The scope argument goes unused. onClick is an empty lambda, so a tap changes nothing and the
    // checkbox stays checked.
    MarketRow(
        primaryText = "Checkable",
        secondaryText = "Some long description",
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.Checkbox(true),
        onClick = {},
        style = rowStyle
    )
  }
}
