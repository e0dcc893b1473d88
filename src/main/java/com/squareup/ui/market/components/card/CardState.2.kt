package com.squareup.ui.market.components.card

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.collectHasBeenFocusedAsState
import com.squareup.ui.market.components.internal.rememberFocusRequestQueue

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
  // Keeps only the last group visible and zero-fills the rest to the brand's full length. For
  // groups [4,4,4,4] and "12345", this gives twelve "0"s followed by "2345".
  val pan = remember {
    val visibleLength = brand.digitGroups.last()
    val actualLastDigits = lastDigits.fitInto(visibleLength)
    val maskedLength = brand.digitGroups.sum() - visibleLength
    MarketPan("0".repeat(maskedLength) + actualLastDigits)
  }

  // The CVV is prefilled with brand.cvvLength zeros. Because the text is non-empty,
  // rememberFieldState marks the field as already visited.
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
  // Starts from the pan's substitution string, so a prefilled pan makes this field count as
  // visited.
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
  // Not keyed, so CardState is built once. Later changes to config, pan, guessBrand or
  // isPanInputComplete are ignored.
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
  // Runs outside remember, so it is called on every recomposition.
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
  // This one source drives both focus states and must also be the field's interaction source, or
  // neither state updates.
  val interactionSource = remember { MutableInteractionSource() }
  val isFocusedState = interactionSource.collectIsFocusedAsState()
  // Starts as true when initialHasBeenVisited is set, before any real focus happens.
  val hasBeenFocusedState =
    interactionSource.collectHasBeenFocusedAsState(initialHasBeenVisited)
  val state =
    remember {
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
  // With requiredLength 4, "12" becomes "0012" and "123456" becomes "3456".
  return when {
    length == requiredLength -> this
    length < requiredLength -> "0".repeat(requiredLength - length) + this
    else -> substring(length - requiredLength)
  }
}
