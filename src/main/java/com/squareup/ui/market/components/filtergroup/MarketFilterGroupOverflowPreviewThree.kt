/*
 * Passes its arguments through to DefaultOverflowMenuContent untouched, so what appears depends
 * entirely on the supplied state.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun OverflowButtonWithThreeActionsPreview(
    paddingValues: PaddingValues,
    state: MarketOverflowMenuState,
    onDismiss: () -> Unit
) {
  DefaultOverflowMenuContent(paddingValues, state, onDismiss)
}
