package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketCarousel]. */
data object MarketCarouselId : MarketId() {
  data object Back : MarketId()

  data object HorizontalPager : MarketId()

  data object Next : MarketId()

  data object PagingIndicator : MarketId()
}
