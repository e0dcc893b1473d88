/*
 * Previews MarketButton styled for Button.Size.SMALL. Here the size goes to buttonStyle as a
 * positional argument, while the Normal preview passes its variant by name.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Preview
@Composable
private fun MarketButtonSmallPreview() {
  MarketButton(
      text = "Button",
      onClick = {},
      style = MarketContext.marketStylesheet().buttonStyle(Button.Size.SMALL)
  )
}
