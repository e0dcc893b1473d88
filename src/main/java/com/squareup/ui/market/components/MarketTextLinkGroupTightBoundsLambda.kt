/*
 * Renders a text link group preview capped at 40 dp wide and 80 dp tall, so a single link can be
 * seen laying out in very tight bounds. The getter builds a new lambda each time it is read.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val MarketTextLinkGroupTightBoundsLambda: @Composable () -> Unit get() = {
    val modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp)
    val style = previewTextLinkGroupStyle()
    MarketTextLinkGroup(
        modifier = modifier,
        style = style
    ) {
      link("Dismiss", onClick = {
        // No action.
      })
    }
  }
