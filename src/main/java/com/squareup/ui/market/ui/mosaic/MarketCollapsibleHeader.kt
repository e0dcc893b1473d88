package com.squareup.ui.market.ui.mosaic

/**
 * A header that can collapse as the content under it scrolls (see [MarketHeaderContainer]): it
 * reports its collapsed height, null while unknown, to [onCollapsedHeightUpdated].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
interface MarketCollapsibleHeader {
  var onCollapsedHeightUpdated: (height: Int?) -> Unit
}
