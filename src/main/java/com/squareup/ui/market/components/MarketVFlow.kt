package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays [content] out top to bottom, starting a new column where the height runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MarketVFlow(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  FlowColumn(modifier = modifier) { content() }
}
