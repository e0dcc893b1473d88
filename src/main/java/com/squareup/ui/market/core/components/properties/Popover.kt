package com.squareup.ui.market.core.components.properties

/** Properties of a popover. */
object Popover {
  /** Whether the content shows as a popover or as a sheet. */
  enum class Type {
    Popover,
    Sheet,
  }
}
