package com.squareup.ui.market.components.colorpicker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.ui.market.core.graphics.MarketColor

/**
 * Color representations.
 */
interface EditedColor {
  fun toMarketColor(): MarketColor
  fun toRGB(): RGB
  fun toHSB(): HSB

  /**
   * An RGB color value, held as a Compose [Color].
   */
  data class RGB(val color: Color) : EditedColor {
    constructor(marketColor: MarketColor) : this(Color(marketColor.hex))

    override fun toRGB(): RGB = this

    override fun toHSB(): HSB {
      // Compose Color API does not convert to HSV/HSB
      val hsv = FloatArray(3)
      // The ARGB int is split into 0-255 red, green and blue channels below; alpha is dropped.
      val rgb = color.toArgb()
      android.graphics.Color.RGBToHSV(
        android.graphics.Color.red(rgb),
        android.graphics.Color.green(rgb),
        android.graphics.Color.blue(rgb),
        hsv
      )
      return HSB(hsv[0], hsv[1], hsv[2])
    }

    override fun toMarketColor(): MarketColor = MarketColor(color.toArgb())
  }

  /**
   * An HSV color value.
   *
   * @param hue in the range 0-360
   * @param saturation in the range 0-1
   * @param brightness in the range 0-1
   */
  data class HSB(
    val hue: Float,
    val saturation: Float,
    val brightness: Float
  ) : EditedColor {
    override fun toRGB(): RGB {
      return RGB(Color.hsv(hue, saturation, brightness))
    }

    override fun toHSB(): HSB = this

    /**
     * Hue and both fractions are passed unchanged, so they must already be in the documented
     * ranges.
     */
    override fun toMarketColor(): MarketColor = MarketColor.fromHsv(hue, saturation, brightness)
  }
}
