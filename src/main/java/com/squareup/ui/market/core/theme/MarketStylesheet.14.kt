package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Binds the generic Stylesheet to the Market design-token dictionary, so its colors, dimensions,
 * animations and typographies are the MarketStyleDictionary types. The nested Spacings and
 * Typography classes only group values; nothing in this class builds them.
 */
class MarketStylesheet : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {

  /**
   * Fourteen spacing steps, named by suffix and declared in ascending order. As a data class, its
   * equality and copy cover every field, and component1 through component14 follow this order.
   * Inserting a step therefore shifts any destructuring or positional construction.
   */
  data class Spacings(
    val spacing25: DimenModel,
    val spacing50: DimenModel,
    val spacing100: DimenModel,
    val spacing150: DimenModel,
    val spacing200: DimenModel,
    val spacing250: DimenModel,
    val spacing300: DimenModel,
    val spacing400: DimenModel,
    val spacing500: DimenModel,
    val spacing600: DimenModel,
    val spacing800: DimenModel,
    val spacing1000: DimenModel,
    val spacing1500: DimenModel,
    val spacing2000: DimenModel,
  )

  /**
   * Wrapper that contains the various [MarketTextStyle]s of the sheet.
   */
  @Immutable
  data class Typography(
    /* Display Text Styles */
    val display20: MarketTextStyle,
    val display10: MarketTextStyle,
    /* Heading Text Styles */
    val heading5: MarketTextStyle,
    val heading10: MarketTextStyle,
    val heading20: MarketTextStyle,
    val heading30: MarketTextStyle,
    /* Default (Paragraph) Text Styles */
    val paragraph10: MarketTextStyle,
    val paragraph20: MarketTextStyle,
    val paragraph30: MarketTextStyle,
    /* Medium Text Styles */
    val medium10: MarketTextStyle,
    val medium20: MarketTextStyle,
    val medium30: MarketTextStyle,
    /* Semibold Text Styles */
    val semibold10: MarketTextStyle,
    val semibold20: MarketTextStyle,
    val semibold30: MarketTextStyle,
    /* Tabular Text Styles */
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
    /* Monospace Text Styles */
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
