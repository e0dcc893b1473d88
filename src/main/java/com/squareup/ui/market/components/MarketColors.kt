package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.environment.indication.LocalColorMode
import com.squareup.ui.market.designtokens.core.ColorMode

/** Colors picked by the current Market color mode. */
object MarketColors {
  /** [color1] in light mode, [color2] in dark mode. */
  @Composable
  fun resolve(color1: Color, color2: Color): MarketColor =
    MarketColor(
      when (LocalColorMode.current) {
        ColorMode.LIGHT -> color1
        ColorMode.DARK -> color2
      }.toArgb()
    )
}
