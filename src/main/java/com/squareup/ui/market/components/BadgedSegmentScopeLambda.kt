/*
 * Segment builder that adds three icon segments, each with a numeric badge matching its position
 * (1, 2, 3) and its own empty click handler.
 */
package com.squareup.ui.market.components

/**
 * Runs with MarketSegmentScope as its receiver, so each icon call adds a segment in call order.
 */
val BadgedSegmentScopeLambda: MarketSegmentScope.() -> Unit = {
  icon(
    contentDescription = "One",
    painter = BadgedSquareIconLambda,
    badgeAccessory = BadgeAccessory(
      badgeValue = BadgeValue.Number(1)
    ),
    onClick = BadgedOneNoopLambda
  )
  icon(
    contentDescription = "Two",
    painter = AfterpayIconLambda,
    badgeAccessory = BadgeAccessory(
      badgeValue = BadgeValue.Number(2)
    ),
    onClick = BadgedTwoNoopLambda
  )
  icon(
    contentDescription = "Three",
    painter = CustomIconLambda,
    badgeAccessory = BadgeAccessory(
      badgeValue = BadgeValue.Number(3)
    ),
    onClick = BadgedThreeNoopLambda
  )
}
