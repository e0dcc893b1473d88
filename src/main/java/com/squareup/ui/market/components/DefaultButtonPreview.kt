/*
 * Renders a MarketButton labelled "Button" with an empty click handler and no explicit style
 * argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val defaultButtonPreview: @Composable () -> Unit = {
  MarketButton(
    "Button",
    onClick = {},
  )
}
