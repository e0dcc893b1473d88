/*
 * Renders the manual card-entry screen: a close header, the amount, a card form with per-field
 * errors, an on-screen numpad and a charge button. The screen's card-data text controllers are
 * turned into mutable Compose states and fed into rememberCardState, and the form's change
 * callbacks write back into those same states. While card number, expiration or CVV has focus, the
 * system keyboard is hidden and MarketNumpad keys go to the CardState. Once every field passes its
 * validator, the Done action or the charge button builds a MANUAL Card through onDone and hands it
 * to screen.onResult.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.InputValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.market.card.utils.cardInputToMarketBrand
import com.squareup.market.card.utils.toPan
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.marketui.style.payments.ManualCardEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.manualCardEntryTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketCardForm
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketThemes
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.asMutableTextFieldValueState
import java.util.Calendar
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * Attached to the header's close button in ManualCardEntryHeader so tests can find and click it.
 */
private const val CANCEL_MANUAL_ENTRY_TEST_TAG: String = "cancel_manual_entry_test_tag"

/**
 * Test tag for the manual card entry screen.
 */
public const val MANUAL_CARD_ENTRY_TEST_TAG: String = "manual_card_entry_test_tag"

/**
 * Each ManualEntryScreen rendering is drawn by ManualCardEntryMarketScreenContainer inside the
 * Market screen wrapper.
 */
public val ManualCardEntryScreenFactory:
    ScreenComposableFactory<MobilePaymentsSdkScreen.ManualEntryScreen> =
  marketScreenComposableFactory {
    ManualCardEntryMarketScreenContainer(it)
  }

/**
 * Applies the buyer locale first, so stringResource lookups below resolve in that locale. Then it
 * installs the generic and manual-entry themes, which the content needs because it reads
 * GenericStyleSheet and ManualCardEntryStyleSheet from MarketContext.
 */
@Composable
internal fun ManualCardEntryMarketScreenContainer(
  screen: MobilePaymentsSdkScreen.ManualEntryScreen
) = WithLocale(screen.buyerLocale) {
  MarketThemes(
      genericMarketTheme,
      manualCardEntryTheme
  ) {
    ManualCardEntryMarketScreenContent(screen)
  }
}

/**
 * Builds the validators and card state, then stacks a scrolling form column over an optional
 * numpad. The validators are plain locals, so each recomposition creates new instances, and those
 * are what the remember keys further down see.
 */
