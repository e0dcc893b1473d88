package com.squareup.ui.market.core.components.properties

/** Properties of a badge. */
object Badge {
  /** How urgent the badge's message is; it decides its color. */
  enum class Urgency {
    INFO,
    SUCCESS,
    WARNING,
    CRITICAL,
  }
}
