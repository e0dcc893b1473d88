/*
 * Renders a cash-entry payment screen where the buyer types the cash handed over and confirms the
 * payment. The factory hands each CashEntryScreen to the container, which applies the buyer locale
 * and the generic and cash-entry themes, and a stateful overload then keeps the typed text and an
 * error flag and passes both down to the stateless content. CashEntryForm turns the text into a
 * cent amount on every recomposition and from it works out the change due, whether the amount is
 * too small and whether it breaks five-cent rounding. The complete button either raises the error
 * flag, which selects a message, or calls onCompletePayment with the entered Money.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.CashEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.cashEntryTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CashEntryScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.Accessory
import com.squareup.ui.market.components.MarketAccessory
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketPill
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.text.phrase
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import java.util.Locale

/**
 * Used both to scale parsed text into cents and to split cents back into whole units and
 * remainder, so the field always shows two fraction digits whatever the currency.
 */
private const val CENTS_IN_A_DOLLAR = 100

/** In cents. */
private const val FIVE_CENTS = 5L
/**
 * An edit is dropped whole if it leaves more than 10 digits; 10 digits is at most 9999999999
 * cents, which stays well inside a Long.
 */
private const val MAX_DIGITS = 10

/**
 * Registers the Market rendering for CashEntryScreen by delegating each screen instance to the
 * container below.
 */
public val CashEntryScreenFactory: ScreenComposableFactory<CashEntryScreen> =
  marketScreenComposableFactory { CashEntryMarketScreenContainer(it) }

/**
 * Wraps the content in WithLocale with the buyer locale and in the two themes, so the stylesheet
 * lookups below can find GenericStyleSheet and CashEntryStyleSheet.
 */
@Composable
public fun CashEntryMarketScreenContainer(screen: CashEntryScreen) {
  WithLocale(screen.buyerLocale) {
    MarketThemes(genericMarketTheme, cashEntryTheme) {
      CashEntryMarketScreenContent(screen)
    }
  }
}

/**
 * Holds the entry state with remember, so it survives recomposition and is reset only when this
 * composable leaves composition.
 */
@Composable
public fun CashEntryMarketScreenContent(screen: CashEntryScreen) {
  var cashAmount by remember { mutableStateOf(TextFieldValue("")) }
  var showError by remember { mutableStateOf(false) }
  CashEntryMarketScreenContent(
    screen = screen,
    cashAmount = cashAmount,
    onCashAmountChange = { cashAmount = it },
    showError = showError,
    onShowErrorChange = { showError = it }
  )
}

/**
 * Stateless form of the screen; the previews call it directly with fixed state and no-op
 * callbacks.
 */
@Composable
public fun CashEntryMarketScreenContent(
  screen: CashEntryScreen,
  cashAmount: TextFieldValue,
  onCashAmountChange: (TextFieldValue) -> Unit,
  showError: Boolean,
  onShowErrorChange: (Boolean) -> Unit
) {
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  // Built on each recomposition; the formatter reads the locale through a lambda over
  // screen.buyerLocale.
  val moneyFormatter = MoneyLocaleFormatter().run { MoneyFormatter({ screen.buyerLocale }, this) }
  Column(
      modifier = Modifier
          .fillMaxSize()
          .background(genericStyleSheet.backgroundSurfaceColor)
          .withSafeDrawingInsetsPadding(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The header's back arrow is wired to the screen's cancel callback.
    CashEntryScreenHeader(screen.cancel.onCancel)
    CashEntryForm(
        amountDue = screen.amountDue,
        roundingActive = screen.roundingActive,
        amountWasRounded = screen.amountWasRounded,
        onCompletePayment = screen.onCompletePayment,
        moneyFormatter = moneyFormatter,
        cashAmount = cashAmount,
        onCashAmountChange = onCashAmountChange,
        showError = showError,
        onShowErrorChange = onShowErrorChange
    )
  }
}

@Composable
public fun CashEntryScreenHeader(
  onCancel: () -> Unit
) {
  val cashEntryStyleSheet = MarketContext.stylesheet<CashEntryStyleSheet>()
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  // The title is empty, so the header shows only the back-arrow accessory.
  MarketHeader(
      title = "",
      modifier = Modifier
          .fillMaxWidth()
          .padding(
              cashEntryStyleSheet.cashHeaderPadding.asComposePaddingValues()
          ),
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          painter = MarketIcons.arrowLeft(),
          onClick = onCancel,
          contentDescription = stringResource(
              R.string.market_header_navigation_back_content_description
          )
      ),
      style = genericStyleSheet.headerStyle
  )
}

