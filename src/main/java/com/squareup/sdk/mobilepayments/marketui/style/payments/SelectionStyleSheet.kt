/*
 * Declares the selection screen's Market theme and a stylesheet with one lazily built value. That
 * value is the style for its stacked option buttons, taken from the Market stylesheet resolved
 * from the slicing context.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Style values for the selection screen (account type, card application), derived from the Market
 * stylesheet of the slicing context.
 */
class SelectionStyleSheet internal constructor(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<
    MarketStyleDictionary.Colors,
    MarketStyleDictionary.Dimensions,
    MarketStyleDictionary.Animations,
    MarketStyleDictionary.Typographies,
    > {
  /**
   * Resolved once at construction; optionsStyles reads from it on first access.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /** The stacked option buttons. */
  class OptionsStyles(
    val optionButtonStyle: MarketButtonStyle,
  )

  /**
   * Built on first read and cached; OptionsStyles holds a single button style, so there is no
   * per-option variation at this level.
   */
  val optionsStyles: OptionsStyles by lazy {
    // LARGE, SECONDARY, NORMAL, as for the payment prompt's pay-another-way button and the status
    // screen's cancel button.
    OptionsStyles(
      optionButtonStyle = marketStylesheet.buttonStyle(
        Button.Size.LARGE, Button.Rank.SECONDARY, Button.Variant.NORMAL
      ),
    )
  }
}

/**
 * Internal to the module, and created from the stylesheet class alone.
 */
internal val selectionMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  SelectionStyleSheet,
  > = MarketTheme.create(SelectionStyleSheet::class)
