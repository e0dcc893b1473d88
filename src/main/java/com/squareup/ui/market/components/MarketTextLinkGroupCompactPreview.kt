/*
 * Shows a two-link MarketTextLinkGroup with the preview style under a tight size cap.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sizeIn sets only upper bounds here, 40 dp wide and 80 dp tall, so two labels have little room,
 * and both clicks do nothing.
 */
private val MarketTextLinkGroupCompactPreview: @Composable () -> Unit = {
  MarketTextLinkGroup(
    modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp),
    style = previewTextLinkGroupStyle(),
    textLinks = {
      link(
        text = "Dismiss",
        onClick = { }
      )
      link(
        text = "Action",
        onClick = { }
      )
    }
  )
}