@Composable
internal fun ManualCardEntryMarketScreenContent(
  screen: MobilePaymentsSdkScreen.ManualEntryScreen,
) {
  val manualCardEntryStyleSheet = MarketContext.stylesheet<ManualCardEntryStyleSheet>()
  val genericStyleSheet = MarketContext.stylesheet<GenericStyleSheet>()
  val cardNumberValidator = CardNumberValidator()

  // The validator gets the current date from Calendar.getInstance(), read again on every
  // recomposition, to judge whether an expiration has passed.
  val expirationDateValidator = ExpirationDateValidator(Calendar.getInstance())

  val cvvValidator = CvvValidator()
  val postalCodeValidator = PostalCodeValidator()
  // Only the value from the first composition matters, because the remember block below captures
  // it once.
  val zipCodeLabel =
    TextValue(
        text = stringResource(R.string.market_card_zipcode)
    )
  // The zip code field is not shown, and has no hint text.
  var zipCodeConfig by remember {
    mutableStateOf(
        MarketCardFormZipCodeConfig(
            showZipCode = false,
            zipCodeHint = "",
            zipCodeLabel = zipCodeLabel
        )
    )
  }

  // remember has no key, so marketPan is seeded from the screen's pan only once. After that only
  // onPanChange updates it, and later changes to screen.creditCardData.pan do not reach it.
  var marketPan: MarketPan by remember { mutableStateOf(MarketPan(screen.creditCardData.pan.textValue)) }
  // These delegates read and write through to the screen's text controllers, so each edit assigned
  // below also lands in the screen's card data.
  var pan by screen.creditCardData.pan.asMutableTextFieldValueState()
  var expiration by screen.creditCardData.expiration.asMutableTextFieldValueState()
  var cvv by screen.creditCardData.cvv.asMutableTextFieldValueState()
  var zipCode by screen.creditCardData.postalCode.asMutableTextFieldValueState()
  // Remembered so that rememberCardState receives the same lambda instance on every recomposition.
  val cardBrand = remember { { input: CharSequence -> input.cardInputToMarketBrand() } }
  // The card state is started with the numpad showing and the current field values. Its focus
  // flags decide below whether the numpad appears.
  val cardState =
    rememberCardState(
        zipCodeConfig = zipCodeConfig,
        cardBrand = cardBrand,
        pan = marketPan,
        initialShowNumpad = true,
        expiration = expiration,
        cvv = cvv,
        zipCode = zipCode
    )

  // The outer column fills the safe drawing area. Its two children each take weight(1f), so when
  // the numpad shows they split the height equally, e.g. 800dp of space gives each 400dp. Without
  // the numpad, the form column gets all of it.
  Column(
      modifier =
          Modifier
              .fillMaxSize()
              .background(genericStyleSheet.backgroundSurfaceColor)
              .withSafeDrawingInsetsPadding(),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Scrolls so the form stays reachable when it is taller than its half of the screen. The test
    // tag marks the whole form area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(genericStyleSheet.backgroundSurfaceColor)
            .imePadding()
            .verticalScroll(rememberScrollState())
            .weight(1f)
            .testTag(tag = MANUAL_CARD_ENTRY_TEST_TAG),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Closing calls the screen's cancel handler directly; nothing entered is submitted.
      ManualCardEntryHeader(screen.cancel.onCancel, manualCardEntryStyleSheet.manualCardEntryHeaderPadding)

      // Each change callback assigns a state above, which recomposes this function and passes the
      // new values back into rememberCardState and the form.
      ManualCardEntryForm(
          onResult = screen.onResult,
          manualCardEntryPadding = manualCardEntryStyleSheet.manualCardEntryContentPadding,
          manualCardEntryVerticalSpacing = manualCardEntryStyleSheet.manualCardEntryVerticalSpacing,
          errorRowStyle = manualCardEntryStyleSheet.errorRowStyle,
          maxManualCardEntryUiWidth = manualCardEntryStyleSheet.maxUiWidth,
          chargeButtonStyle = manualCardEntryStyleSheet.chargeButtonStyle,
          cardNumberValidator = cardNumberValidator,
          expirationDateValidator = expirationDateValidator,
          cvvValidator = cvvValidator,
          postalCodeValidator = postalCodeValidator,
          cardState = cardState,
          cardConfig = zipCodeConfig,
          marketPan = marketPan,
          pan = pan,
          onPanChange = { newPan: MarketPan ->
            marketPan = newPan
            // Mirror the entered digits into the backing text controller.
            pan = TextFieldValue(marketPan.toCharArray().concatToString())
          },
          onExpirationChange = { newExpiration: TextFieldValue ->
            expiration = newExpiration
          },
          onCvvChange = { newCvv: TextFieldValue ->
            cvv = newCvv
          },
          onZipCodeChange = { newZipCode: TextFieldValue ->
            zipCode = newZipCode
          },
      amount = screen.amount,
      amountWithCreditCardSurcharge = screen.amountWithCreditCardSurcharge
      ,
      )
    }

    // Read here, outside the form's CompositionLocalProvider that supplies null, so this is the
    // real controller.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Zip code is not in this check, so focusing it shows no numpad here and does not hide the
    // keyboard. For the three checked fields, hide() runs on every recomposition while one of them
    // has focus, which keeps the system keyboard down.
    if (cardState.cardNumber.isFocused ||
        cardState.expiration.isFocused ||
        cardState.cvv.isFocused
    ) {
      keyboardController?.hide()
      // Digit and backspace lambdas are keyed on cardState, so they are recreated only when a
      // different CardState arrives.
      MarketNumpad(
          numpadType =
          MarketNumpad.Type.Normal(
              onDigit = remember(cardState) { { digit -> cardState.onMarketNumpadDigit(digit) } },
              onBackspace = remember(cardState) { { cardState.onMarketNumpadBackspace() } }
          ),
          modifier =
              Modifier
                  .background(manualCardEntryStyleSheet.marketNumpadSurfaceColor)
                  .fillMaxSize()
                  .weight(1f)
                  .padding(manualCardEntryStyleSheet.manualCardEntryNumpadPadding.asComposePaddingValues()),
          style = manualCardEntryStyleSheet.marketNumpadStyle,
      )
    }
  }
}

