/*
 * Draws the payment prompt screen in Jetpack Compose for a Workflow `PaymentPromptScreen`
 * rendering. The factory hands each screen to a container. The container applies the buyer locale
 * and two Market themes, then lets the content composable turn the screen's prompt text flow into
 * a plain string. The layout stacks three parts. At the top is a header with cancel and language
 * selector. In the middle is a body chosen by `useEcr`: either a tap-to-pay card above the amount,
 * or the amount above a prompt whose style depends on card availability. At the bottom is a footer
 * of alternate payment method buttons. Styles come from `MarketContext` stylesheets, which the
 * container installs before the layout reads them.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.PaymentPromptStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.PaymentPromptStylesheet.AdditionalPaymentMethodStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.PaymentPromptStylesheet.TapToPayStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.paymentPromptMarketTheme
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The factory lambda passes each `PaymentPromptScreen` rendering straight to the container, so the
 * locale and themes wrap every render of this screen.
 */
val PaymentPromptMarketScreenFactory: ScreenComposableFactory<PaymentPromptScreen> =
  marketScreenComposableFactory<PaymentPromptScreen> { screen ->
    PaymentPromptMarketScreenContainer(screen)
  }

@Composable
fun PaymentPromptMarketScreenContainer(screen: PaymentPromptScreen) {
  // The locale wrapper sits outside the themes, so everything below, including every
  // `stringResource` lookup, is composed inside it.
  WithLocale(locale = screen.buyerLocale) {
    // The layout and its children read both `GenericStyleSheet` and `PaymentPromptStylesheet` from
    // `MarketContext`, so both themes must be applied here, above the content.
    MarketThemes(
      genericMarketTheme,
      paymentPromptMarketTheme,
    ) {
      PaymentPromptMarketScreenContent(screen)
    }
  }
}

@Suppress("ComposableFunctionName")
@Composable
fun PaymentPromptMarketScreenContent(screen: PaymentPromptScreen) {
  // Until the flow emits, the prompt is an empty `FixedText`, so the first frame shows a blank
  // prompt line. `evaluate()` then turns the current `TextData` into the String the layout needs.
  val promptTextTextData by screen.promptText.collectAsState(initial = TextData.FixedText(""))

  // `cardMethodsAvailable` is passed on as a Flow rather than collected here, so only the non-ECR
  // body subscribes to it.
  PaymentPromptMarketScreen(
    amount = screen.amount,
    amountWithCreditCardSurcharge = screen.amountWithCreditCardSurcharge,
    promptText = promptTextTextData.evaluate(),
    cardMethodsAvailableFlow = screen.cardMethodsAvailable,
    onCancel = screen.cancel.onCancel,
    additionalPaymentMethods = screen.additionalMethods,
    useEcr = screen.useEcr,
    buyerLanguageSelector = screen.buyerLanguageSelector
  )
}

@Suppress("ComposableFunctionName")
@Composable
internal fun PaymentPromptMarketScreen(
  amount: String,
  amountWithCreditCardSurcharge: String?,
  promptText: String,
  cardMethodsAvailableFlow: Flow<Boolean>,
  onCancel: () -> Unit,
  additionalPaymentMethods: List<InternalAdditionalPaymentMethod>,
  useEcr: Boolean,
  buyerLanguageSelector: BuyerLanguageSelector
) {
  // Both stylesheets are read once here and passed down, so children take only the sub-styles they
  // need instead of looking them up again.
  val paymentPromptStyleSheet: PaymentPromptStylesheet = MarketContext.stylesheet<PaymentPromptStylesheet>()
  val genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  // `SpaceBetween` keeps the header at the top and the footer at the bottom. Safe drawing insets
  // are applied before the horizontal screen padding, so that padding is added inside the insets.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(color = genericStyleSheet.backgroundSurfaceColor)
      .withSafeDrawingInsetsPadding()
      .padding(horizontal = paymentPromptStyleSheet.paymentPromptBodyStyles.paymentPromptScreenPadding.toComposeDp()),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    PaymentPromptHeader(
      onCancel = onCancel,
      buyerLanguageSelector = buyerLanguageSelector
    )

    // In ECR mode the body gets `weight(1f)` and fills all height between header and footer, with
    // its content pinned to the top. The prompt text also comes from a fixed string resource
    // rather than `promptText`. Otherwise the body has no weight, and `SpaceBetween` leaves equal
    // gaps above and below it.
    if (useEcr) {
      EcrPaymentPromptBody(
        amount = amount,
        amountWithCreditCardSurcharge = amountWithCreditCardSurcharge,
        ecrPromptText = stringResource(R.string.mpsdk_tap_to_pay_prompt),
        paymentPromptStylesheet = paymentPromptStyleSheet,
        modifier = Modifier.weight(1f)
      )
    } else {
      PaymentPromptBody(
        amount = amount,
        amountWithCreditCardSurcharge = amountWithCreditCardSurcharge,
        promptText = promptText,
        cardMethodsAvailableFlow = cardMethodsAvailableFlow,
        paymentPromptStylesheet = paymentPromptStyleSheet
      )
    }

    PaymentPromptFooter(
      additionalPaymentMethods = additionalPaymentMethods,
      additionalPaymentMethodStyles = paymentPromptStyleSheet.additionalPaymentMethodStyles,
    )
  }
}

