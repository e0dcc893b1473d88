package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketBannerStyle(
  val icon: Int,
  val iconSizeDimen: Int,
  val iconTint: MarketColor,
  val titleTextStyle: MarketLabelStyle,
  val subtitleTextStyle: MarketLabelStyle,
  val linkStyle: MarketTextLinkGroupStyle,
  val actionButtonTextColor: MarketStateColors,
  val rectangleStyle: RectangleStyle,
  val layoutStyle: Unit /* TODO */
)