/**
 * The header has an empty compact title and a close icon that calls onCancel. The content
 * description is a localized string resource.
 */
@Composable
internal fun ManualCardEntryHeader(
  onCancel: () -> Unit,
  headerPadding: FourDimenModel,
) {
  MarketHeader(
      title = "",
      modifier = Modifier
              .fillMaxWidth()
              .padding(headerPadding.asComposePaddingValues()),
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
          icon = MarketIcons.close(),
          onClick = onCancel,
          contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
          modifier = Modifier.testTag(tag = CANCEL_MANUAL_ENTRY_TEST_TAG)
      )
  )
}

/**
 * Lays out the amount, the card form inside an error container, and the charge button, capped at
 * the stylesheet's maximum width. Error states are reassigned on each composition from the current
 * field values.
 */
@Composable
private fun ManualCardEntryForm(
  onResult: (Card) -> Unit,
  manualCardEntryPadding: FourDimenModel,
  manualCardEntryVerticalSpacing: DimenModel,
  errorRowStyle: MarketFieldContainerStyle,
  maxManualCardEntryUiWidth: DimenModel,
  chargeButtonStyle: MarketButtonStyle,
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator,
  cardState: CardState,
  cardConfig: MarketCardFormZipCodeConfig,
  marketPan: MarketPan,
  pan: TextFieldValue,
  onPanChange: (MarketPan) -> Unit,
  onExpirationChange: (TextFieldValue) -> Unit,
  onCvvChange: (TextFieldValue) -> Unit,
  onZipCodeChange: (TextFieldValue) -> Unit,
  amount: String,
  amountWithCreditCardSurcharge: String?,
) {
  // The brand is guessed from the backing pan text, which onPanChange keeps equal to marketPan's
  // digits. The !! makes a null guess throw.
  val brand = CardBrandGuesser.guessBrand(pan.text)!!

  // The CVV validator's result depends on the card brand. It is set here, before any CVV check in
  // this pass, on the validator instance created in this recomposition.
  cvvValidator.setBrand(brand)

  Column(
      modifier = Modifier
              .widthIn(max = maxManualCardEntryUiWidth.toComposeDp())
              .padding(manualCardEntryPadding.asComposePaddingValues()),
      verticalArrangement = Arrangement.spacedBy(manualCardEntryVerticalSpacing.toComposeDp()),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // When cardConfig or marketPan changes by equals, this group is rebuilt. Its FocusRequester is
    // then new and the LaunchedEffect below runs again, requesting focus on the form anew.
    key(cardConfig, marketPan) {
      ManualCardEntryAmountHeader(amount, amountWithCreditCardSurcharge)

      Column(
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Center
      ) {
        // One shared message for the container, shown when any field meets its error rule. The
        // per-field messages are set below.
        val maybeErrorText =
          if (
              cardState.shouldMarkPanForError(cardNumberValidator) ||
              cardState.expiration.shouldMarkForError(expirationDateValidator) ||
              cardState.cvv.shouldMarkForError(cvvValidator) ||
              cardState.zipCode.shouldMarkForError(postalCodeValidator)
          ) {
            stringResource(R.string.mpsdk_manual_card_entry_error)
          } else {
            null
          }

        MarketFieldContainer(
            errorText = maybeErrorText,
            style = errorRowStyle,
        ) {
          // Attached to MarketCardForm so the LaunchedEffect below can move focus into it once per
          // lifetime of the keyed group.
          val focusRequester = remember { FocusRequester() }
          // Inside the form, LocalSoftwareKeyboardController is null, so any keyboard call the
          // form makes through it has no effect. Input then comes from the numpad controlled by
          // the outer column.
          CompositionLocalProvider(LocalSoftwareKeyboardController provides null) {
            MarketCardForm(
                cardState = cardState,
                modifier = Modifier.focusRequester(focusRequester),
                onPanChange = onPanChange,
                onExpirationChange = onExpirationChange,
                onCvvChange = onCvvChange,
                onZipCodeChange = onZipCodeChange,
                onDone = remember(cardState, cardNumberValidator, expirationDateValidator, cvvValidator, postalCodeValidator, cardConfig.showZipCode, onResult) {
                  {
                    if (
                        cardState.isValidAndComplete(
                            cardNumberValidator,
                            expirationDateValidator,
                            cvvValidator,
                            postalCodeValidator,
                            cardConfig.showZipCode
                        )
                    ) {
                      onDone(cardState, onResult)
                    }
                  }
                }
            )

            // This uses the same rule as shouldMarkPanForError. For example, typing "4111" and
            // then moving to expiration shows the card-number error. While the field keeps focus,
            // or if it is blank, the error is None.
            cardState.cardNumber.error =
                if (
                    !cardState.cardNumber.isFocused &&
                    !cardState.pan.isBlank() &&
                    !cardState.pan.isValidAndComplete(cardNumberValidator)
                ) {
                  ErrorState.Error(stringResource(R.string.market_card_number_error))
                } else {
                  ErrorState.None
                }

            // Expiration, CVV and zip code use shouldMarkForError: an error appears only after the
            // field loses focus, holds non-blank text and fails its validator.
            cardState.expiration.error =
                if (cardState.expiration.shouldMarkForError(expirationDateValidator)) {
                  ErrorState.Error(stringResource(R.string.market_card_expiration_error))
                } else {
                  ErrorState.None
                }

            cardState.cvv.error =
                if (cardState.cvv.shouldMarkForError(cvvValidator)) {
                  ErrorState.Error(stringResource(R.string.market_card_cvv_error))
                } else {
                  ErrorState.None
                }

            // This is computed even when the zip code field is hidden, where it stays None as long
            // as the zip text is blank.
            cardState.zipCode.error =
                if (cardState.zipCode.shouldMarkForError(postalCodeValidator)) {
                  ErrorState.Error(stringResource(R.string.market_card_zipcode_error))
                } else {
                  ErrorState.None
                }

            // The Unit key runs this once per keyed group, so focus is requested when the form
            // first appears and again after each key change.
            LaunchedEffect(Unit) {
              focusRequester.requestFocus()
            }
          }
        }
      }
    }

    // The charge button uses the same completeness check as Done. Its onClick does not re-check
    // and relies on the button being disabled until the card is valid.
    val chargeText = stringResource(R.string.mpsdk_manual_card_entry_charge)
    val enabled =
      cardState.isValidAndComplete(
          cardNumberValidator,
          expirationDateValidator,
          cvvValidator,
          postalCodeValidator,
          cardConfig.showZipCode
      )
    MarketButton(
        text = chargeText,
        onClick = remember(cardState, onResult) { { onDone(cardState, onResult) } },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        style = chargeButtonStyle
    )
  }
}