@Suppress("ComposableFunctionName")
@Composable
fun PaymentPromptFooter(
  additionalPaymentMethods: List<InternalAdditionalPaymentMethod>,
  additionalPaymentMethodStyles: AdditionalPaymentMethodStyles
) {
  // `spacedBy` puts the same vertical gap between the label, each button and the shared screen
  // footer.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(additionalPaymentMethodStyles.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // With an empty list, only `PaymentScreenFooter` is drawn, without the "pay another way"
    // label.
    if (additionalPaymentMethods.isNotEmpty()) {
      MarketLabel(
        text = stringResource(R.string.mpsdk_pay_another_way),
        style = additionalPaymentMethodStyles.payAnotherWayLabelStyle
      )
    }

    // Buttons follow list order, one per entry, so a repeated method gives repeated buttons.
    // Entries that are neither `ManualEntryMethod` nor `CashMethod` produce nothing.
    additionalPaymentMethods.forEach { paymentMethod ->
      if (paymentMethod is ManualEntryMethod) {
        AdditionalPaymentMethodButton(
          buttonTitle = stringResource(R.string.mpsdk_manual_card_entry),
          onClick = {
            paymentMethod.trigger()
          },
          additionalPaymentMethodStyles = additionalPaymentMethodStyles
        )
      }

      if (paymentMethod is CashMethod) {
        AdditionalPaymentMethodButton(
          buttonTitle = stringResource(R.string.mpsdk_pay_with_cash),
          onClick = {
            paymentMethod.trigger()
          },
          additionalPaymentMethodStyles = additionalPaymentMethodStyles
        )
      }
    }

    // `PaymentScreenFooter` is always drawn, last, whether or not any alternate methods exist.
    PaymentScreenFooter()
  }
}

@Composable
fun PaymentPromptHeader(
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector
) {
  // The close icon is the only way to cancel from this screen. Its test tag lets UI tests find it,
  // since the header carries no title text.
  MarketHeader(
    // Compact header without a title.
    title = "",
    modifier = Modifier.fillMaxWidth(),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
      painter = MarketIcons.close(),
      onClick = onCancel,
      contentDescription = stringResource(
        R.string.market_header_navigation_close_content_description
      ),
      modifier = Modifier.testTag(CANCEL_PAYMENT_PROMPT_TEST_TAG)
    ),
    trailingAccessory = buyerLanguageSelectorTrailingAccessory(buyerLanguageSelector)
  )
}