@Composable
public fun CashEntryAmountHeader(
  amountDue: Money,
  amountWasRounded: Boolean,
  moneyFormatter: MoneyFormatter
) {
  val cashEntryStyleSheet = MarketContext.stylesheet<CashEntryStyleSheet>()

  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(
              cashEntryStyleSheet.amountHeaderPadding.asComposePaddingValues()
          ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    MarketLabel(
        text = moneyFormatter.format(amountDue.toCommonMoney()),
        style = cashEntryStyleSheet.amountTextStyle
    )

    // The disclaimer appears only when the amount due was already rounded, not merely when
    // rounding is active.
    if (amountWasRounded) {
      Spacer(
          modifier = Modifier.height(cashEntryStyleSheet.amountToDisclaimerSpacing.toComposeDp())
      )
      CashRoundingDisclaimer(
          currency = amountDue.currency,
          moneyFormatter = moneyFormatter
      )
    }
  }
}

@Composable
private fun CashRoundingDisclaimer(
  currency: Currency,
  moneyFormatter: MoneyFormatter
) {
  val cashEntryStyleSheet = MarketContext.stylesheet<CashEntryStyleSheet>()
  val text = stringResource(R.string.mpsdk_cash_rounding_disclaimer)
  val localContext = LocalContext.current
  // Fills the "amount" placeholder in the disclaimer text with five cents formatted in the amount
  // due's currency.
  val amount = phrase(text, localContext) {
    with(
        "amount",
        AnnotatedString(
            moneyFormatter.format(Money(FIVE_CENTS, currency).toCommonMoney())
        )
    )
  }
  MarketLabel(
      text = TextValue(amount),
      style = cashEntryStyleSheet.cashRoundingDisclaimerStyle
  )
}

@Composable
public fun CashEntryForm(
  amountDue: Money,
  roundingActive: Boolean,
  amountWasRounded: Boolean,
  onCompletePayment: (Money) -> Unit,
  moneyFormatter: MoneyFormatter,
  cashAmount: TextFieldValue,
  onCashAmountChange: (TextFieldValue) -> Unit,
  showError: Boolean,
  onShowErrorChange: (Boolean) -> Unit,
) {
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  val cashEntryStyleSheet = MarketContext.stylesheet<CashEntryStyleSheet>()
  // Recomputed from the field text each recomposition; "12.34" gives 1234 and an empty field gives
  // 0.
  val enteredAmountInCents = parseAmountInCents(cashAmount.text)
  // Null unless the entry is strictly above the amount due; with 15100 due and "160.00" entered,
  // 16000 minus 15100 gives 900 cents of change.
  val changeAmount = (enteredAmountInCents - amountDue.amount).takeIf { it > 0 }
  val isAmountInsufficient = enteredAmountInCents < amountDue.amount
  // Only checked when rounding is active; 15103 % 5 is 3, so that entry is rejected, while 15105
  // passes.
  val isNotFiveCentIncrement = roundingActive && enteredAmountInCents % FIVE_CENTS != 0L

  // Messages show only after a failed submit, and the branch order decides which one wins: an
  // empty field also counts as insufficient (0 cents), but the empty-field message is checked
  // first.
  val errorMessage = when {
    showError && cashAmount.text.isEmpty() -> stringResource(
        R.string.mpsdk_enter_cash_amount_error_message
    )
    showError && isAmountInsufficient -> TextData.PhraseModel(
        R.string.mpsdk_enter_minimum_cash_amount_error_message,
        "amount" to TextData.FixedText(moneyFormatter.format(amountDue.toCommonMoney()))
    ).evaluate()
    showError && isNotFiveCentIncrement -> stringResource(
        R.string.mpsdk_cash_amount_must_be_rounded_error_message
    )
    else -> null
  }

  Column(
      modifier = Modifier
          .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
          .padding(horizontal = cashEntryStyleSheet.cashEntryFormPadding.toComposeDp()),
      verticalArrangement = Arrangement.spacedBy(cashEntryStyleSheet.cashEntryFormVerticalSpacing.toComposeDp()),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    CashEntryAmountHeader(amountDue, amountWasRounded, moneyFormatter)

    // Change is hidden while the entry breaks five-cent rounding, even if it exceeds the amount
    // due.
    if (changeAmount != null && !isNotFiveCentIncrement) {
      MarketPill(
          text = TextData.PhraseModel(
              R.string.mpsdk_change_back_text,
              "amount" to TextData.FixedText(
                  moneyFormatter.format(Money(changeAmount, amountDue.currency).toCommonMoney())
              )
          ).evaluate(),
          style = cashEntryStyleSheet.changeBackPillStyle
      )
    }

    val currencyIcon = getCurrencyMarketIcon(amountDue.currency)

    MarketFieldContainer(
        errorText = errorMessage
    ) {
      // Remembered so the same requester survives recomposition; the LaunchedEffect below uses it
      // to focus the field once when it enters composition.
      val focusRequester = remember { FocusRequester() }
      MarketTextField(
          label = stringResource(R.string.mpsdk_cash_amount_label),
          textFieldValue = cashAmount,
          onValueChange = remember(onCashAmountChange, onShowErrorChange) {
            {
              // Strips everything but digits, including the point formatInput inserted, so each
              // new digit shifts the value left: "1.23" plus "4" becomes "1234" and is shown as
              // "12.34".
              val digitsOnly = it.text.filter { char -> char.isDigit() }
              if (digitsOnly.length <= MAX_DIGITS) {
                // The caret is always put at the end of the reformatted text, since the digits
                // shift on every edit.
                onCashAmountChange(TextFieldValue(
                    text = formatInput(digitsOnly),
                    selection = TextRange(formatInput(digitsOnly).length)
                ))
                // Any accepted edit clears the error until the next failed submit.
                onShowErrorChange(false)
              }
            }
          },
          modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
          leadingAccessory = {
            MarketAccessory(
                Accessory.IconOnly { currencyIcon },
                contentDescription = null,
                style = cashEntryStyleSheet.currencyStyle
            )
          },
          error = errorMessage != null,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
      )

      // Keyed on Unit, so focus is requested once per entry into composition, not on every
      // recomposition.
      LaunchedEffect(Unit) {
        focusRequester.requestFocus()
      }
    }

    MarketButton(
        text = stringResource(R.string.mpsdk_complete_payment_button_text),
        onClick = remember(
            cashAmount,
            isAmountInsufficient,
            isNotFiveCentIncrement,
            onShowErrorChange,
            onCompletePayment,
            enteredAmountInCents,
            amountDue
        ) {
          {
            // Uses the same three checks as the error message, so a rejected tap only sets the
            // flag and the when block above picks the message.
            if (cashAmount.text.isEmpty() || isAmountInsufficient || isNotFiveCentIncrement) {
              onShowErrorChange(true)
            } else {
              onCompletePayment(
                  Money(enteredAmountInCents, amountDue.currency)
              )
            }
          }
        },
        modifier = Modifier.fillMaxWidth(),
        style = cashEntryStyleSheet.completePaymentButtonStyle
    )
  }
}