/**
 * Shows the amount. When a surcharge text is given, a spacer and that line appear below it; with
 * null, only the amount is drawn.
 */
@Composable
internal fun ManualCardEntryAmountHeader(
  amount: String,
  amountWithCreditCardSurcharge: String?,
  manualCardEntryStyleSheet: ManualCardEntryStyleSheet = MarketContext.stylesheet<ManualCardEntryStyleSheet>(),
) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(manualCardEntryStyleSheet.amountHeaderPadding.asComposePaddingValues()),
  ) {
    MarketLabel(
        amount,
        style = manualCardEntryStyleSheet.amountTextStyle
    )
    if (amountWithCreditCardSurcharge != null) {
      Spacer(modifier = Modifier.height(manualCardEntryStyleSheet.amountHeaderVerticalSpacing))
      AmountWithCreditCardSurchargeText(amountWithCreditCardSurcharge, manualCardEntryStyleSheet.amountWithCardSurchargingTextStyle)
    }
  }
}

/**
 * All four fields, the zip code only when it is shown, must pass their validators for the form to
 * count as complete. This gates both the charge button and the Done action.
 */
private fun CardState.isValidAndComplete(
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator,
  showZipCode: Boolean,
): Boolean {
  // With showZipCode false, !showZipCode is true and short-circuits, so the zip code is never
  // validated. For example, an empty hidden zip code still lets the form complete.
  return pan.isValidAndComplete(cardNumberValidator) &&
      expiration.isValidAndComplete(expirationDateValidator) &&
      cvv.isValidAndComplete(cvvValidator) &&
      (!showZipCode || zipCode.isValidAndComplete(postalCodeValidator))
}

