package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.icons.MarketIcon

/** What a [MarketAccessory] shows. */
sealed interface Accessory {
  /** [text] (such as "NJ") on the accessory's background. */
  data class Initials(val text: String) : Accessory

  /** An image that fills the accessory's background. */
  data class Image(val painter: @Composable () -> Painter) : Accessory

  /** An icon on the accessory's background, tinted unless [isMultiColor]. */
  data class IconBox(
    val isMultiColor: Boolean = false,
    val painter: @Composable () -> MarketIcon,
  ) : Accessory

  /** An icon alone, without background, tinted unless [isMultiColor]. */
  data class IconOnly(
    val isMultiColor: Boolean = false,
    val painter: @Composable () -> MarketIcon,
  ) : Accessory
}
