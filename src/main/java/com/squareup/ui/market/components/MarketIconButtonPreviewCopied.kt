/*
 * Shows a design-time preview of MarketIconButton with no-op click handling and the shared preview
 * back icon, using the stylesheet's icon button style copied with minimumTouchSize set to null.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Preview
@Composable
private fun MarketIconButtonPreviewCopied() {
  // Default icon button style with its second property cleared.
  val style = MarketContext.marketStylesheet().iconButtonStyle().copy(minimumTouchSize = null)
  // The remembered empty lambda keeps the same onClick instance across recompositions.
  MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      style = style
  )
}
