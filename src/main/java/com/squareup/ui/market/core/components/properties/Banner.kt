package com.squareup.ui.market.core.components.properties

/** Properties of a banner. */
object Banner {
  /** The kind of message a banner shows. */
  enum class Type {
    Info,
    Success,
    Warning,
    Error,
    Insight,
  }
}
