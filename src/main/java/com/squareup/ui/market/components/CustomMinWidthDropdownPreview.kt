/*
 * Previews an enabled icon dropdown button drawn with CustomMinWidthIconPainter.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val CustomMinWidthDropdownPreview =
  @Composable {
    MarketIconDropdownButton(
      painter = CustomMinWidthIconPainter,
      contentDescription = "Custom",
      modifier = Modifier.width(IntrinsicSize.Min),
      enabled = true,
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
