/*
 * Shows four links in a MarketTextLinkGroup styled for previews, passing a Stack overflow
 * arrangement with Start alignment and a 200 dp maximum width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the width is capped, so the height follows the content, and every onClick is empty, so the
 * preview shows layout only.
 */
private val MarketTextLinkGroupFourLinksPreview: @Composable () -> Unit = {
  MarketTextLinkGroup(
    modifier = Modifier.sizeIn(maxWidth = 200.dp),
    overflow = MarketTextLinkGroup.ArrangementOverflow.Stack(MarketTextLinkGroup.HorizontalAlignment.Start),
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
        link(
          text = "Action 2",
          onClick = { }
        )
        link(
          text = "Action 3",
          onClick = { }
        )
    }
  )
}
