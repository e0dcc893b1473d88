package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// The nested Typography holder groups the text styles of the market theme.
class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  /**
   * Every style is a required constructor parameter with no default, so adding one breaks each
   * construction site until it supplies a value. Equality, hashCode and destructuring cover all
   * styles in declaration order, so reordering changes positional destructuring. The tabular and
   * mono groups list sizes from 30 down, and heading5 has no tabular or mono counterpart.
   */
  data class Typography(
    val display20: MarketTextStyle,
    val display10: MarketTextStyle,
    val heading5: MarketTextStyle,
    val heading10: MarketTextStyle,
    val heading20: MarketTextStyle,
    val heading30: MarketTextStyle,
    val paragraph10: MarketTextStyle,
    val paragraph20: MarketTextStyle,
    val paragraph30: MarketTextStyle,
    val medium10: MarketTextStyle,
    val medium20: MarketTextStyle,
    val medium30: MarketTextStyle,
    val semibold10: MarketTextStyle,
    val semibold20: MarketTextStyle,
    val semibold30: MarketTextStyle,
    // Tabular styles
    val tabularDisplay20: MarketTextStyle,
    val tabularDisplay10: MarketTextStyle,
    val tabularHeading30: MarketTextStyle,
    val tabularHeading20: MarketTextStyle,
    val tabularHeading10: MarketTextStyle,
    val tabularParagraph30: MarketTextStyle,
    val tabularParagraph20: MarketTextStyle,
    val tabularParagraph10: MarketTextStyle,
    val tabularMedium30: MarketTextStyle,
    val tabularMedium20: MarketTextStyle,
    val tabularMedium10: MarketTextStyle,
    val tabularSemibold30: MarketTextStyle,
    val tabularSemibold20: MarketTextStyle,
    val tabularSemibold10: MarketTextStyle,
    // Mono styles
    val monoDisplay20: MarketTextStyle,
    val monoDisplay10: MarketTextStyle,
    val monoHeading30: MarketTextStyle,
    val monoHeading20: MarketTextStyle,
    val monoHeading10: MarketTextStyle,
    val monoParagraph30: MarketTextStyle,
    val monoParagraph20: MarketTextStyle,
    val monoParagraph10: MarketTextStyle,
    val monoMedium30: MarketTextStyle,
    val monoMedium20: MarketTextStyle,
    val monoMedium10: MarketTextStyle,
    val monoSemibold30: MarketTextStyle,
    val monoSemibold20: MarketTextStyle,
    val monoSemibold10: MarketTextStyle,
  )
}
