/*
 * Holds the Compose state behind a card entry form: card number, expiration, CVV and ZIP code,
 * each a field state whose focus comes from its own interaction source, plus a focus-only
 * alphanumeric button. The remember helpers build these field states and then one CardState that
 * ties each field's format check to the brand guessed from the current PAN. Numpad digit and
 * backspace events go to whichever text field has focus. Error, focus and masking queries read
 * across the fields. The swiped-card helper pre-fills a zero-padded PAN and CVV so that only the
 * known last digits are real.
 */
package com.squareup.ui.market.components.card

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.FocusRequestQueue
import com.squareup.ui.market.components.internal.collectHasBeenFocusedAsState
import com.squareup.ui.market.components.internal.rememberFocusRequestQueue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.text.dec
import com.squareup.ui.market.text.plus

/**
 * The brand is never stored; it is recomputed from the PAN on every read, so the format checks,
 * the icon and the mask all follow the current digits.
 */
class CardState internal constructor(
  internal val config: MarketCardFormZipCodeConfig,
  val initialPanManuallyEntered: Boolean,
  val pan: MarketPan,
  val cardNumber: FieldState,
  val expiration: FieldState,
  val cvv: FieldState,
  val zipCode: FieldState,
  val alphaNumericButton: FieldFocusState,
  private val guessBrand: (CharSequence) -> MarketBrand,
  internal val focusRequestQueue: FocusRequestQueue,
  internal val isPanInputComplete: (MarketPan) -> Boolean
) {

  /**
   * The brand to display for the current card.
   */
  val brand: MarketBrand
    get() = guessBrand(pan.asState)

  /**
   * Compose-observable; it starts false for a swiped card, which selects the LastGroup mask in
   * cardVisualTransformation.
   */
  internal var panManuallyEntered by mutableStateOf(initialPanManuallyEntered)

  internal var alphaKeyboard by mutableStateOf(config.startsWithAlphaZipCode)

  /**
   * Fields are checked in a fixed order and the first focused one wins. It is null when no text
   * field has focus, for example when only the alphanumeric button is focused, and then both
   * numpad handlers do nothing.
   */
  private val focusedField: FieldState?
    get() = when {
      cardNumber.isFocused -> cardNumber
      expiration.isFocused -> expiration
      cvv.isFocused -> cvv
      zipCode.isFocused -> zipCode
      else -> null
    }

  init {
    // This check uses pan.length, not the field text, so a change of guessed brand can flip the
    // result without any edit to the field.
    cardNumber.formatErrorBlock = { !brand.isValidCardLength(pan.length) }
    expiration.formatErrorBlock = { !CardExpirationFormat.isValid(it.text) }
    cvv.formatErrorBlock = { !brand.isValidCvvLength(it.text.length) }
    // An empty ZIP is an error only when config.showZipCode is true; any non-empty text passes.
    zipCode.formatErrorBlock = { it.text.isEmpty() && config.showZipCode }
  }

  /**
   * The icon shows its back while the CVV field is focused. Brand is passed as a lambda so the
   * icon reads it lazily.
   */
  internal val cardIcon = CardIconState(
      wantsToShowBack = { cvv.isFocused },
      brand = { brand }
  )

  @Composable
  internal fun UpdateAnimationState() {
    cardIcon.UpdateAnimationState()
  }

  /**
   * No branch matches a focused ZIP field, so a digit typed there is dropped.
   */
  fun onMarketNumpadDigit(digit: Int) {
    focusedField?.let { fieldState ->
      val newValue = fieldState.value.plus(digit)
      when (fieldState) {
        cardNumber -> onPanValueChange(fieldState.value, newValue)
        expiration -> onExpirationValueChange(fieldState.value, newValue)
        cvv -> onCvvValueChange(fieldState.value, newValue)
      }
    }
  }

  fun onMarketNumpadBackspace() {
    focusedField?.let { fieldState ->
      val oldValue = fieldState.value.text
      val newValue = fieldState.value.dec()
      when (fieldState) {
        cardNumber -> {
          onPanValueChange(fieldState.value, newValue)
        }
        expiration -> {
          // Deleting past the start of the expiration moves back to the card number.
          if (oldValue.isEmpty()) {
            // Focus moves first, but the change handler below still receives the old and new
            // values of the field that was being edited.
            cardNumber.focusOnLastPosition()
          }
          onExpirationValueChange(fieldState.value, newValue)
        }
        cvv -> {
          // Deleting past the start of the cvv moves back to the expiration.
          if (oldValue.isEmpty()) {
            expiration.focusOnLastPosition()
          }
          onCvvValueChange(fieldState.value, newValue)
        }
        zipCode -> {
          // no-op for zipCode
        }
      }
    }
  }

  /**
   * Covers only the four text fields; the alphanumeric button holds no value to validate.
   */
  internal val anyError: Boolean
    get() = cardNumber.anyError || expiration.anyError || cvv.anyError || zipCode.anyError

  /**
   * Errors on the field being edited are ignored, so a half-typed focused value is not flagged
   * while errors on the other fields still are.
   */
  internal val anyErrorNotFocused: Boolean
    get() =
      cardNumber.anyError && !cardNumber.isFocused ||
          expiration.anyError && !expiration.isFocused ||
          cvv.anyError && !cvv.isFocused ||
          zipCode.anyError && !zipCode.isFocused

  /**
   * With exactly one failing field, its own message is used when its error is an ErrorState.Error
   * that carries one; otherwise its errorResource string is used. Two or more failing fields
   * collapse into one generic string, and none gives null.
   */
  internal fun errorMessage(context: Context): String? {
    var errorMessage: String? = null
    val errorList = listOf(cardNumber, expiration, cvv, zipCode).filter { it.anyError }
    if (errorList.isNotEmpty()) {
      errorMessage = if (errorList.size == 1) {
        (errorList.first().error as? ErrorState.Error)?.errorMessage
            ?: context.getString(errorList.first().errorResource)
      } else {
        context.getString(R.string.market_card_multi_error)
      }
    }
    return errorMessage
  }

  /**
   * Unlike anyError, this includes the alphanumeric button, so moving focus from the ZIP field to
   * the button still counts as inside the form.
   */
  internal val isFormFocused: Boolean
    get() = cardNumber.isFocused
        || expiration.isFocused
        || cvv.isFocused
        || zipCode.isFocused
        || alphaNumericButton.isFocused

  internal val isZipcodeFocused: Boolean
    get() = zipCode.isFocused

  internal val isAlphaNumericButtonFocused: Boolean
    get() = alphaNumericButton.isFocused

  internal val cardVisualTransformation: CardVisualTransformation
    get() {
      // A pre-filled PAN always uses LastGroup, whatever the focus. A typed PAN uses LastDigit
      // while focused and VisibleFrom otherwise.
      val maskPolicy = when {
        panManuallyEntered.not() -> CardVisualTransformation.MaskPolicy.LastGroup
        cardNumber.isFocused -> CardVisualTransformation.MaskPolicy.LastDigit
        else -> CardVisualTransformation.MaskPolicy.VisibleFrom
      }
      return brand.toCardVisualTransformation(pan, maskPolicy)
    }
}
/**
 * A helper function to create a [CardState] that is pre-filled with the given [lastDigits] and
 * the [brand] of the card.
 */
