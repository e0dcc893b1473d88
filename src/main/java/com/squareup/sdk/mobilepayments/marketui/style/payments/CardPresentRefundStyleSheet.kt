/*
 * Declares the refund prompt's Market theme and stylesheet. The stylesheet resolves the Market
 * stylesheet from its slicing context once, then builds each public value on first read and caches
 * it. Spacings and colours come from Market tokens. The icon size, icon padding, body width cap
 * and spacer height are fixed dp values that do not change with the theme.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style values for the card-present refund prompt (tap or insert the card to refund), derived
 * from the Market stylesheet of the slicing context.
 */
class CardPresentRefundStyleSheet internal constructor(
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
   * The single source for every token-based value here; it is read only from inside the lazy
   * initializers below.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /** The reader icon: its size, padding and tint while the reader is ready or not. */
  class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: MarketStateColors,
    val connectReaderTint: MarketStateColors,
  )

  /**
   * Bundles the status body's layout limits, spacings, icon styles and both text styles, so one
   * object can be passed to the body.
   */
  class StatusBodyStyles(
    val maxStatusBodyWidth: Dp,
    val statusBodyPadding: FourDimenModel,
    val statusBodyVerticalSpacing: DimenModel,
    val statusBodyTextSpacing: DimenModel,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle,
  )

  /**
   * Only left and right are given, from spacing200, the same token the status body uses for its
   * own horizontal padding.
   */
  val screenPadding: FourDimenModel by lazy {
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200)
  }

  /** The bottom spacer that keeps the body centred between it and the header. */
  val spacerHeight: Dp by lazy { 56.dp }

  /**
   * Built whole on first read. Title and subtitle differ in both typography and colour: heading30
   * with text10 against paragraph30 with text20, each centred.
   */
  val statusBodyStyle: StatusBodyStyles by lazy {
    // The body is capped at 600dp. The reader icon tint is emphasisFill when ready and
    // criticalFill when a reader must be connected, and each sets only the normal state colour.
    StatusBodyStyles(
      maxStatusBodyWidth = 600.dp,
      statusBodyPadding = FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200),
      statusBodyVerticalSpacing = marketStylesheet.spacings.spacing300,
      statusBodyTextSpacing = marketStylesheet.spacings.spacing100,
      statusIconStyles = StatusIconStyles(
        statusIconSize = 64.dp,
        statusIconPadding = 4.dp,
        readerIsReadyTint = MarketStateColors(normal = marketStylesheet.colors.emphasisFill),
        connectReaderTint = MarketStateColors(normal = marketStylesheet.colors.criticalFill),
      ),
      statusTitleStyle = MarketLabelStyle(
        textStyle = marketStylesheet.typographies.heading30,
        textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
        textAlignment = MarketTextAlignment.Center,
      ),
      statusSubtitleStyle = MarketLabelStyle(
        textStyle = marketStylesheet.typographies.paragraph30,
        textColor = MarketStateColors(normal = marketStylesheet.colors.text20),
        textAlignment = MarketTextAlignment.Center,
      ),
    )
  }
}

internal val refundMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  CardPresentRefundStyleSheet,
  > = MarketTheme.create(CardPresentRefundStyleSheet::class)
