/*
 * Thin wrapper that hands the modifier and content straight to Compose's Column.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stacks [content] top to bottom.
 */
@Composable
fun MarketVerticalStack(
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // No arrangement or alignment is passed, so Column's defaults apply: children stacked from the
  // top and aligned to the start.
  Column(modifier = modifier, content = content)
}
