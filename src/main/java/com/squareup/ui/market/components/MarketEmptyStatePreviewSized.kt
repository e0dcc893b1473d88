/*
 * Previews an empty state passed no buttons argument, plus a sizeIn modifier that caps its width
 * at 100 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MarketEmptyStatePreviewSized() = PreviewMarketEmptyState(
  primaryText = "Empty state",
  secondaryText = "This is the secondary text.",
  modifier = Modifier.sizeIn(maxWidth = 100.dp)
)
