package com.squareup.ui.market.components

/**
 * Each badge number matches its label's position: One shows 1, Two shows 2, Three shows 3.
 */
internal val BadgedSegmentsContent: MarketSegmentScope.() -> Unit = {
  text("One", onTap = BadgedSegmentsOneTap, accessory = BadgeAccessory(value = BadgeValue.Number(1)))
  text("Two", onTap = BadgedSegmentsTwoTap, accessory = BadgeAccessory(value = BadgeValue.Number(2)))
  text("Three", onTap = BadgedSegmentsThreeTap, accessory = BadgeAccessory(value = BadgeValue.Number(3)))
}
