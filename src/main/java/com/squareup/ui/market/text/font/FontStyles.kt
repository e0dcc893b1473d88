/*
 * Converts Market font style, weight and feature settings into their Compose equivalents. Feature
 * settings become one comma-separated string: a numeral tag first, then an optional
 * contextual-alternates tag.
 */
package com.squareup.ui.market.text.font

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.util.fastJoinToString

import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.text.font.MarketNumeralFontFeature

fun MarketFontStyle.toComposeFontStyle(): FontStyle =
  when (this) {
    MarketFontStyle.ITALIC -> FontStyle.Italic
    MarketFontStyle.NORMAL -> FontStyle.Normal
  }

/**
 * The numeric weight is passed through unchanged, so it must fall in Compose's accepted range of 1
 * to 1000.
 */
fun MarketFontWeight.toComposeFontWeight(): FontWeight = FontWeight(weight)

fun MarketFontFeatureSettings.toComposeFontFeatureSettings(): String? {
  val settings = mutableListOf<String>()
  when (numerals) {
    MarketNumeralFontFeature.Tabular -> settings.add(FONT_FEATURE_SETTING_TNUM)
    MarketNumeralFontFeature.Lining -> settings.add(FONT_FEATURE_SETTING_LNUM)
  }

  when (contextualAlternatesEnabled) {
    true -> settings.add(FONT_FEATURE_SETTING_CALT_ON)
    false -> settings.add(FONT_FEATURE_SETTING_CALT_OFF)
    // A null value adds no tag, so the font's own default applies.
    null -> Unit
  }
  // For example, Tabular with alternates disabled gives "tnum, calt off". If no tag was added, the
  // result is null.
  return settings.fastJoinToString(", ").takeIf { it.isNotEmpty() }
}

private const val FONT_FEATURE_SETTING_TNUM = "tnum"
private const val FONT_FEATURE_SETTING_LNUM = "lnum"
private const val FONT_FEATURE_SETTING_CALT_ON = "calt"
private const val FONT_FEATURE_SETTING_CALT_OFF = "calt off"
