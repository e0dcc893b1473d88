/*
 * Renders a MarketButton labelled "Button" with an empty click handler, styled by the
 * MarketContext stylesheet's buttonStyle with only the size set to LARGE.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val largeButtonPreview: @Composable () -> Unit = {
  MarketButton(
    "Button",
    onClick = {},
    style =
      MarketContext.marketStylesheet().buttonStyle(
        size = Button.Size.LARGE,
      ),
  )
}
