/*
 * Describes how text is set, with value semantics written by hand because the class is not a data
 * class. copy, equals, hashCode and toString each list all ten constructor properties. A property
 * added to the constructor must therefore be added to all four; otherwise copies would lose it,
 * styles differing only in it would compare equal, and it would not appear in the text. The
 * getLineHeightOrFontSize extension reads lineHeight?.value and falls back to fontSize.value when
 * the style has no line height, so a style with a null lineHeight reports its font size as its
 * line height.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.text.MarketLetterSpacing
import com.squareup.ui.market.core.text.MarketLineBreak
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.model.resources.DimenModel

/**
 * How text is set: font, size, weight and style, line height, letter spacing, alignment, font
 * features and line breaking. Without a line height a line is as tall as the font size.
 */
class MarketTextStyle(
  val fontFamily: MarketFontFamily,
  val fontSize: MarketFontSize,
  val fontWeight: MarketFontWeight,
  val fontStyle: MarketFontStyle = MarketFontStyle.NORMAL,
  val lineHeight: MarketLineHeight? = null,
  val letterSpacing: MarketLetterSpacing? = null,
  val textAlign: MarketTextAlignment? = null,
  val fontFeatureSettings: MarketFontFeatureSettings = MarketFontFeatureSettings.Default,
  /** Whether the text is drawn for animation (no pixel snapping). */
  val animated: Boolean = false,
  val lineBreak: MarketLineBreak = MarketLineBreak.SIMPLE
) {
  /** A copy with the given attributes changed; a null alignment leaves it unset. */
  fun copy(
    fontFamily: MarketFontFamily = this.fontFamily,
    fontSize: MarketFontSize = this.fontSize,
    fontWeight: MarketFontWeight = this.fontWeight,
    fontStyle: MarketFontStyle = this.fontStyle,
    lineHeight: MarketLineHeight? = this.lineHeight,
    letterSpacing: MarketLetterSpacing? = this.letterSpacing,
    textAlign: MarketTextAlignment? = this.textAlign,
    fontFeatureSettings: MarketFontFeatureSettings = this.fontFeatureSettings,
    animated: Boolean = this.animated,
    lineBreak: MarketLineBreak = this.lineBreak,
  ): MarketTextStyle = MarketTextStyle(
    fontFamily = fontFamily,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    lineHeight = lineHeight,
    letterSpacing = letterSpacing,
    textAlign = textAlign,
    fontFeatureSettings = fontFeatureSettings,
    animated = animated,
    lineBreak = lineBreak
  )

  /**
   * Two styles are equal when all ten properties are equal. This keeps equals in step with
   * hashCode below, which hashes the same ten properties, so equal styles always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    // The same instance, for example a style compared with itself or with an unchanged copy()
    // result, is equal without checking any property.
    if (this === other) return true
    // A null or any other type is never equal, and the smart cast after this check lets the lines
    // below read other's properties.
    if (other !is MarketTextStyle) return false
    // The nullable properties are compared with ==, so two nulls match, and null against a value
    // does not: a style with lineHeight null differs from one with a line height set.
    return fontFamily == other.fontFamily &&
      fontSize == other.fontSize &&
      fontWeight == other.fontWeight &&
      fontStyle == other.fontStyle &&
      lineHeight == other.lineHeight &&
      letterSpacing == other.letterSpacing &&
      textAlign == other.textAlign &&
      fontFeatureSettings == other.fontFeatureSettings &&
      animated == other.animated &&
      lineBreak == other.lineBreak
  }

  /**
   * Combines the same ten properties that equals compares, in the usual multiply-by-31 manner, so
   * the order of the lines below fixes the result.
   */
  override fun hashCode(): Int {
    var result = fontFamily.hashCode()
    // Each step multiplies the running result by 31 and adds the next hash: if fontFamily hashed
    // to 1 and fontSize to 2, the result here would be 31 * 1 + 2 = 33.
    result = 31 * result + fontSize.hashCode()
    result = 31 * result + fontWeight.hashCode()
    result = 31 * result + fontStyle.hashCode()
    // A null line height adds 0 instead of a hash; the same holds for letterSpacing and textAlign
    // on the next two lines.
    result = 31 * result + (lineHeight?.hashCode() ?: 0)
    result = 31 * result + (letterSpacing?.hashCode() ?: 0)
    result = 31 * result + (textAlign?.hashCode() ?: 0)
    result = 31 * result + fontFeatureSettings.hashCode()
    // animated contributes the Boolean's own hashCode, so two otherwise equal styles that differ
    // only in animated hash differently.
    result = 31 * result + animated.hashCode()
    result = 31 * result + lineBreak.hashCode()
    return result
  }

  /**
   * Names every property in the order the constructor declares them; the nullable ones print as
   * null when unset.
   */
  override fun toString(): String =
    "MarketTextStyle(fontFamily=$fontFamily, fontSize=$fontSize, fontWeight=$fontWeight, " +
      "fontStyle=$fontStyle, lineHeight=$lineHeight, letterSpacing=$letterSpacing, " +
      "textAlign=$textAlign, fontFeatureSettings=$fontFeatureSettings, animated=$animated, " +
      "lineBreak=$lineBreak)"
}

/** The line height, or the font size where the style has none. */
fun MarketTextStyle.getLineHeightOrFontSize(): DimenModel = lineHeight?.value ?: fontSize.value
