/*
 * Renders an editor preview of an "Ok" MarketButton styled with the stylesheet's default button
 * style, with one layout value overridden.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Preview
@Composable
private fun MarketButtonOkPreview() {
  val defaultStyle = MarketContext.marketStylesheet().buttonStyle()
  // The nested copy keeps every other default field and replaces only minWidthToHeight inside
  // layoutStyle.
  val style = defaultStyle.copy(
    layoutStyle = defaultStyle.layoutStyle.copy(minWidthToHeight = identical)
  )
  MarketButton(
    text = "Ok",
    onClick = {},
    style = style
  )
}
