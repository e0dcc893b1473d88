/*
 * Describes an icon by an optional content description, an optional state tint and a composable
 * that yields its painter.
 */
package com.squareup.ui.market.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors

class IconData(
  val contentDescription: String?,
  val iconTint: MarketStateColors? = null,
  val painter: @Composable () -> Painter,
) {
  /**
   * Wraps a painter that is already built in a lambda that always returns that same painter.
   */
  constructor(
    painter: Painter,
    contentDescription: String?,
    iconTint: MarketStateColors? = null
  ) : this(contentDescription, iconTint, { painter })
}
