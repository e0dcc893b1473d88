package com.squareup.ui.market.components.card

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.components.currentLocale
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.components.internal.blockingMaxLength
import com.squareup.ui.market.components.internal.capitalize
import com.squareup.ui.market.components.internal.guardedOnValueChange
import com.squareup.ui.market.components.internal.OnlyDigits
import com.squareup.ui.market.components.internal.plus
import com.squareup.ui.market.components.internal.truncatingMaxLength
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import kotlinx.coroutines.flow.drop

/**
 * A row consisting of the card brand icon and the card number field.
 */
@Composable
internal fun CardState.CardLogoAndNumber(
  enabled: Boolean,
  onPanChange: (MarketPan) -> Unit,
  style: MarketCardFormStyle,
  cardNumberLabel: String,
  modifier: Modifier = Modifier
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(style.cardLogoMargin.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
  ) {
    // derivedStateOf recomputes the tint only when cardIcon.icon changes. The cardOff icon gets
    // the style tint, and brand logos keep their own colors.
    val tint by remember {
      derivedStateOf {
        if (cardIcon.icon == MarketIcons.cardOff) {
          MarketStateColors(CardLogoTintSelector(style))
        } else {
          // Return null tint so we don't override the default
          // icon colors for card logos.
          null
        }
      }
    }

    // The graphics layer block reads the icon's angle and scale at draw time.
    val brandIconModifier = Modifier
      .graphicsLayer {
        // The angle is negated for rotationY, and scale applies equally on both axes.
        rotationY = -cardIcon.angle
        scaleX = cardIcon.scale
        scaleY = cardIcon.scale
      }
      .marketId(MarketCardFormId.BrandIcon)

    MarketIcon(
      iconTints = tint,
      contentDescription = stringResource(cardIcon.contentDescription),
      modifier = brandIconModifier,
    ) { cardIcon.icon() }

    // PAN changes are reported to the callback from the effect below rather than
    // directly from the text field's value change callback.
    val textFieldValue by rememberUpdatedState(
      if (panManuallyEntered) {
        // Typed input keeps the user's cursor and selection.
        cardNumber.value
      } else {
        // If the PAN was not typed by the user, select the whole number.
        cardNumber.value.selectAll()
      }
    )
    // The effect outlives recompositions, so it reads the latest callback through this state
    // instead of restarting when a new lambda is passed.
    val onPanChangeState by rememberUpdatedState(onPanChange)
    // The effect is keyed on this CardState, so it restarts only for a new state. The drop(1)
    // skips the value snapshotFlow emits on start, so onPanChange fires only on later changes,
    // whether from typing or from setting pan directly.
    LaunchedEffect(this@CardLogoAndNumber) {
      snapshotFlow { pan }
        .drop(1)
        .collect {
          // This writes the displayed value back into cardNumber. When the PAN was not typed, that
          // is the fully selected form.
          cardNumber.value = textFieldValue
          onPanChangeState(it)
        }
    }

    MarketBorderlessField(
      label = cardNumberLabel,
      textFieldValue = textFieldValue,
      onValueChange = {
        onPanValueChange(textFieldValue, it)
      },
      enabled = enabled,
      error = cardNumber.anyError,
      keyboardOptions = KeyboardOptions(
        autoCorrect = false,
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Next,
      ),
      visualTransformation = cardVisualTransformation,
      interactionSource = cardNumber.interactionSource,
      style = style.fieldStyle,
      modifier = Modifier
        .marketId(MarketCardFormId.Pan)
        // Used for tests, not read by users.
        .testTag("Pan")
        .weight(1f)
        .focusRequester(focusRequester = cardNumber.focusRequester)
        .focusProperties {
          next = expiration.focusRequester
          down = expiration.focusRequester
        }
    )
  }
}

