package com.squareup.ui.market.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/** Per-state colors from plain colors. */
object MarketStates {
  /**
   * One color for each state, in the order of [MarketStateColors]' positional colors: normal,
   * disabled, pressed and focused.
   */
  fun resolve(normal: Color, disabled: Color, pressed: Color, focused: Color): MarketStateColors =
    MarketStateColors(
      MarketColor(normal.toArgb()),
      MarketColor(disabled.toArgb()),
      MarketColor(pressed.toArgb()),
      MarketColor(focused.toArgb())
    )
}
