/*
 * Shows the Dismiss and Action links in a MarketTextLinkGroup styled for previews and given
 * generous space.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Here sizeIn sets only minimums of 300 dp each way, the opposite of the compact preview's upper
 * bounds.
 */
private val MarketTextLinkGroupTwoLinksPreview: @Composable () -> Unit = {
  MarketTextLinkGroup(
    modifier = Modifier.sizeIn(minWidth = 300.dp, minHeight = 300.dp),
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
