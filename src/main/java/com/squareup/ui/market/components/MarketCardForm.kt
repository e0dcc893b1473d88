/*
 * Draws a card entry form with card number, expiration, CVV and zip code fields. It uses one row
 * or two rows, depending on the layout in the style. MarketCardForm puts all of its content inside
 * MaybeWrapWithFieldContainer, which reads and provides LocalMarketFieldContainerErrorText so that
 * error text is added only by the outermost form. The CardState decides what shows: the
 * expiration, CVV and zip fields appear only once the PAN was entered by hand, and focus flags
 * show or hide the zip keyboard button. The cardFormStyle extensions map the horizontal size class
 * to a layout and look up the style for that layout.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.CardLogoAndNumber
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.CVV
import com.squareup.ui.market.components.card.Expiration
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.ScanIcon
import com.squareup.ui.market.components.card.ZipCode
import com.squareup.ui.market.components.card.ZipCodeKeyboardButton
import com.squareup.ui.market.components.core.MarketCardFormId
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A Market Card Form component, with a card number, expiration, cvv, and zipcode field.
 *
 * @param state The state corresponding the to current values of the form, as well as events.
 * @param modifier Modifiers for styling.
 * @param onPanChange(pan: [MarketPan]) Called when the card number changes.
 * @param onExpirationChange(value: [TextFieldValue]) Called when the expiration date changes.
 * @param onCvvChange(value: [TextFieldValue]) Called when the cvv changes.
 * @param onZipCodeChange(value: [TextFieldValue]) Called when the zip code changes.
 * @param enabled Used to mark the card form as enabled. Will not react to any user input when not
 * enabled.
 * @param onDone Called when a user presses the done key.
 * @param onScan Action to perform when the scan button is pressed.
 * @param cardNumberLabel Label of the card number field.
 * @param expirationLabel Label of the expiration date field.
 * @param cvvLabel Label of the cvv field.
 * @param style the stylesheet that styles this component. Defaults to the size class specific card
 * form style.
 */
