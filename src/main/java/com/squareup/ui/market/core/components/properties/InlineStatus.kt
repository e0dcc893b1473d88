package com.squareup.ui.market.core.components.properties

/** Properties of an inline status. */
object InlineStatus {
  /** The kind of status shown. */
  enum class Variant {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
  }
}
