package com.squareup.ui.market.core.components.properties

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** What a row or field shows beside its text: initials, an image or an icon. */
sealed class Accessory {
  /** Initials on a colored background. */
  data class Initials(val text: String) : Accessory()

  /** An image filling the accessory. */
  class Image(val painter: @Composable () -> Painter) : Accessory()

  /** An icon on a background box; multicolor icons keep their own colors. */
  class IconBox(
    val painter: @Composable () -> Painter,
    val isMultiColor: Boolean = false
  ) : Accessory()

  /** An icon alone; multicolor icons keep their own colors. */
  class IconOnly(
    val painter: @Composable () -> Painter,
    val isMultiColor: Boolean = false
  ) : Accessory()

  /** The size of the accessory. */
  enum class Size { MEDIUM, LARGE }
}
