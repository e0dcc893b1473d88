/*
 * Delegates to DefaultOverflowMenuContent with the given padding, state and dismiss callback, with
 * nothing changed along the way.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun OverflowButtonWithTwoActionsPreview(
    paddingValues: PaddingValues,
    state: MarketOverflowMenuState,
    onDismiss: () -> Unit
) {
  DefaultOverflowMenuContent(paddingValues, state, onDismiss)
}