@Composable
internal fun CardState.Expiration(
  enabled: Boolean,
  onExpirationChange: (TextFieldValue?) -> Unit,
  onEmptyBackspace: () -> Unit,
  style: MarketCardFormStyle,
  expirationLabel: String,
  modifier: Modifier = Modifier
) {
  val onExpirationChangeState by rememberUpdatedState(onExpirationChange)

  // See comment in CardLogoAndNumber for an explanation for this effect.
  LaunchedEffect(this) {
    snapshotFlow { expiration.value }
      .drop(1)
      .collect {
        onExpirationChangeState(it)
      }
  }

  val action = KeyboardActions(
    onNext = {
      with(CardExpirationFormat) { onNext(expiration.value) }?.let {
        expiration.value = it
      }
    }
  )

  MarketBorderlessField(
    label = expirationLabel,
    textFieldValue = expiration.value,
    onValueChange = { onExpirationValueChange(expiration.value, it) },
    enabled = enabled,
    error = expiration.anyError,
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = ImeAction.Next,
    ),
    keyboardActions = action,
    visualTransformation = CardExpirationFormat.Transformation,
    interactionSource = expiration.interactionSource,
    style = style.fieldStyle,
    modifier = modifier
      .marketId(MarketCardFormId.Expiration)
      // Used for tests, not read by users.
      .testTag("Expiration")
      .focusRequester(focusRequester = expiration.focusRequester)
      .focusProperties {
        previous = cardNumber.focusRequester
        up = cardNumber.focusRequester
        next = cvv.focusRequester
      }
      .onFocusChanged {
        // When focusing, select all to facilitate replacing the expiration date.
        if (it.isFocused) {
          // This runs on every focus gain, so a later keystroke replaces the whole value.
          expiration.value = expiration.value.selectAll()
        }
      }
      .onEmptyBackspace(text = expiration.value.text, handler = onEmptyBackspace)
  )
}

@Composable
internal fun CardState.CVV(
  enabled: Boolean,
  onCvvChange: (TextFieldValue?) -> Unit,
  onEmptyBackspace: () -> Unit,
  onDone: () -> Unit,
  style: MarketCardFormStyle,
  cvvLabel: String,
  modifier: Modifier = Modifier
) {
  val hasNextAction = config.showZipCode
  // The CVV shows Next when a zip code field follows it. Otherwise it shows Done, which runs
  // onDone.
  val actions = if (hasNextAction) createNextAction() else createDoneAction(onDone)
  val onCvvChangeState by rememberUpdatedState(onCvvChange)

  // See comment in CardLogoAndNumber for an explanation for this effect.
  LaunchedEffect(this) {
    snapshotFlow { cvv.value }
      .drop(1)
      .collect {
        onCvvChangeState(cvv.value)
      }
  }

  MarketBorderlessField(
    label = cvvLabel,
    textFieldValue = cvv.value,
    onValueChange = { onCvvValueChange(cvv.value, it) },
    enabled = enabled,
    error = cvv.anyError,
    keyboardOptions = KeyboardOptions(
      autoCorrect = false,
      keyboardType = KeyboardType.NumberPassword,
      imeAction = actions.imeAction,
    ),
    keyboardActions = actions.keyboardActions,
    interactionSource = cvv.interactionSource,
    style = style.fieldStyle,
    modifier = modifier
      .marketId(MarketCardFormId.Cvv)
      // Used for tests, not read by users.
      .testTag("Cvv")
      .focusRequester(focusRequester = cvv.focusRequester)
      .focusProperties {
        up = cardNumber.focusRequester
        previous = expiration.focusRequester
        // Without a zip code field, next keeps its default target.
        if (hasNextAction) {
          next = zipCode.focusRequester
        }
      }
      .onFocusChanged {
        // When focusing, select all to facilitate replacing the CVV.
        if (it.isFocused) {
          cvv.value = cvv.value.selectAll()
        }
      }
      .onEmptyBackspace(text = cvv.value.text, handler = onEmptyBackspace)
  )
}

