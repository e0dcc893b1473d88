/*
 * Defines three text segments, each with its own tap handler and a numeric badge counting up from
 * 1 to 3.
 */
package com.squareup.ui.market.components

internal val BadgedSegmentsContent: MarketSegmentScope.() -> Unit = {
  text("One", onClick = BadgedSegmentsOneTap, badgeAccessory = BadgeAccessory(badgeValue = BadgeValue.Number(1)))
  text("Two", onClick = BadgedSegmentsTwoTap, badgeAccessory = BadgeAccessory(badgeValue = BadgeValue.Number(2)))
  text("Three", onClick = BadgedSegmentsThreeTap, badgeAccessory = BadgeAccessory(badgeValue = BadgeValue.Number(3)))
}
