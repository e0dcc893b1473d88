package com.squareup.ui.market.core.graphics

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

/**
 * A color of the Market design system, held as an ARGB [hex] int (alpha in the top byte).
 */
data class MarketColor(val hex: Int) {
  /** From an ARGB long such as `0xFF006AFF`. */
  constructor(hex: Long) : this(hex.toInt())

  /** From a color string such as `"#E5E5E5"` or `"#80006AFF"`. */
  constructor(hex: String) : this(AndroidColor.parseColor(hex))

  /** The alpha channel, 0 to 255. */
  val alpha: Int get() = hex ushr 24

  /** The hue of this color in degrees (0 until 360), as HSV gives it. */
  val hue: Float
    get() {
      val hsv = FloatArray(3)
      AndroidColor.colorToHSV(hex, hsv)
      return hsv[0]
    }

  /** The color as `"#RRGGBB"`, without its alpha. */
  val hexString: String
    get() = "#%06X".format(hex and 0xFFFFFF)

  override fun toString(): String = "MarketColor(#%08X)".format(hex)

  companion object {
    val TRANSPARENT = MarketColor(0x00000000)
    val BLACK = MarketColor(0xFF000000)
    val WHITE = MarketColor(0xFFFFFFFF)
    val Red = MarketColor(0xFFFF0000)
    val Green = MarketColor(0xFF00FF00)
    val BLUE = MarketColor(0xFF0000FF)

    /** From hue (0–360), saturation and brightness (0–1), fully opaque. */
    fun fromHsv(hue: Float, saturation: Float, brightness: Float): MarketColor =
      MarketColor(AndroidColor.HSVToColor(floatArrayOf(hue, saturation, brightness)))
  }
}

/** From a Compose [Color]. */
fun MarketColor(color: Color): MarketColor = MarketColor(color.toArgb())

/** This color from an ARGB long. */
fun Long.toMarketColor(): MarketColor = MarketColor(this)

/** This color from an ARGB int. */
fun Int.toMarketColor(): MarketColor = MarketColor(this)

/** This color from a Compose [Color]. */
fun Color.toMarketColor(): MarketColor = MarketColor(this)

/** This color with its alpha replaced by [alpha] (0–1). */
fun MarketColor.withAlpha(alpha: Float): MarketColor =
  MarketColor((hex and 0x00FFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).roundToInt() shl 24))

/** [color] with its alpha replaced by [alpha] (0–1). */
@JvmName("colorWithAlpha")
fun withAlpha(color: MarketColor, alpha: Float): MarketColor = color.withAlpha(alpha)

/** This color with its alpha multiplied by [factor] (0–1), as when fading it in or out. */
fun MarketColor.scaleOpacity(factor: Float): MarketColor =
  MarketColor((hex and 0x00FFFFFF) or ((alpha * factor.coerceIn(0f, 1f)).roundToInt() shl 24))

/** [color] with its alpha multiplied by [factor] (0–1). */
@JvmName("colorWithScaledOpacity")
fun scaleOpacity(color: MarketColor, factor: Float): MarketColor = color.scaleOpacity(factor)

