/*
 * Declares the buyer language selector's Market theme and its stylesheet. The stylesheet's two
 * style values are computed lazily from the Market stylesheet that the slicing context resolves,
 * so they follow that context's traits.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.headerContainerStyle
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Style values for the buyer language selector (a header container listing the languages),
 * derived from the Market stylesheet of the slicing context.
 */
class BuyerLanguageSelectorStylesheet internal constructor(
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
   * Resolved once when the stylesheet is built; both lazy values below read from it and from
   * nothing else.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /** The space below the list. */
  val marketHeaderContainerPadding: DimenModel by lazy { marketStylesheet.spacings.spacing200 }

  /**
   * Computed on first read and cached for the stylesheet's life; the default header container
   * style, requested with no arguments.
   */
  val marketHeaderContainerStyle: MarketHeaderContainerStyle by lazy { marketStylesheet.headerContainerStyle() }
}

/**
 * Internal, so only this module can install the theme; MarketTheme.create is given just the
 * stylesheet class.
 */
internal val buyerLanguageSelectorMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  BuyerLanguageSelectorStylesheet,
  > = MarketTheme.create(BuyerLanguageSelectorStylesheet::class)
