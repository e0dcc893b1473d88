package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue

/** One tab of a tab row: its [text], and a badge beside it when [badgeValue] is set. */
public data class MarketTab(
  val text: TextValue,
  val badgeValue: BadgeValue? = null,
)