/**
 * The field passes only when its raw text is both valid and complete for the validator, e.g. text
 * that is correct so far but too short is valid but not complete.
 */
private fun FieldState.isValidAndComplete(validator: InputValidator): Boolean {
  val value = value.text
  return validator.isValid(value) && validator.isComplete(value)
}

/**
 * The digits are rebuilt into a string and the brand is guessed from them, because both
 * card-number checks depend on the brand. A null guess throws through !!.
 */
private fun MarketPan.isValidAndComplete(validator: CardNumberValidator): Boolean {
  val str = this.toCharArray().concatToString()
  val brand = CardBrandGuesser.guessBrand(str)!!
  return validator.isValid(str, brand) && validator.isComplete(str, brand)
}

/**
 * Blank text is never flagged, so empty fields show no error even though they still block
 * completion.
 */
private fun FieldState.shouldMarkForError(validator: InputValidator): Boolean {
  return !isFocused && !value.text.isBlank() && !isValidAndComplete(validator)
}

/**
 * This is the same rule as shouldMarkForError, but the focus flag comes from the cardNumber field
 * and the text from the MarketPan digits.
 */
private fun CardState.shouldMarkPanForError(validator: CardNumberValidator): Boolean {
  return !cardNumber.isFocused && !pan.isBlank() && !pan.isValidAndComplete(validator)
}

/**
 * The expiration text is split by position, so it must hold at least two characters or substring
 * throws. For "1228", the month is "12" and the year "28". The zip text is passed even when the
 * field is hidden, and a null from build() throws through !!.
 */
private fun onDone(cardState: CardState, onResult: (Card) -> Unit) {
  onResult(
      Card.Builder()
          .inputType(Card.InputType.MANUAL)
          .pan(cardState.pan.toPan())
          .expirationMonth(cardState.expiration.value.text.substring(0, 2))
          .expirationYear(cardState.expiration.value.text.substring(2))
          .verification(cardState.cvv.value.text)
          .postalCode(cardState.zipCode.value.text)
          .build()!!
  )
}

/**
 * Previews the content twice under the default, generic and manual-entry themes: once without a
 * surcharge line and once with one, to show both amount-header layouts.
 */
@Preview
@Composable
fun ManualCardEntryScreenPreview() {
  PreviewMarketThemes(
      defaultTheme(),
      genericMarketTheme,
      manualCardEntryTheme
  ) {
    Column {
      TextTitleLarge("Medium Height")
      ManualCardEntryMarketScreenContent(previewMobilePaymentsSdkManualEntryScreen())

      TextTitleLarge("Tall Height")
      ManualCardEntryMarketScreenContent(
          previewMobilePaymentsSdkManualEntryScreen(amountWithCreditCardSurcharge = "$1.03 with credit card surcharge")
      )
    }
  }
}
