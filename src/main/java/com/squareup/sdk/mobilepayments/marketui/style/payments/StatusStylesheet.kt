/*
 * Declares the status screens' Market theme and stylesheet. A single StatusBodyStyles value is
 * built on first read from the Market stylesheet resolved from the slicing context. The glyph
 * styles and cancel button styles are nested inside it. Critical, retry and success glyphs each
 * get their own fill token as tint. Only the 64dp glyph size is a fixed number; spacings, colours,
 * text and button styles all come from tokens.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style values for the payment status screens (processing, error, approved), derived from the
 * Market stylesheet of the slicing context.
 */
class StatusStylesheet internal constructor(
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
   * Resolved once; statusBodyStyles reads it when first accessed.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /** The glyph's size and its tint per status. */
  class StatusGlyphStyles(
    val statusIconSize: Dp,
    val statusIconCriticalTint: MarketStateColors,
    val statusIconRetryTint: MarketStateColors,
    val statusIconSuccessTint: MarketStateColors,
  )

  /**
   * Padding and style for the cancel button, kept as one nested value; the padding built below
   * sets only its top, spacing200, through FourDimenModel.relative.
   */
  class CancelButtonStyles(
    val cancelButtonPadding: FourDimenModel,
    val cancelButtonStyle: MarketButtonStyle,
  )

  /** The centred body: glyph, title, subtitle, then the cancel button. */
  class StatusBodyStyles(
    val statusCenterTextPadding: FourDimenModel,
    val statusBodyVerticalSpacing: DimenModel,
    val statusCenterTextVerticalSpacing: DimenModel,
    val statusGlyphStyles: StatusGlyphStyles,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle,
    val cancelButtonStyles: CancelButtonStyles,
  )

  /**
   * Built whole on first read and cached. The title uses heading30 with text10 and the subtitle
   * paragraph30 with text20, the same pairs as the refund prompt's status body.
   */
  val statusBodyStyles: StatusBodyStyles by lazy {
    // Glyph tints are criticalFill for critical, emphasisFill for retry and successFill for
    // success, each setting only the normal state colour.
    StatusBodyStyles(
      statusCenterTextPadding = FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200),
      statusBodyVerticalSpacing = marketStylesheet.spacings.spacing300,
      statusCenterTextVerticalSpacing = marketStylesheet.spacings.spacing100,
      statusGlyphStyles = StatusGlyphStyles(
        statusIconSize = 64.dp,
        statusIconCriticalTint = MarketStateColors(normal = marketStylesheet.colors.criticalFill),
        statusIconRetryTint = MarketStateColors(normal = marketStylesheet.colors.emphasisFill),
        statusIconSuccessTint = MarketStateColors(normal = marketStylesheet.colors.successFill),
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
      cancelButtonStyles = CancelButtonStyles(
        cancelButtonPadding = FourDimenModel.relative(top = marketStylesheet.spacings.spacing200),
        cancelButtonStyle = marketStylesheet.buttonStyle(
          Button.Size.LARGE, Button.Rank.SECONDARY, Button.Variant.NORMAL
        ),
      ),
    )
  }
}

/**
 * Internal theme created from StatusStylesheet's class, so code outside the module cannot install
 * it.
 */
internal val statusMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  StatusStylesheet,
  > = MarketTheme.create(StatusStylesheet::class)
