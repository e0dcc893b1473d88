/*
 * Previews an enabled icon dropdown button drawn with CustomMaxWidthIconPainter.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val CustomMaxWidthDropdownPreview =
  @Composable {
    MarketIconDropdownButton(
      painter = CustomMaxWidthIconPainter,
      contentDescription = "Custom",
      modifier = Modifier.width(IntrinsicSize.Max),
      enabled = true,
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
