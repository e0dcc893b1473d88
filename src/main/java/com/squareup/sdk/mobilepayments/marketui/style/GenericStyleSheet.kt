/*
 * Builds the SDK's generic screen styling from the Market design system. GenericStyleSheet takes
 * token sets and a slicing context, and pulls the Market stylesheet slice from that context once,
 * when it is built. Each style value is then computed lazily on first read, either from that slice
 * or from fixed sizes. Related values are grouped into the small data classes
 * PoweredBySquareStyles and BuyerLanguageButtonStyles, so callers get each group as one bundle. A
 * theme created from this class is defined at the end of the file for screens to wrap their
 * content in.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A [Stylesheet] with values for the entire Generic UI.
 */
class GenericStyleSheet internal constructor(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  override val typographyTokens: Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<Colors, Dimensions, Animations, Typographies> {

  /**
   * This is resolved during construction, so the slicing context must already supply a
   * MarketStylesheet; every lazy style below reads from this one instance.
   */
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()

  /**
   * The background color to use for layouts
   */
  val backgroundSurfaceColor: Color by lazy {
    // Takes the inverse text color as the surface background and converts it to a Compose Color.
    marketStylesheet.colors.textInverse.toComposeColor()
  }

  /**
   * The padding for Headers
   */
  val headerPadding by lazy {
    // Applies spacing200 to all four sides.
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }

  /**
   * The text style for headers
   */
  val headerStyle by lazy {
    // Copies the Market header style and replaces only the text color and text style; the
    // heading-30 style gets semibold weight and centered alignment, and all other header
    // properties carry over.
    marketStylesheet.headerStyle.copy(
      textColor = MarketStateColors(marketStylesheet.colors.text10),
      textStyle = marketStylesheet.textStyles[MarketLabelType.HEADING_30].textStyle.copy(
        fontWeight = marketStylesheet.fontWeights.semiBold,
        textAlign = MarketTextAlignment.Center,
      )
    )
  }

  /**
   * The max width for outer layouts
   */
  val maxLayoutWidth: FixedDimen by lazy {
    // This width cap and the button cap below are fixed mdp values rather than dimension tokens.
    600.mdp
  }

  /**
   * The max width for buttons
   */
  val maxButtonWidth: FixedDimen by lazy {
    360.mdp
  }

  /**
   * "Powered by Square" graphic styles
   */
  val poweredBySquareStyles by lazy {
    // Reading this triggers the four private lazy values below on first access.
    PoweredBySquareStyles(
      poweredBySquarePadding = poweredBySquarePadding,
      poweredBySquareWidth = poweredBySquareWidth,
      poweredBySquareHeight = poweredBySquareHeight,
      poweredBySquareIconTint = poweredBySquareIconTint,
    )
  }

  private val poweredBySquarePadding by lazy {
    // Only horizontal padding is given, 32 on the left and right.
    FourDimenModel.of(horizontal = 32.mdp)
  }

  private val poweredBySquareWidth by lazy {
    // The graphic's size is fixed in dp, 158 by 18.
    158.dp
  }

  private val poweredBySquareHeight by lazy {
    18.dp
  }

  private val poweredBySquareIconTint by lazy {
    // Kept as a MarketColor, unlike the background, which is converted to Compose.
    marketStylesheet.colors.fill10
  }

  data class PoweredBySquareStyles internal constructor(
    val poweredBySquarePadding: FourDimenModel,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor,
  )

  /**
   * Language picker button styles
   */
  val buyerLanguageButtonStyles by lazy {
    BuyerLanguageButtonStyles(
      buyerLanguageButtonStyle = buyerLanguageButtonStyle,
    )
  }

  private val buyerLanguageButtonStyle by lazy {
    // Uses the large size and tertiary rank of the Market button style.
    marketStylesheet.buttonStyle(
      size = Button.Size.LARGE,
      rank = Button.Rank.TERTIARY
    )
  }

  data class BuyerLanguageButtonStyles(
    val buyerLanguageButtonStyle: MarketButtonStyle,
  )
}

/** The theme of [GenericStyleSheet], which the SDK's screens put around their content. */
internal val genericMarketTheme = MarketTheme.create(GenericStyleSheet::class)