@Composable
internal fun CardState.ZipCode(
  enabled: Boolean,
  onZipCodeChange: (TextFieldValue) -> Unit,
  onEmptyBackspace: () -> Unit,
  onDone: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
) {
  // When the zip code is hidden, nothing is composed, and the CVV action becomes Done.
  if (!config.showZipCode) return
  val actions = createDoneAction(onDone)
  val locale = currentLocale()
  // The scrubber is rebuilt only when the locale changes. Text is capitalized first, then cut to
  // 10 characters.
  val zipCodeScrub = remember(locale) {
    capitalize(locale) + truncatingMaxLength(length = 10)
  }
  // Unlike the other fields, zip code changes are reported directly from onValueChange, with no
  // effect.
  MarketBorderlessField(
    label = config.zipCodeLabel.value.text,
    textFieldValue = zipCode.value,
    onValueChange = {
      val value = zipCodeScrub(it)
      zipCode.value = value
      onZipCodeChange(value)
    },
    enabled = enabled,
    hint = config.zipCodeHint,
    error = zipCode.anyError,
    keyboardOptions = KeyboardOptions(
      capitalization = KeyboardCapitalization.Characters,
      autoCorrect = false,
      keyboardType = if (alphaKeyboard) KeyboardType.Text else KeyboardType.NumberPassword,
      imeAction = actions.imeAction
    ),
    keyboardActions = actions.keyboardActions,
    interactionSource = zipCode.interactionSource,
    style = style.fieldStyle,
    modifier = modifier
      .marketId(MarketCardFormId.ZipCode)
      // Used for tests, not read by users.
      .testTag("ZipCode")
      .focusRequester(focusRequester = zipCode.focusRequester)
      .focusProperties {
        up = cardNumber.focusRequester
        previous = cvv.focusRequester
      }
      .onFocusChanged {
        // When focusing, select all to facilitate replacing the zip code.
        if (it.isFocused) {
          zipCode.value = zipCode.value.selectAll()
        }
      }
      .onEmptyBackspace(text = zipCode.value.text, handler = onEmptyBackspace)
  )
}

@Composable
internal fun CardState.ZipCodeKeyboardButton(
  enabled: Boolean,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
) {
  if (!config.showZipCode) return
  val s = stringResource(
    if (alphaKeyboard) {
      // The label names the keyboard the button switches to, the opposite of the current one.
      R.string.market_card_zipcode_keyboard_numeric
    } else {
      R.string.market_card_zipcode_keyboard_alpha
    }
  )
  // After toggling, focus returns to the zip code field so typing continues there with the other
  // keyboard type.
  return MarketIconButton(
    onClick = {
      alphaKeyboard = !alphaKeyboard
      zipCode.focusRequester.requestFocus()
    },
    contentDescription = s,
    enabled = enabled,
    painter = { MarketIcons.keyboard() },
    iconInteractionSource = alphaNumericButton.interactionSource,
    style = style.keyboardIconButtonStyle,
    modifier = modifier
      .marketId(MarketCardFormId.ZipCodeKeyboard)
      .focusRequester(focusRequester = alphaNumericButton.focusRequester)
      .focusProperties {
        up = cardNumber.focusRequester
        previous = zipCode.focusRequester
      }
      .focusable(interactionSource = alphaNumericButton.interactionSource)
  )
}

@Composable
internal fun CardState.ScanIcon(
  enabled: Boolean,
  onClick: () -> Unit,
  style: MarketCardFormStyle,
  modifier: Modifier = Modifier
) {
  MarketIconButton(
    onClick = { onClick() },
    contentDescription = stringResource(R.string.market_card_scan),
    modifier = modifier
      .marketId(MarketCardFormId.Scan),
    style = style.scanIconButtonStyle,
    enabled = enabled,
    painter = { MarketIcons.camera() }
  )
}

/**
 * Applies the PAN input rules to [new] and stores the result in [cardNumber].
 * Also queues focus to expiration when a complete PAN is entered.
 */
internal fun CardState.onPanValueChange(
  current: TextFieldValue,
  new: TextFieldValue,
) {
  // The steps run in order. The max length is blocked first, then only PAN characters are kept and
  // pan is updated, and the completion check last sees the filtered text.
  guardedOnValueChange(
    current,
    blockingMaxLength(current, brand.maxLength) + MarketPan.OnlyPanChars +
      { copy(text = pan.update(text)) } +
      invokeIfCompletedAtValidLength(current, brand.validLengths) {
        if (isPanInputComplete(pan)) {
          // Focus is queued, not requested here, because this runs inside the value change
          // callback.
          focusRequestQueue.add(expiration.focusRequester)
        }
      },
  ) { cardNumber.value = it }.invoke(new)
}

/**
 * A filter for the change event on card expiration text field.
 * Ensures:
 * 1. Only numbers can be entered
 * 2. The format is MM/YY
 * 3. Moves focus to CVV when expiration is complete
 * @param current the existing TextFieldValue in the text field
 * @param new the value entered by the user
 */
