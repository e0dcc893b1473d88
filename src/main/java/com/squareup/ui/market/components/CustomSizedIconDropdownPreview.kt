/*
 * Previews an icon dropdown button held to at most 10 dp wide with unbounded height, drawing the
 * custom preview icon; the content lambda ignores both its parameters.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object CustomSizedIconDropdownPreview {
  @Composable operator fun invoke() = MarketIconDropdownButton(
    painter = { CustomSizedIconPainterPreview() },
    contentDescription = "Custom",
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      maxWidth = 10.dp,
      minHeight = 0.dp,
      maxHeight = Dp.Infinity
    )
  ) { _, _ -> PreviewDropdownContent() }
}