@Composable
fun rememberSwipedCardState(
  config: MarketCardFormZipCodeConfig,
  lastDigits: String,
  brand: MarketBrand
): CardState {
  // Remembered with no keys, so later changes to lastDigits or brand do not rebuild it. With
  // groups [4,4,4,4] and lastDigits "12345", fitInto gives "2345", maskedLength is 12, and the PAN
  // is twelve zeros followed by "2345".
  val pan = remember {
    val visibleLength = brand.digitGroups.last()
    val actualLastDigits = lastDigits.fitInto(visibleLength)
    val maskedLength = brand.digitGroups.sum() - visibleLength
    MarketPan("0".repeat(maskedLength) + actualLastDigits)
  }

  // The brand is fixed rather than guessed from the zero-padded digits. The CVV is zero-filled to
  // brand.cvvLength so its length check passes.
  val state = rememberCardState(
    config,
    { brand },
    pan,
    initialPanManuallyEntered = false,
    initialCvv = TextFieldValue("0".repeat(brand.cvvLength)),
  )
  return state
}

/**
 * A helper function to create a [CardState].
 */
@Composable
fun rememberCardState(
  config: MarketCardFormZipCodeConfig,
  guessBrand: (CharSequence) -> MarketBrand,
  pan: MarketPan = remember { MarketPan() },
  initialPanManuallyEntered: Boolean = true,
  initialExpiration: TextFieldValue = TextFieldValue(),
  initialCvv: TextFieldValue = TextFieldValue(),
  initialZipCode: TextFieldValue = TextFieldValue(),
  isPanInputComplete: (MarketPan) -> Boolean = { true }
): CardState {
  val focusRequestQueue =
    rememberFocusRequestQueue()
  // The card number text starts from pan.substitutionString(); unlike the other fields, it takes
  // no TextFieldValue argument.
  val cardNumberState = rememberFieldState(
    initialValue =
    TextFieldValue(pan.substitutionString()),
    errorResource = R.string.market_card_number_error
  )
  val expirationState = rememberFieldState(
    initialValue = initialExpiration,
    errorResource = R.string.market_card_expiration_error
  )
  val cvvState =
    rememberFieldState(
      initialValue = initialCvv,
      errorResource = R.string.market_card_cvv_error
    )
  val zipCodeState =
    rememberFieldState(
      initialValue = initialZipCode,
      errorResource = R.string.market_card_zipcode_error
    )
  val alphaNumericButton = rememberFieldFocusState()
  // Built once with no keys, so later changes to config, guessBrand or isPanInputComplete do not
  // reach an existing state.
  val state = remember {
    CardState(
      config,
      initialPanManuallyEntered,
      pan,
      cardNumberState,
      expirationState,
      cvvState,
      zipCodeState,
      alphaNumericButton,
      guessBrand,
      focusRequestQueue,
      isPanInputComplete,
    )
  }
  // Runs on every composition, not only the first, so the icon animation keeps tracking focus and
  // brand.
  state.UpdateAnimationState()
  return state
}