internal fun CardState.onExpirationValueChange(
  current: TextFieldValue,
  new: TextFieldValue,
) {
  // Non-digits are removed before the length check, so they never count toward the 4-digit MMYY
  // limit. For example, original "123" with the cursor at 3 and new "1234" queues focus to the
  // CVV.
  guardedOnValueChange(
    current,
    OnlyDigits + blockingMaxLength(current, 4) + CardExpirationFormat.scrub(current) +
      invokeIfCompleted(current, 4) { focusRequestQueue.add(cvv.focusRequester) },
  ) { expiration.value = it }.invoke(new)
}

/**
 * A filter for the change event on card CVV text field.
 * Ensures:
 * 1. Only numbers can be entered
 * 2. Doesn't allow more than the maximum CVV length for the brand.
 * 3. Moves focus to zip code (if shown) when cvv is complete.
 * @param current the existing TextFieldValue in the text field
 * @param new the value entered by the user
 */
internal fun CardState.onCvvValueChange(
  current: TextFieldValue,
  new: TextFieldValue,
) {
  val hasNextAction = config.showZipCode
  // The completion length is the brand's cvvLength. Focus moves on only when a zip code field
  // follows.
  guardedOnValueChange(
    current,
    OnlyDigits + blockingMaxLength(current, brand.cvvLength) +
      invokeIfCompleted(current, brand.cvvLength) {
        if (hasNextAction) focusRequestQueue.add(zipCode.focusRequester)
      },
  ) { cvv.value = it }.invoke(new)
}

/**
 * Returns a transformation that runs [onCompleted] when the [original] text has
 * [completedLength] - 1 characters with the cursor at the end and the new value
 * has [completedLength] characters, i.e. when the user types the last character.
 * The new value is passed through unchanged.
 */
internal fun invokeIfCompleted(
  original: TextFieldValue,
  completedLength: Int,
  onCompleted: () -> Unit,
): (TextFieldValue) -> TextFieldValue = { newValue ->
  if (original.text.length == (completedLength - 1) &&
    original.selection == TextRange(completedLength - 1) &&
    newValue.text.length == completedLength
  ) onCompleted()
  newValue
}

/**
 * Like [invokeIfCompleted], but runs [onCompleted] when the user types the last character
 * of any of the [validLengths].
 */
internal fun invokeIfCompletedAtValidLength(
  original: TextFieldValue,
  validLengths: IntArray,
  onCompleted: () -> Unit,
): (TextFieldValue) -> TextFieldValue = { newValue ->
  val originalLength = original.text.length
  val newLength = newValue.text.length
  if (original.selection == TextRange(originalLength)) {
    // This fires only when one character is added at the end to reach a valid length. With
    // validLengths [15, 16], going from 14 to 15 characters fires, but pasting 16 characters into
    // an empty field does not.
    if (validLengths.any { validLength ->
        newLength == validLength && originalLength == validLength - 1
      }
    ) onCompleted()
  }
  newValue
}

internal fun Modifier.onEmptyBackspace(
  text: String,
  handler: () -> Unit
) = onPreviewKeyEvent {
  // This acts on KeyDown before the field handles it, so the text is checked as it was before the
  // press. Returning true consumes the event, and false lets other handlers see it.
  if (it.type == KeyEventType.KeyDown && it.key == Key.Backspace && text.isEmpty()) {
    handler()
    true
  } else false
}

@Composable
private fun createDoneAction(onDone: () -> Unit): FieldAction {
  // The controller can be null, and then only onDone runs.
  val keyboardController = LocalSoftwareKeyboardController.current
  val doneActions = KeyboardActions(
    onDone = {
      keyboardController?.hide()
      onDone()
    }
  )
  return FieldAction(ImeAction.Done, doneActions)
}

@Composable
private fun createNextAction() = FieldAction(ImeAction.Next, KeyboardDefaults.actions())

/**
 * Selects the whole text. If there is a composition, it is set to the whole text as well.
 */
private fun TextFieldValue.selectAll(): TextFieldValue {
  // For example, "4242" gives selection 0..4. A composition is widened the same way only if one
  // exists.
  val selection = TextRange(0, text.length)
  return copy(
    selection = selection,
    composition = if (composition != null) selection else null
  )
}
