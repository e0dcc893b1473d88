/*
 * Builds the stylesheet's type scale from the core text style tokens, and maps label types to
 * label styles. mapTypographies converts each of the 15 core styles once, then derives the tabular
 * and mono variants from those same values. So each variant differs from its base only in its
 * numeral feature or font family, and heading5 gets no variant at all. mapTextStyle reads
 * stylesheet.typographies, so it depends on the result of mapTypographies being available there.
 * mapLabelStyle simply delegates to mapTextStyle.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketNumeralFontFeature
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle

/**
 * Mapper for the stylesheet's type scale, from the core text style tokens. The tabular styles
 * are the same with fixed-width numerals, the mono styles the same in the mono font family.
 */
public fun mapTypographies(stylesheet: MarketStylesheet): MarketStylesheet.Typography =
  with(stylesheet.typographyTokens.coreTokens) {
    // The mono family is resolved once and applied through copy(fontFamily = mono) to 14 of the
    // base styles.
    val mono = coreTypeMonoFontFamily.toMarketFontFamily()
    // Each core token is converted once into a local, so the base, tabular and mono fields of a
    // style all share one converted value instead of converting the token three times.
    val display20 = coreTypeDisplay20.toMarketTextStyle()
    val display10 = coreTypeDisplay10.toMarketTextStyle()
    val heading5 = coreTypeHeading5.toMarketTextStyle()
    val heading10 = coreTypeHeading10.toMarketTextStyle()
    val heading20 = coreTypeHeading20.toMarketTextStyle()
    val heading30 = coreTypeHeading30.toMarketTextStyle()
    val paragraph10 = coreTypeParagraph10.toMarketTextStyle()
    val paragraph20 = coreTypeParagraph20.toMarketTextStyle()
    val paragraph30 = coreTypeParagraph30.toMarketTextStyle()
    val medium10 = coreTypeMedium10.toMarketTextStyle()
    val medium20 = coreTypeMedium20.toMarketTextStyle()
    val medium30 = coreTypeMedium30.toMarketTextStyle()
    val semibold10 = coreTypeSemibold10.toMarketTextStyle()
    val semibold20 = coreTypeSemibold20.toMarketTextStyle()
    val semibold30 = coreTypeSemibold30.toMarketTextStyle()
    // Each base style appears as its own field. Tabular and mono variants exist for every base
    // style except heading5, giving 14 of each.
    MarketStylesheet.Typography(
      display20 = display20,
      display10 = display10,
      heading5 = heading5,
      heading10 = heading10,
      heading20 = heading20,
      heading30 = heading30,
      paragraph10 = paragraph10,
      paragraph20 = paragraph20,
      paragraph30 = paragraph30,
      medium10 = medium10,
      medium20 = medium20,
      medium30 = medium30,
      semibold10 = semibold10,
      semibold20 = semibold20,
      semibold30 = semibold30,
      tabularDisplay20 = display20.tabular(),
      tabularDisplay10 = display10.tabular(),
      tabularHeading30 = heading30.tabular(),
      tabularHeading20 = heading20.tabular(),
      tabularHeading10 = heading10.tabular(),
      tabularParagraph30 = paragraph30.tabular(),
      tabularParagraph20 = paragraph20.tabular(),
      tabularParagraph10 = paragraph10.tabular(),
      tabularMedium30 = medium30.tabular(),
      tabularMedium20 = medium20.tabular(),
      tabularMedium10 = medium10.tabular(),
      tabularSemibold30 = semibold30.tabular(),
      tabularSemibold20 = semibold20.tabular(),
      tabularSemibold10 = semibold10.tabular(),
      monoDisplay20 = display20.copy(fontFamily = mono),
      monoDisplay10 = display10.copy(fontFamily = mono),
      monoHeading30 = heading30.copy(fontFamily = mono),
      monoHeading20 = heading20.copy(fontFamily = mono),
      monoHeading10 = heading10.copy(fontFamily = mono),
      monoParagraph30 = paragraph30.copy(fontFamily = mono),
      monoParagraph20 = paragraph20.copy(fontFamily = mono),
      monoParagraph10 = paragraph10.copy(fontFamily = mono),
      monoMedium30 = medium30.copy(fontFamily = mono),
      monoMedium20 = medium20.copy(fontFamily = mono),
      monoMedium10 = medium10.copy(fontFamily = mono),
      monoSemibold30 = semibold30.copy(fontFamily = mono),
      monoSemibold20 = semibold20.copy(fontFamily = mono),
      monoSemibold10 = semibold10.copy(fontFamily = mono)
    )
  }

/** This style with fixed-width (tabular) numerals, so that columns of figures line up. */
private fun MarketTextStyle.tabular(): MarketTextStyle =
  copy(fontFeatureSettings = fontFeatureSettings.copy(numerals = MarketNumeralFontFeature.Tabular))

/**
 * Mapper for the label style of [labelType]: its text style from the type scale, in the primary
 * text color, and the tertiary one when disabled.
 */
public fun mapTextStyle(stylesheet: MarketStylesheet, labelType: MarketLabelType): MarketLabelStyle {
  // Uses the already mapped type scale, not the raw tokens, so label styles pick up the tabular
  // variants built by mapTypographies.
  val typographies = stylesheet.typographies
  // An exhaustive when with no else branch. For example, TABULAR_MEDIUM_20 resolves to
  // tabularMedium20, which is medium20 with tabular numerals. No label type reaches the mono
  // styles or the non-medium tabular styles, and a new MarketLabelType stops compilation until it
  // gets a branch.
  val textStyle = when (labelType) {
    MarketLabelType.DISPLAY_20 -> typographies.display20
    MarketLabelType.DISPLAY_10 -> typographies.display10
    MarketLabelType.HEADING_5 -> typographies.heading5
    MarketLabelType.HEADING_10 -> typographies.heading10
    MarketLabelType.HEADING_20 -> typographies.heading20
    MarketLabelType.HEADING_30 -> typographies.heading30
    MarketLabelType.PARAGRAPH_10 -> typographies.paragraph10
    MarketLabelType.PARAGRAPH_20 -> typographies.paragraph20
    MarketLabelType.PARAGRAPH_30 -> typographies.paragraph30
    MarketLabelType.MEDIUM_10 -> typographies.medium10
    MarketLabelType.MEDIUM_20 -> typographies.medium20
    MarketLabelType.MEDIUM_30 -> typographies.medium30
    MarketLabelType.SEMIBOLD_10 -> typographies.semibold10
    MarketLabelType.SEMIBOLD_20 -> typographies.semibold20
    MarketLabelType.SEMIBOLD_30 -> typographies.semibold30
    MarketLabelType.TABULAR_MEDIUM_10 -> typographies.tabularMedium10
    MarketLabelType.TABULAR_MEDIUM_20 -> typographies.tabularMedium20
    MarketLabelType.TABULAR_MEDIUM_30 -> typographies.tabularMedium30
  }
  // Every label type gets the same colors, text10 normally and text30 when disabled; only the text
  // style varies with labelType.
  return MarketLabelStyle(
    textStyle = textStyle,
    textColor = MarketStateColors(
      normal = stylesheet.colors.text10,
      disabled = stylesheet.colors.text30
    )
  )
}

/** The label style of [labelType]: the same as [mapTextStyle]. */
public fun mapLabelStyle(stylesheet: MarketStylesheet, labelType: MarketLabelType): MarketLabelStyle =
  mapTextStyle(stylesheet, labelType)
