/*
 * Renders a MarketButton from the stylesheet's default button style. The style is copied so that
 * only textTransform becomes MarketTextTransform.NONE, and every other field keeps its themed
 * value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
internal fun MarketButtonStyled() {
  MarketButton(
    text = "Button",
    onClick = {},
    style = MarketContext.marketStylesheet().buttonStyle()
      .copy(
        textTransform = MarketTextTransform.NONE
      )
  )
}
