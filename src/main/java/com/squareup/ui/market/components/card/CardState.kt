package com.squareup.ui.market.components.card

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.FocusRequestQueue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.text.dec
import com.squareup.ui.market.text.plus

class CardState(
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

  internal var panManuallyEntered by mutableStateOf(initialPanManuallyEntered)

  internal var alphaKeyboard by mutableStateOf(config.startsWithAlphaZipCode)

  /**
   * If more than one field reports focus, the first in this order wins. The alphanumeric button is
   * not a field, so numpad input is ignored while it has focus.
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
    // Length is checked on the pan itself, not on the field's text.
    cardNumber.formatErrorBlock = { !brand.isValidCardLength(pan.length()) }
    expiration.formatErrorBlock = { !CardExpirationFormat.isValid(it.text) }
    cvv.formatErrorBlock = { !brand.isValidCvvLength(it.text.length) }
    // An empty zip code is an error only when the zip code field is shown.
    zipCode.formatErrorBlock = { it.text.isEmpty() && config.showZipCode }
  }

  internal val cardIcon = CardIconState(
      showFrontIcon = { cvv.isFocused },
      brandValue = { brand }
  )

  @Composable
  internal fun UpdateAnimationState() {
    cardIcon.UpdateAnimationState()
  }

  fun onMarketNumpadDigit(digit: Int) {
    focusedField?.let { fieldState ->
      val newValue = fieldState.value.plus(digit)
      // A focused zip code has no branch here, so numpad digits never reach it.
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

  internal val anyError: Boolean
    get() = cardNumber.anyError || expiration.anyError || cvv.anyError || zipCode.anyError

  /**
   * Each field counts only while it is not focused, so the error being typed into is excluded.
   */
  internal val anyErrorNotFocused: Boolean
    get() =
      cardNumber.anyError && !cardNumber.isFocused ||
          expiration.anyError && !expiration.isFocused ||
          cvv.anyError && !cvv.isFocused ||
          zipCode.anyError && !zipCode.isFocused

  internal fun errorMessage(context: Context): String? {
    var errorMessage: String? = null
    val errorList = listOf(cardNumber, expiration, cvv, zipCode).filter { it.anyError }
    if (errorList.isNotEmpty()) {
      // A single failing field shows its own message, preferring a custom ErrorState.Error text
      // over the field's resource. Two or more failing fields collapse into one generic message.
      errorMessage = if (errorList.size == 1) {
        (errorList.first().error as? ErrorState.Error)?.errorMessage
            ?: context.getString(errorList.first().errorResource)
      } else {
        context.getString(R.string.market_card_multi_error)
      }
    }
    return errorMessage
  }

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
      // Order matters: a card number that was not entered manually keeps its last group masked
      // even while focused. Only a manually entered number shows its last digit while editing, and
      // is masked from a visible position otherwise.
      val maskPolicy = when {
        panManuallyEntered.not() -> CardVisualTransformation.MaskPolicy.LastGroup
        cardNumber.isFocused -> CardVisualTransformation.MaskPolicy.LastDigit
        else -> CardVisualTransformation.MaskPolicy.VisibleFrom
      }
      return brand.toCardVisualTransformation(pan, maskPolicy)
    }
}
