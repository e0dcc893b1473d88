package com.squareup.ui.market.text.font

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.squareup.sdk.mobilepayments.builder.R

/**
 * Returns the [FontFamily] capable of rendering the font family [fontFamilyId]
 * provided. This method assumes that the font family is one of:
 * * [R.font.market_text_font_family]
 * * [R.font.market_display_font_family]
 * * [R.font.market_mono_font_family]
 */
@Composable
fun toComposeFontFamily(fontFamilyId: Int): FontFamily =
  requireNotNull(FontFamiliesMap[fontFamilyId]) {
    "Font family not defined in FontFamiliesMap: " +
      "${LocalContext.current.resources.getResourceName(fontFamilyId)} (${fontFamilyId})"
  }

/**
 * Market's default text [FontFamily], with regular, medium and semibold weights in both normal
 * and italic styles.
 */
private val MarketTextFontFamily = FontFamily(
  Font(
    R.raw.cash_sans_regular,
    weight = FontWeight.Normal,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_medium,
    weight = FontWeight.Medium,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_semibold,
    weight = FontWeight.SemiBold,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_regular_italic,
    weight = FontWeight.Normal,
    style = FontStyle.Italic
  ),
  Font(
    R.raw.cash_sans_medium_italic,
    weight = FontWeight.Medium,
    style = FontStyle.Italic
  ),
  Font(
    R.raw.cash_sans_semibold_italic,
    weight = FontWeight.SemiBold,
    style = FontStyle.Italic
  ),
)

/**
 * Market's display [FontFamily], with regular, medium and semibold weights in normal style.
 */
private val MarketDisplayFontFamily = FontFamily(
  Font(
    R.raw.cash_sans_regular,
    weight = FontWeight.Normal,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_medium,
    weight = FontWeight.Medium,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_semibold,
    weight = FontWeight.SemiBold,
    style = FontStyle.Normal
  ),
)

/**
 * Market's monospace [FontFamily], with regular, medium and semibold weights in normal style.
 */
private val MarketMonoFontFamily = FontFamily(
  Font(
    R.raw.cash_sans_mono_regular,
    weight = FontWeight.Normal,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_mono_medium,
    weight = FontWeight.Medium,
    style = FontStyle.Normal
  ),
  Font(
    R.raw.cash_sans_mono_semibold,
    weight = FontWeight.SemiBold,
    style = FontStyle.Normal
  ),
)

/**
 * Maps Market's font family resource ids to their respective Compose [FontFamily] implementation.
 */
private val FontFamiliesMap = mapOf(
  R.font.market_text_font_family to MarketTextFontFamily,
  R.font.market_display_font_family to MarketDisplayFontFamily,
  R.font.market_mono_font_family to MarketMonoFontFamily,
)
