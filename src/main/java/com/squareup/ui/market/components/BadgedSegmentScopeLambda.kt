package com.squareup.ui.market.components

/**
 * Three segments, each with a numeric badge matching its position: "One" shows 1, "Two" shows 2,
 * "Three" shows 3.
 */
val BadgedSegmentScopeLambda: MarketSegmentScope.() -> Unit = {
  icon(
    title = "One",
    icon = BadgedSquareIconLambda,
    badge = BadgeAccessory(
      value = BadgeValue.Number(1)
    ),
    onClick = BadgedOneNoopLambda
  )
  icon(
    title = "Two",
    icon = AfterpayIconLambda,
    badge = BadgeAccessory(
      value = BadgeValue.Number(2)
    ),
    onClick = BadgedTwoNoopLambda
  )
  icon(
    title = "Three",
    icon = CustomIconLambda,
    badge = BadgeAccessory(
      value = BadgeValue.Number(3)
    ),
    onClick = BadgedThreeNoopLambda
  )
}
