/*
 * Shows a preview of MarketIconButton with its default style and a size modifier that leaves the
 * width open while capping the height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Preview
@Composable
private fun MarketIconButtonPreviewSized() {
  // No style is passed, so the button's default style applies; sizeIn caps the incoming height
  // constraint at 10 dp, so even a taller default size is measured against at most 10 dp.
  MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      modifier = Modifier.sizeIn(
          minWidth = 0.dp,
          maxWidth = Dp.Infinity,
          minHeight = 0.dp,
          maxHeight = 10.dp
      ),
      painter = { previewBackButtonIcon }
  )
}
