/*
 * Supplies the manual card entry screen's numpad, field, button, text and spacing styles. Each is
 * a lazily built property read from one MarketStylesheet taken from the slicing context at
 * construction. Most values are picked or copied from that stylesheet's tokens. The numpad style
 * also depends on the horizontal size class, and two sizes are fixed constants rather than tokens.
 * Every value is cached per instance after its first read.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.numpadStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal class ManualCardEntryStyleSheet(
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
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /**
   * The COMPACT horizontal size class picks the Tall, Small numpad, and every other size class
   * falls to the Wide, Regular one. The choice is cached, so a different size class needs a new
   * stylesheet instance.
   */
  val marketNumpadStyle: MarketNumpadStyle by lazy {
    when (marketStylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> marketStylesheet.numpadStyle(
        Numpad.Layout.Tall,
        Numpad.Size.Small)

      else -> marketStylesheet.numpadStyle(
        Numpad.Layout.Wide,
        Numpad.Size.Regular)
    }
  }

  /**
   * Converted to a Compose Color here, so readers get a value they can pass straight to Compose.
   */
  val marketNumpadSurfaceColor: Color by lazy {
    marketStylesheet.colors.fill50.toComposeColor()
  }

  val manualCardEntryContentPadding: FourDimenModel by lazy {
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing300)
  }

  val manualCardEntryVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * A fixed constant rather than a stylesheet token, so it does not follow the spacing scale.
   */
  val maxUiWidth: FixedDimen by lazy {
    800.mdp
  }

  /**
   * Copies the default field container style and replaces only the error label's text style with
   * semibold10. Every other field, including the rest of errorStyle and its labelStyle, keeps its
   * default.
   */
  val errorRowStyle: MarketFieldContainerStyle by lazy {
    marketStylesheet.fieldContainerStyle.run {
      copy(
        errorStyle = errorStyle.copy(
          labelStyle = errorStyle.labelStyle.copy(
            textStyle = marketStylesheet.typographies.semibold10,
          )
        )
      )
    }
  }
  /**
   * Only the size is given; rank and variant take the defaults of buttonStyle.
   */
  val chargeButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE)
  }

  /**
   * Passes spacing200 as the single unnamed argument, whereas the header padding below names only
   * the horizontal sides.
   */
  val manualCardEntryNumpadPadding: FourDimenModel by lazy {
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }
  val manualCardEntryHeaderPadding: FourDimenModel by lazy {
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing200)
  }

  val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.heading30,
      textColor = MarketStateColors(normal = marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Left
    )
  }

  val amountWithCardSurchargingTextStyle: MarketLabelStyle by lazy {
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

  /**
   * A plain Compose Dp constant, not a DimenModel, so it is not resolved through the stylesheet.
   */
  val amountHeaderVerticalSpacing: Dp by lazy { 8.dp }
}
