/*
 * Six design-time previews render PaymentPromptMarketScreen with fixed arguments, each inside
 * PreviewMarketThemes with defaultTheme(), genericMarketTheme and paymentPromptMarketTheme in that
 * order. Every preview passes an amount of $10.00 and a surcharged amount of $10.15, which is 0.15
 * more, or 1.5% of the base. Each also passes an empty onCancel and a one-value flowOf for
 * cardMethodsAvailableFlow. The previews vary the prompt string resource, that flow's value, the
 * extra methods (none, manual entry, or manual entry and cash), useEcr, and whether the buyer
 * language selector is enabled or disabled. ConnectHardwareAndAdditionalPaymentMethodsPreview is
 * the only one whose flow emits true, and TapToPayPreview is the only one with useEcr = true.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

// Left out of the build (README, "Left out"): these PaymentPromptMarketScreen previews, moved here unchanged
// from PaymentPromptMarketScreen.kt, are written against an API that exists nowhere:
// BuyerLanguageSelector.BuyerLanguageSelectorEnabled / BuyerLanguageSelectorDisabled,
// PreviewMarketThemes(marketThemes = arrayOf(..), marketTraits = ..).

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
 * Shows the card entry prompt with both extra methods, manual entry and cash, each built with an
 * empty lambda, and the language selector enabled.
 */
@Preview
@Composable
fun SwipeDipOrTapAndAdditionalMethodsPreview() {
  // The named marketThemes array holds the same three themes in every preview here; only
  // TapToPayPreview adds marketTraits.
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    )
  ) {
    // flowOf(false) emits a single false and then completes, so the screen sees one fixed value
    // for the life of the preview.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_card_entry_prompt),
      cardMethodsAvailableFlow = flowOf(false),
      onCancel = {},
      additionalPaymentMethods = listOf(ManualEntryMethod {}, CashMethod {}),
      useEcr = false,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorEnabled
    )
  }
}

/**
 * Shows the hardware connection prompt with manual entry as the only extra method.
 */
@Preview
@Composable
fun ConnectHardwareAndAdditionalPaymentMethodsPreview() {
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    )
  ) {
    // flowOf(true) makes this the one preview that reports card methods as available.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_hardware_connection_prompt),
      cardMethodsAvailableFlow = flowOf(true),
      onCancel = {},
      additionalPaymentMethods = listOf(ManualEntryMethod {}),
      useEcr = false,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorEnabled
    )
  }
}

/**
 * Shows the swipe-only prompt with an empty additional-methods list, so no extra payment method is
 * offered.
 */
@Preview
@Composable
fun SwipeOnlyPreview() {
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    )
  ) {
    // The selector stays enabled even though no extra methods are listed.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_swipe_only_prompt),
      cardMethodsAvailableFlow = flowOf(false),
      onCancel = {},
      additionalPaymentMethods = emptyList(),
      useEcr = false,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorEnabled
    )
  }
}

/**
 * It takes the same arguments as SwipeOnlyPreview except for the prompt, which is the card entry
 * one. It is also SwipeDipOrTapAndAdditionalMethodsPreview with the extra methods removed.
 */
@Preview
@Composable
fun BuyerLanguageSelectorEnabledPreview() {
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    )
  ) {
    // An empty additional-methods list with the selector enabled isolates the header accessory
    // from the extra method buttons.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_card_entry_prompt),
      cardMethodsAvailableFlow = flowOf(false),
      onCancel = {},
      additionalPaymentMethods = emptyList(),
      useEcr = false,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorEnabled
    )
  }
}

/**
 * Shows the tap to pay prompt with both extra methods, useEcr = true and the language selector
 * disabled.
 */
@Preview
@Composable
fun TapToPayPreview() {
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    ),
    marketTraits = MarketTraits(colorModeChoice = ColorModeChoice.Apply(ColorMode.LIGHT))
  ) {
    // This preview forces light color mode, unlike the others, which keep the default color mode
    // choice.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_tap_to_pay_prompt),
      cardMethodsAvailableFlow = flowOf(false),
      onCancel = {},
      additionalPaymentMethods = listOf(ManualEntryMethod {}, CashMethod {}),
      useEcr = true,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorDisabled
    )
  }
}

/**
 * Shows the card entry prompt with manual entry only and the selector disabled.
 * BuyerLanguageSelectorEnabledPreview uses the same prompt but has no extra methods, so the two
 * differ in both the selector and the method list.
 */
@Preview
@Composable
fun BuyerLanguageSelectorDisabledPreview() {
  PreviewMarketThemes(
    marketThemes = arrayOf(
      defaultTheme(),
      genericMarketTheme,
      paymentPromptMarketTheme
    )
  ) {
    // useEcr is false here, so this preview shows the disabled selector without the ECR flag that
    // TapToPayPreview also sets.
    PaymentPromptMarketScreen(
      amount = "$10.00",
      amountWithCreditCardSurcharge = "$10.15",
      promptText = stringResource(R.string.mpsdk_card_entry_prompt),
      cardMethodsAvailableFlow = flowOf(false),
      onCancel = {},
      additionalPaymentMethods = listOf(ManualEntryMethod {}),
      useEcr = false,
      buyerLanguageSelector = BuyerLanguageSelector.BuyerLanguageSelectorDisabled
    )
  }
}
