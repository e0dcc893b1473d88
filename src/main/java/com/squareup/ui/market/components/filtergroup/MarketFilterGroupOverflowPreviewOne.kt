/*
 * Forwards padding, state and dismiss callback straight to DefaultOverflowMenuContent, so any
 * actions shown come only from the state passed in.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun OverflowButtonWithOneActionPreview(
    paddingValues: PaddingValues,
    state: MarketOverflowMenuState,
    onDismiss: () -> Unit
) {
  DefaultOverflowMenuContent(paddingValues, state, onDismiss)
}
