/*
 * Previews MarketButton with a style taken from the Market stylesheet for the NORMAL variant;
 * onClick is an empty lambda because a preview takes no input.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Preview
@Composable
private fun MarketButtonNormalPreview() {
  MarketButton(
      text = "Button",
      onClick = {},
      style = MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.NORMAL)
  )
}
