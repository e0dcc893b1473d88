package com.squareup.ui.market.components

/** Layout ids of the parts of a [MarketCoachmark]'s footer that its measure policy places. */
internal enum class CoachmarkLayoutIds {
  TextLinkGroupId,
  StepIndicatorId,
}
