package com.squareup.ui.market.core.text.font

/**
 * Represents font features that can be applied during text layout if the font supports it.
 *
 * @param numerals controls how numbers are rendered. If the font supports [MarketNumeralFontFeature.Tabular]
 * numerals then all numbers will have the same width when rendered. If the font supports
 * [MarketNumeralFontFeature.Lining] numerals then numbers will be rendered to be the same height as the text.
 *
 * @param contextualAlternatesEnabled if true and if the font supports contextual alternates then that font
 * feature will be enabled.
 */
public class MarketFontFeatureSettings(
  val numerals: MarketNumeralFontFeature = MarketNumeralFontFeature.Unspecified,
  val contextualAlternatesEnabled: Boolean? = null,
) {
  /**
   * This hand-written copy mirrors a data class copy; a new property must also be added to equals,
   * hashCode and toString.
   */
  public fun copy(
    numerals: MarketNumeralFontFeature = this.numerals,
    contextualAlternatesEnabled: Boolean? = this.contextualAlternatesEnabled,
  ): MarketFontFeatureSettings = MarketFontFeatureSettings(numerals, contextualAlternatesEnabled)

  override fun toString(): String {
    return "MarketFontFeatureSettings(numerals=$numerals, contextualAlternatesEnabled=$contextualAlternatesEnabled)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MarketFontFeatureSettings

    if (contextualAlternatesEnabled != other.contextualAlternatesEnabled) return false
    if (numerals != other.numerals) return false

    return true
  }

  override fun hashCode(): Int {
    // A null flag contributes 0, so Default hashes to 31 * 0 + numerals.hashCode().
    var result = contextualAlternatesEnabled?.hashCode() ?: 0
    result = 31 * result + numerals.hashCode()
    return result
  }

  public companion object {
    /**
     * Equality is by value, so any instance built with no arguments equals Default.
     */
    public val Default: MarketFontFeatureSettings = MarketFontFeatureSettings()
  }
}
