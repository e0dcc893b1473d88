package com.squareup.ui.market.components

/**
 * A tab of [MarketElevator]: its [text] and the [badge] dot drawn after it.
 */
data class MarketElevatorTab(
  val text: String,
  val badge: MarketElevatorBadge,
)

/**
 * The dot after an elevator tab's text: none, the plain badge dot, or the critical one.
 */
enum class MarketElevatorBadge {
  None,
  Default,
  Critical,
}
