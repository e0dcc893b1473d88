/*
 * Previews the icon button made wider than its content, under each theme from previewMarketThemes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Composable
@MarketPreview
private fun MarketIconButtonSizedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // sizeIn asks for at least 200.dp of width and sets no minimum height or upper bound of its
    // own, so the incoming constraints still cap both sides.
    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      modifier = Modifier.sizeIn(
        minWidth = 200.dp,
        minHeight = 0.dp,
        maxWidth = Dp.Infinity,
        maxHeight = Dp.Infinity,
      ),
      painter = { previewBackButtonIcon },
    )
  }
}
