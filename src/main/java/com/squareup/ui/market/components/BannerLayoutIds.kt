package com.squareup.ui.market.components

/** Layout ids of the parts of a [MarketBanner] that its measure policy places. */
internal enum class BannerLayoutIds {
  IconId,
  TextId,
  TextLinksId,
  DismissId,
}
