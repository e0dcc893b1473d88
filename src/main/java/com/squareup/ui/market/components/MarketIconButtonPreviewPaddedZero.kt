/*
 * Shows a preview of MarketIconButton whose style comes from the stylesheet's icon button style
 * passed through previewWithAdjustedPadding with a 0.0f argument.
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
private fun MarketIconButtonPreviewPaddedZero() {
  // 0.0f is the lower end of the pair with the 0.5f preview above.
  val style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(0.0f)
  MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      style = style
  )
}
