package com.squareup.ui.market.core.text.font

/**
 * Represents the font configurations for Market numeric text.
 */
@kotlin.jvm.JvmInline
public value class MarketNumeralFontFeature private constructor(private val value: Int) {
  /**
   * The private constructor makes these three the only values callers can create, so codes 0 to 2
   * must stay distinct.
   */
  public companion object {
    /** Use numeral representations defined by the font family. */
    public val Unspecified: MarketNumeralFontFeature = MarketNumeralFontFeature(0)

    /** Use tabular (fixed width) numbers. */
    public val Tabular: MarketNumeralFontFeature = MarketNumeralFontFeature(1)

    /** Use lining (upper case height) numbers. */
    public val Lining: MarketNumeralFontFeature = MarketNumeralFontFeature(2)
  }

  /**
   * Prints the constant's name rather than its raw code.
   */
  override fun toString(): String {
    return when (value) {
      Unspecified.value -> "Unspecified"
      Tabular.value -> "Tabular"
      Lining.value -> "Lining"
      else -> "MarketNumeralFontFeature($value)"
    }
  }
}