@Composable
fun MarketCardForm(
  state: CardState,
  modifier: Modifier = Modifier,
  onPanChange: (MarketPan) -> Unit = {},
  onExpirationChange: (TextFieldValue) -> Unit = {},
  onCvvChange: (TextFieldValue) -> Unit = {},
  onZipCodeChange: (TextFieldValue) -> Unit = {},
  enabled: Boolean = true,
  onDone: () -> Unit = {},
  onScan: (() -> Unit)? = null,
  cardNumberLabel: String = stringResource(R.string.market_card_number),
  expirationLabel: String = stringResource(R.string.market_card_expiration),
  cvvLabel: String = stringResource(R.string.market_card_cvv),
  style: MarketCardFormStyle = MarketContext.marketStylesheet().cardFormStyle()
) {
  // Every piece of the form is drawn inside this wrapper, so the error text is decided once for
  // the whole form rather than per field.
  MaybeWrapWithFieldContainer(state) {
    // The interaction source is remembered, so the same instance is kept across recompositions;
    // here it is only passed to the indication state.
    val interactionSource = remember { MutableInteractionSource() }
    // The indication state joins the enabled flag, form focus and error into one value. Both
    // layouts use it for the background, and the two-line layout also uses it for the divider
    // color, so selection and error show the same way on both.
    val indicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isSelected = state.isFormFocused,
      isError = state.anyError
    )
    // The caller's modifier and the form id go on the outermost Row or Column only, never on the
    // inner rows.
    val identifiedModifier = modifier.marketId(MarketCardFormId)

    // The padding is split: the horizontal part pads each row, and the vertical part is used only
    // by the zip keyboard button in the two-line layout.
    val verticalPadding = style.padding.verticalOnly()
    val horizontalPadding = style.padding.horizontalOnly()

    when (style.layout) {
      CardForm.Layout.OneLine -> {
        // In the one-line layout every field shares a single row. Unweighted children, such as the
        // keyboard button and the scan icon, are measured first, and the weighted fields split the
        // width that is left.
        Row(
          modifier = identifiedModifier
            .fillMaxWidth()
            .background(style.background, indicationState)
            .padding(horizontalPadding),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp())
        ) {
          // The weights are 3 for the number and 1 for each other field, for a total of 6. The
          // number therefore gets half of the leftover width, and each other field gets a sixth.
          // When only the number is shown, it takes all the leftover width.
          state.CardLogoAndNumber(
            enabled = enabled,
            onPanChange = onPanChange,
            style = style,
            cardNumberLabel = cardNumberLabel,
            modifier = Modifier.weight(3f)
          )

          // Expiration, CVV and zip are composed only after the PAN was entered by hand. Until
          // then the row holds just the number and, if present, the scan icon.
          if (state.panManuallyEntered) {
            // The field passes a nullable value, and null values are dropped, so
            // onExpirationChange only ever gets a non-null value. The backspace focus action is
            // remembered per state instance and is rebuilt only when a different CardState is
            // passed.
            state.Expiration(
              enabled = enabled,
              onExpirationChange = { it?.let(onExpirationChange) },
              onEmptyBackspace = remember(state) { expirationFocusAction(state) },
              style = style,
              expirationLabel = expirationLabel,
              modifier = Modifier.weight(1f)
            )

            // The CVV change callback filters out null in the same way. CVV and zip both get
            // onDone, so the done key on either one ends the form.
            state.CVV(
              enabled = enabled,
              onCvvChange = { it?.let(onCvvChange) },
              onEmptyBackspace = remember(state) { cvvFocusAction(state) },
              onDone = onDone,
              style = style,
              cvvLabel = cvvLabel,
              modifier = Modifier.weight(1f)
            )

            // The zip callback is passed straight through, without the null filtering used by
            // expiration and CVV.
            state.ZipCode(
              enabled = enabled,
              onZipCodeChange = onZipCodeChange,
              onEmptyBackspace = remember(state) { zipCodeFocusAction(state) },
              onDone = onDone,
              style = style,
              modifier = Modifier.weight(1f)
            )

            // The button stays visible while focus is on it as well as on the zip field. Without
            // the second flag it would hide as soon as focus moved onto it.
            AnimatedVisibility(visible = state.isZipcodeFocused || state.isAlphaNumericButtonFocused) {
              state.ZipCodeKeyboardButton(
                enabled = enabled,
                style = style
              )
            }
          }

          // The scan icon exists only when a scan action is given. It is placed last, after the
          // secondary fields in this layout.
          if (onScan != null) {
            state.ScanIcon(
              enabled = enabled,
              onClick = { onScan() },
              style = style
            )
          }
        }
      }

      // In the two-line layout the number and scan icon sit on top, and a divider plus a second
      // row follow once the PAN was entered by hand.
      CardForm.Layout.TwoLines -> {
        Column(
          identifiedModifier
            .background(style.background, indicationState),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // The number has the only weight in this row, so it fills all the width the scan icon
          // leaves.
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
            verticalAlignment = Alignment.CenterVertically
          ) {
            state.CardLogoAndNumber(
              enabled = enabled,
              onPanChange = onPanChange,
              style = style,
              cardNumberLabel = cardNumberLabel,
              modifier = Modifier.weight(1f)
            )

            if (onScan != null) {
              state.ScanIcon(
                enabled = enabled,
                onClick = { onScan() },
                style = style
              )
            }
          }

          if (state.panManuallyEntered) {
            // The divider is a box one border-width tall and full width, tinted with the border
            // color for the current indication state. Its look therefore follows focus and error
            // just like the outline.
            Box(
              modifier = Modifier
                .fillMaxWidth()
                .height(style.background.defaultBorderWidth.toComposeDp())
                .background(style.background.borderColor.currentComposeColor(indicationState))
            )

            // The three fields each have weight 1, so each gets one third of the row width left
            // after the keyboard button.
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .padding(horizontalPadding),
              horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
              verticalAlignment = Alignment.CenterVertically
            ) {
              state.Expiration(
                enabled = enabled,
                onExpirationChange = { it?.let(onExpirationChange) },
                onEmptyBackspace = remember(state) { expirationFocusAction(state) },
                style = style,
                expirationLabel = expirationLabel,
                modifier = Modifier.weight(1f)
              )

              state.CVV(
                enabled = enabled,
                onCvvChange = { it?.let(onCvvChange) },
                onEmptyBackspace = remember(state) { cvvFocusAction(state) },
                onDone = onDone,
                style = style,
                cvvLabel = cvvLabel,
                modifier = Modifier.weight(1f)
              )

              state.ZipCode(
                enabled = enabled,
                onZipCodeChange = onZipCodeChange,
                onEmptyBackspace = remember(state) { zipCodeFocusAction(state) },
                onDone = onDone,
                style = style,
                modifier = Modifier.weight(1f)
              )
              // The visibility rule matches the one-line layout. Only here does the button get
              // vertical padding.
              AnimatedVisibility(
                visible = state.isZipcodeFocused || state.isAlphaNumericButtonFocused
              ) {
                state.ZipCodeKeyboardButton(
                  enabled = enabled,
                  style = style,
                  modifier = Modifier.padding(verticalPadding)
                )
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Wraps [content] in a [MarketFieldContainer] that shows the form's error text, unless the form
 * is already placed inside a field container.
 */
@Composable
private fun MaybeWrapWithFieldContainer(
  state: CardState,
  content: @Composable () -> Unit
) {
  // A non-null value means an outer field container has already provided error text.
  val marketFieldContainerText = LocalMarketFieldContainerErrorText.current
  val alreadyWrappedInFieldContainer = marketFieldContainerText != null
  // New error text is made only when this form is outermost and an error exists outside the
  // focused field. If the state gives no message, a generic invalid-input string is used instead.
  val newErrorText = if (!alreadyWrappedInFieldContainer && state.anyErrorNotFocused) {
    state.errorMessage(LocalContext.current) ?: stringResource(R.string.error_state_invalid_input)
  } else {
    null
  }
  // Only an outer field container's error text is passed on to the content
  val updatedErrorText = if (alreadyWrappedInFieldContainer) marketFieldContainerText else null

  // A container is always created. When the form is nested, its errorText is null, so this
  // container adds no second message.
  MarketFieldContainer(
    errorText = newErrorText,
  ) {
    // Nested content sees the outer container's text when there is one, and null otherwise. A form
    // placed inside this content with no outer container therefore still counts as unwrapped.
    CompositionLocalProvider(
      LocalMarketFieldContainerErrorText provides updatedErrorText
    ) {
      content()
    }
  }
}

/**
 * @param sizeClass whether to apply [CardForm.Layout.TwoLines] for
 * [MarketHorizontalSizeClass.COMPACT] layouts, and [CardForm.Layout.OneLine] otherwise.
 */
fun MarketStylesheet.cardFormStyle(
  sizeClass: MarketStylesheet.SizeClass = this.sizeClass
): MarketCardFormStyle {
  // Only COMPACT selects TwoLines; every other horizontal size class selects OneLine. For example,
  // a REGULAR-width screen gets the one-row form.
  return cardFormStyle(
    layout = when (sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> CardForm.Layout.TwoLines
      else -> CardForm.Layout.OneLine
    }
  )
}

/**
 * Looks up the style stored for the layout. The cast throws if the entry is missing or is not a
 * MarketCardFormStyle.
 */
fun MarketStylesheet.cardFormStyle(
  layout: CardForm.Layout
): MarketCardFormStyle {
  return cardFormStyle[layout] as MarketCardFormStyle
}

/**
 * A fixed zip-code config, visible only within this module, built from a false flag and a constant
 * string.
 */
internal val DummyConfig = MarketCardFormZipCodeConfig(false, "00000")
