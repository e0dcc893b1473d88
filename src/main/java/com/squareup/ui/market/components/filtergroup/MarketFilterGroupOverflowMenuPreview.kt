/*
 * A private composable that hands its padding, overflow-menu state and dismiss callback unchanged
 * to DefaultOverflowMenuContent.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun Preview(
    paddingValues: PaddingValues,
    overflowMenuState: MarketOverflowMenuState,
    onDismiss: () -> Unit
) {
  DefaultOverflowMenuContent(paddingValues, overflowMenuState, onDismiss)
}
