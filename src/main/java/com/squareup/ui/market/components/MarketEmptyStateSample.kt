/*
 * A composable lambda that calls MarketEmptyState directly with fixed texts and two no-op buttons.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sizeIn caps the height at 100.dp and leaves the other bounds unspecified; the buttons are added
 * Secondary first, then Primary.
 */
internal val MarketEmptyStateSample: @Composable () -> Unit = {
  MarketEmptyState(
    primaryText = "Empty state",
    modifier = Modifier.sizeIn(maxHeight = 100.dp),
    secondaryText = "This is the secondary text.",
    buttons = {
      button("Button", {}, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", {}, MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