/**
 * A helper function to create a [FieldState].
 */
@Composable
fun rememberFieldState(
  initialValue: TextFieldValue,
  @StringRes errorResource: Int,
  initialHasBeenVisited: Boolean = initialValue.text.isNotEmpty()
): FieldState {
  val interactionSource = remember { MutableInteractionSource() }
  val isFocusedState = interactionSource.collectIsFocusedAsState()
  // Seeded with initialHasBeenVisited, so by default a field given non-empty initial text already
  // counts as visited.
  val hasBeenFocusedState =
    interactionSource.collectHasBeenFocusedAsState(initialHasBeenVisited)
  val state =
    remember {
      // The field state is created once, but it holds the State objects themselves, so focus
      // changes still reach it on later reads.
      FieldState(
        interactionSource,
        initialValue,
        isFocusedState,
        hasBeenFocusedState,
        errorResource
      )
    }
  return state
}

/**
 * A helper function to create a [FieldFocusState].
 */
@Composable
fun rememberFieldFocusState(): FieldFocusState {
  // Follows the same pattern as rememberFieldState but tracks only focus, with no value and no
  // visited flag.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocusedState = interactionSource.collectIsFocusedAsState()
  val state =
    remember {
      FieldFocusState(
        interactionSource,
        isFocusedState
      )
    }
  return state
}

/**
 * Extends a string with 0 for any missing digits, and removes the digits from
 * the beginning that exceed [requiredLength]. Effectively making this string have [requiredLength]
 * characters.
 */
private fun String.fitInto(requiredLength: Int): String {
  // For example, fitting into 4 turns "45" into "0045" and "123456" into "3456".
  return when {
    length == requiredLength -> this
    length < requiredLength -> "0".repeat(requiredLength - length) + this
    else -> substring(length - requiredLength)
  }
}
