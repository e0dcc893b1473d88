/*
 * Holds the payment prompt's style values in three groups: the body with the amount and prompt
 * text, the other-ways-to-pay block, and the tap to pay card. Each group is built on first read
 * and cached, from the Market stylesheet resolved once from the slicing context. Every label style
 * in the file goes through centredLabel, so all are centre aligned with only a normal state
 * colour. The tap to pay card's sizes are fixed dp values, and its colours are converted to
 * Compose colours when the group is built.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style values for the payment prompt (amount, card prompt, other ways to pay, and the tap to pay
 * card of ECR readers), derived from the Market stylesheet of the slicing context.
 */
class PaymentPromptStylesheet internal constructor(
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
   * Resolved at construction; the three groups read it later, each on its first access.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet()

  /**
   * The amount, the amount with card surcharge and the two prompt variants each get their own
   * label style; the paddings are plain spacing tokens.
   */
  class PaymentPromptBodyStyles(
    val paymentPromptScreenPadding: DimenModel,
    val paymentPromptBodyVerticalPadding: DimenModel,
    val amountTextStyle: MarketLabelStyle,
    val amountWithCardSurchargeTextStyle: MarketLabelStyle,
    /** The most space above the prompt text. */
    val promptTextPadding: DimenModel,
    /** The prompt while a reader accepts cards. */
    val cardPromptTextStyle: MarketLabelStyle,
    /** The prompt while no reader accepts cards (connect hardware). */
    val connectHardwarePromptTextStyle: MarketLabelStyle,
    /** The most space between the tap to pay card and the amount. */
    val ecrPadding: DimenModel,
  )

  class AdditionalPaymentMethodStyles(
    val verticalSpacing: DimenModel,
    val payAnotherWayLabelStyle: MarketLabelStyle,
    val buttonStyle: MarketButtonStyle,
  )

  class TapToPayStyles(
    val width: Dp,
    val height: Dp,
    val elevation: Dp,
    val cornerShape: Shape,
    val shadowColor: Color,
    val backgroundColor: Color,
    @DrawableRes val tapToPayDrawable: Int,
    val spacingBetweenItems: DimenModel,
    val promptTextMaxWidth: Dp,
    val promptTextStyle: MarketLabelStyle,
  )

  /**
   * All six label styles in this class are made here, so changing the alignment or state colours
   * in this helper changes every one of them.
   */
  private fun centredLabel(
    textStyle: com.squareup.ui.market.core.theme.styles.MarketTextStyle,
    color: com.squareup.ui.market.core.graphics.MarketColor,
  ) = MarketLabelStyle(
    textStyle = textStyle,
    textColor = MarketStateColors(normal = color),
    textAlignment = MarketTextAlignment.Center,
  )

  /**
   * The amount uses heading30 with text10, while the surcharge line uses paragraph20 with text20.
   * Screen padding is spacing200, and the vertical body padding, prompt padding and ECR padding
   * all use spacing300.
   */
  val paymentPromptBodyStyles: PaymentPromptBodyStyles by lazy {
    PaymentPromptBodyStyles(
      paymentPromptScreenPadding = marketStylesheet.spacings.spacing200,
      paymentPromptBodyVerticalPadding = marketStylesheet.spacings.spacing300,
      amountTextStyle = centredLabel(marketStylesheet.typographies.heading30, marketStylesheet.colors.text10),
      amountWithCardSurchargeTextStyle =
        centredLabel(marketStylesheet.typographies.paragraph20, marketStylesheet.colors.text20),
      promptTextPadding = marketStylesheet.spacings.spacing300,
      cardPromptTextStyle = centredLabel(marketStylesheet.typographies.heading20, marketStylesheet.colors.text10),
      connectHardwarePromptTextStyle =
        centredLabel(marketStylesheet.typographies.paragraph30, marketStylesheet.colors.text20),
      ecrPadding = marketStylesheet.spacings.spacing300,
    )
  }

  /**
   * The button triple LARGE, SECONDARY, NORMAL is the same one the selection and status
   * stylesheets use, so these buttons match those screens.
   */
  val additionalPaymentMethodStyles: AdditionalPaymentMethodStyles by lazy {
    AdditionalPaymentMethodStyles(
      verticalSpacing = marketStylesheet.spacings.spacing100,
      payAnotherWayLabelStyle =
        centredLabel(marketStylesheet.typographies.paragraph20, marketStylesheet.colors.text20),
      buttonStyle = marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.SECONDARY, Button.Variant.NORMAL),
    )
  }

  /**
   * The drawable is a resource id from the builder module's R, the same reader tap drawable the
   * settings stylesheet uses for the pairing sheet's reader icon.
   */
  val tapToPayStyles: TapToPayStyles by lazy {
    // shadowColor comes from fill30 and backgroundColor from surface5, both converted here; the
    // prompt text is capped at 200dp inside the 240dp card.
    TapToPayStyles(
      width = 240.dp,
      height = 160.dp,
      elevation = 8.dp,
      cornerShape = RoundedCornerShape(16.dp),
      shadowColor = marketStylesheet.colors.fill30.toComposeColor(),
      backgroundColor = marketStylesheet.colors.surface5.toComposeColor(),
      tapToPayDrawable = R.drawable.market_icon_reader_tap,
      spacingBetweenItems = marketStylesheet.spacings.spacing100,
      promptTextMaxWidth = 200.dp,
      promptTextStyle = centredLabel(marketStylesheet.typographies.heading20, marketStylesheet.colors.text10),
    )
  }
}
