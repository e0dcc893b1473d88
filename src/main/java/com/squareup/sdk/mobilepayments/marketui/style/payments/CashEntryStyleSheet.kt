/*
 * Supplies the cash entry screen's spacing, pill, accessory, button and label styles as lazily
 * built properties. All of them read from one MarketStylesheet taken from the slicing context at
 * construction. The four token dictionaries are kept only to satisfy the Stylesheet interface, and
 * every property here reads from marketStylesheet instead. Each value is computed on first read
 * and cached for the life of the instance, so reading the properties in any order gives the same
 * results.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.pillStyle
import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

internal class CashEntryStyleSheet(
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
   * Resolved once in the constructor, before any lazy property can run, so every property below
   * sees the same stylesheet.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /**
   * Sets only the horizontal sides from spacing200; the vertical sides keep whatever default
   * FourDimenModel.of supplies.
   */
  val cashHeaderPadding: FourDimenModel by lazy {
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200)
  }

  val cashEntryFormVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * Uses the same token as the vertical spacing above but is a separate property, so either can be
   * changed without affecting the other.
   */
  val cashEntryFormPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  // Header
  val changeBackPillStyle: MarketPillStyle by lazy {
    marketStylesheet.pillStyle(Pill.Size.MEDIUM, Pill.Variant.NORMAL)
  }

  val currencyStyle: MarketAccessoryStyle by lazy {
    marketStylesheet.accessoryStyle[Accessory.Size.MEDIUM]
  }

  /**
   * Rank and variant are passed explicitly here, unlike chargeButtonStyle on the manual entry
   * sheet, which names only a size.
   */
  val completePaymentButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.PRIMARY, Button.Variant.NORMAL)
  }

  val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.heading30,
      textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Left,
    )
  }

  /**
   * Matches amountTextStyle in colour and alignment and differs only in using paragraph20 instead
   * of heading30.
   */
  val cashRoundingDisclaimerStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.paragraph20,
      textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Left,
    )
  }

  val amountHeaderPadding: FourDimenModel by lazy {
    FourDimenModel.of(
      vertical = marketStylesheet.spacings.spacing100,
    )
  }

  val amountToDisclaimerSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing50
  }
}
