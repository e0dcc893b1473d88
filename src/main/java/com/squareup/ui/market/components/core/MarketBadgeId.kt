package com.squareup.ui.market.components.core

/** Identifies the scope of each badge in a [MarketBadge]. */
sealed class MarketBadgeId : MarketId() {
  /**
   * Each badge kind is a single data object, so ids compare equal by kind.
   */
  data object Alert : MarketBadgeId()

  data object Indication : MarketBadgeId()

  data object Number : MarketBadgeId()

  data object Text : MarketBadgeId()
}