/**
 * Parses with BigDecimal and truncates anything finer than cents: "12.345" becomes 1234.5 and then
 * 1234. Text that does not parse returns 0.
 */
public fun parseAmountInCents(input: String): Long {
  val decimalValue = input.toBigDecimalOrNull()
  return decimalValue?.multiply(CENTS_IN_A_DOLLAR.toBigDecimal())?.toLong() ?: return 0L
}

// Treats the digits as a cent amount and renders it as "dollars.cents".
private fun formatInput(input: String): String {
  // "all" is true for an empty string, so deleting the last digit or typing only zeros clears the
  // field rather than showing "0.00".
  if (input.all { it == '0' }) return ""
  // Leading zeros are harmless: "0050" parses to 50 and renders as "0.50".
  val amountInCents = input.toLongOrNull() ?: 0L
  val dollars = amountInCents / CENTS_IN_A_DOLLAR
  val cents = amountInCents % CENTS_IN_A_DOLLAR
  // Pads single-digit cents, so 5 cents renders as "0.05" rather than "0.5".
  return "$dollars.${cents.toString().padStart(2, '0')}"
}

@Composable
private fun getCurrencyMarketIcon(currency: Currency): MarketIcon {
  // USD, CAD and any currency not listed all use the dollar sign icon.
  return when (currency) {
    Currency.USD -> MarketIcons.signDollar
    Currency.CAD -> MarketIcons.signDollar
    Currency.EUR -> MarketIcons.signEur
    Currency.GBP -> MarketIcons.signGbp
    Currency.JPY -> MarketIcons.signJpy
    else -> MarketIcons.signDollar
  }
}

/**
 * Shows an empty, error-free entry for 15100 cents USD in the US locale with rounding off.
 */
@Composable
@Preview
public fun CashEntryPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, cashEntryTheme) {
    CashEntryMarketScreenContent(
      screen = CashEntryScreen(
        cancel = Cancel {},
        amountDue = Money(15100L, Currency.USD),
        onCompletePayment = {},
        roundingActive = false,
        amountWasRounded = false,
        buyerLocale = Locale.US
      ),
      cashAmount = TextFieldValue(""),
      onCashAmountChange = {},
      showError = false,
      onShowErrorChange = {}
    )
  }
}

/**
 * Same amount with rounding active and the amount marked as rounded, so the five-cent disclaimer
 * is shown under the amount.
 */
@Composable
@Preview(name = "Rounding Active")
public fun CashEntryWithRoundingPreview() {
  PreviewMarketThemes(defaultTheme(), genericMarketTheme, cashEntryTheme) {
    CashEntryMarketScreenContent(
      screen = CashEntryScreen(
        cancel = Cancel {},
        amountDue = Money(15100L, Currency.USD),
        onCompletePayment = {},
        roundingActive = true,
        amountWasRounded = true,
        buyerLocale = Locale.US
      ),
      cashAmount = TextFieldValue(""),
      onCashAmountChange = {},
      showError = false,
      onShowErrorChange = {}
    )
  }
}