@Suppress("ComposableFunctionName")
@Composable
fun PaymentPromptBody(
  amount: String,
  amountWithCreditCardSurcharge: String?,
  promptText: String,
  cardMethodsAvailableFlow: Flow<Boolean>,
  paymentPromptStylesheet: PaymentPromptStylesheet
) {
  // The initial value is `false`, so until the flow emits, the prompt uses the connect-hardware
  // style.
  val cardMethodsAvailable by cardMethodsAvailableFlow.collectAsState(false)
  val paymentPromptBodyStyles = paymentPromptStylesheet.paymentPromptBodyStyles
  Column(
    modifier = Modifier.padding(vertical = paymentPromptBodyStyles.paymentPromptBodyVerticalPadding.toComposeDp()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MarketLabel(text = amount, style = paymentPromptBodyStyles.amountTextStyle)

    // `let` only gates on null: the surcharge line appears only when a surcharged amount was
    // supplied.
    amountWithCreditCardSurcharge?.let {
      AmountWithCreditCardSurchargeText(
        amountWithCardSurcharge = amountWithCreditCardSurcharge,
        amountWithCardSurchargeTextStyle = paymentPromptBodyStyles.amountWithCardSurchargeTextStyle
      )
    }

    // The gap between amount and prompt grows up to `promptTextPadding` but shrinks when the
    // column has less room.
    MaxHeightSpacer(maxHeight = paymentPromptBodyStyles.promptTextPadding.toComposeDp())

    MarketLabel(
      text = promptText,
      style = if (cardMethodsAvailable) {
        paymentPromptBodyStyles.cardPromptTextStyle
      } else {
        paymentPromptBodyStyles.connectHardwarePromptTextStyle
      }
    )
  }
}

@Suppress("ComposableFunctionName")
@Composable
fun EcrPaymentPromptBody(
  amount: String,
  amountWithCreditCardSurcharge: String?,
  ecrPromptText: String,
  paymentPromptStylesheet: PaymentPromptStylesheet,
  modifier: Modifier = Modifier
) {
  val paymentPromptBodyStyles = paymentPromptStylesheet.paymentPromptBodyStyles

  // The caller's modifier comes first, so the weight set by the parent layout applies before this
  // column's own vertical padding.
  Column(
    modifier = modifier
      .padding(
        vertical = paymentPromptBodyStyles.paymentPromptBodyVerticalPadding.toComposeDp()
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The ECR order is tap-to-pay card, a flexible gap capped at `ecrPadding`, then the amount and
    // optional surcharge.
    TapToPayPrompt(ecrPromptText = ecrPromptText, styles = paymentPromptStylesheet.tapToPayStyles)
    MaxHeightSpacer(maxHeight = paymentPromptBodyStyles.ecrPadding.toComposeDp())
    MarketLabel(text = amount, style = paymentPromptBodyStyles.amountTextStyle)

    amountWithCreditCardSurcharge?.let {
      AmountWithCreditCardSurchargeText(
        amountWithCardSurcharge = amountWithCreditCardSurcharge,
        amountWithCardSurchargeTextStyle = paymentPromptBodyStyles.amountWithCardSurchargeTextStyle
      )
    }
  }
}

@Suppress("ComposableFunctionName")
@Composable
fun AdditionalPaymentMethodButton(
  buttonTitle: String,
  onClick: () -> Unit,
  additionalPaymentMethodStyles: AdditionalPaymentMethodStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
) {
  // The horizontal size class read from the Market stylesheet decides below whether the button
  // stretches or is width-capped.
  val marketStylesheet = MarketContext.marketStylesheet()
  val buttonStyle = additionalPaymentMethodStyles.buttonStyle

  // COMPACT makes the button span the full footer width. Every other size class caps its width at
  // maxButtonWidth and gives it no full-width fill.
  val buttonModifier = when (marketStylesheet.sizeClass.horizontal) {
    MarketHorizontalSizeClass.COMPACT ->
      Modifier.fillMaxWidth()
    else ->
      // On larger size classes the button is at most maxButtonWidth wide
      Modifier.widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
  }

  // Every alternate method button shares `buttonStyle`, so manual entry and cash look identical
  // apart from their titles.
  MarketButton(
    text = buttonTitle,
    onClick = onClick,
    modifier = buttonModifier,
    style = buttonStyle
  )
}

@Suppress("ComposableFunctionName")
@Composable
fun TapToPayPrompt(ecrPromptText: String, styles: TapToPayStyles) {
  // `shadow` and `background` use the same `cornerShape`, so the shadow and the fill share rounded
  // corners. The size is fixed from the styles, so long prompt text wraps inside the card rather
  // than enlarging it.
  Column(
    modifier = Modifier
      .shadow(
        elevation = styles.elevation,
        shape = styles.cornerShape,
        ambientColor = styles.shadowColor,
        spotColor = styles.shadowColor
      )
      .size(
        width = styles.width,
        height = styles.height
      )
      .background(
        color = styles.backgroundColor,
        shape = styles.cornerShape
      )
      .testTag(TAP_TO_PAY_LABEL_TAG),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The bottom padding on the image is the only spacing between the icon and the prompt label.
    Image(
      painter = painterResource(id = styles.tapToPayDrawable),
      contentDescription = stringResource(R.string.mpsdk_settings_device_tap_to_pay),
      modifier = Modifier.padding(bottom = styles.spacingBetweenItems.toComposeDp())
    )
    // The width cap keeps the prompt text from running edge to edge inside the fixed-size card.
    MarketLabel(
      text = ecrPromptText,
      modifier = Modifier.widthIn(max = styles.promptTextMaxWidth),
      style = styles.promptTextStyle
    )
  }
}

/**
 * Takes up the remaining height of the column, but no more than [maxHeight].
 */
@Composable
fun ColumnScope.MaxHeightSpacer(maxHeight: Dp) {
  // `weight(fill = false)` lets the spacer be smaller than its weighted share, `heightIn` caps it,
  // and `fillMaxHeight` then takes the largest height those bounds allow. For example, with 40dp
  // left and a 24dp maximum it is 24dp, and with 10dp left it is 10dp.
  Spacer(
    Modifier
      .weight(weight = 1f, fill = false)
      .heightIn(max = maxHeight)
      .fillMaxHeight()
  )
}

/**
 * This tag stays private because it is only attached inside this file's header.
 */
private const val CANCEL_PAYMENT_PROMPT_TEST_TAG = "cancel_payment_prompt_test_tag"
/**
 * This tag is public, unlike the cancel tag, so tests outside this file can locate the tap-to-pay
 * card.
 */
const val TAP_TO_PAY_LABEL_TAG = "Tap to pay label"
