/*
 * Renders a preview of a text link group that holds one link, using the shared preview style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTextLinkGroupOneLinkLambda: @Composable () -> Unit get() = {
    val style = previewTextLinkGroupStyle()
    MarketTextLinkGroup(style = style) {
      link("Dismiss", onClick = { })
    }
  }
