package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Header with a title and badge but no eyebrow.
 */
@Composable
fun MarketHeaderWithBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = { MarketHeaderTitle("Overview") },
      badge = { MarketBadge("BADGE") }
    )
  }
}

@Preview
@Composable
fun MarketHeaderWithEyebrowBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same slots as the badge-only header, plus an eyebrow above the title.
    MarketHeader(
      eyebrow = { MarketEyebrowText("Eyebrow") },
      title = { MarketHeaderTitle("Overview") },
      badge = { MarketBadge("BADGE") }
    )
  }
}
