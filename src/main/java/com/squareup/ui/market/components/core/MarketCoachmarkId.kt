package com.squareup.ui.market.components.core

/** Identifies the scope of each semantics node in a [MarketCoachmark]. */
data object MarketCoachmarkId : MarketId() {
  /**
   * Internal, so these ids are not reachable outside this module.
   */
  internal data object ImageId : MarketId()

  internal data object DismissButtonId : MarketId()
}
