package com.squareup.ui.market.components.internal

import com.squareup.ui.market.graphics.invoke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.layout.SimpleColumn
import com.squareup.ui.internal.utils.layout.SimpleRow
import com.squareup.ui.internal.utils.layout.SimpleRowScope
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.text.currentBackground
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Internal decoration box for labelled Market text fields.
 *
 * @param label Momentary descriptive or instructive string describing the intent of the user input.
 * @param isLabelFloating True if the label should raise out of the text field.
 * @param indicationState The current [VisualIndicationState].
 * @param style The current [MarketFieldStyle].
 * @param isTextFieldEmpty A value indicating whether the field is currently empty.
 * @param onClearClick Handler for when the clear button is clicked.
 * @param leadingAccessory Optional accessory view placed to the left of the text field.
 * @param trailingAccessory Optional accessory view placed to the right of the text field.
 * @param bottomAccessory Optional accessory view placed under of the text field.
 * @param hint A hint for the text field, a sign or indication of what will be or should be entered.
 * @param hintMaxLines The optional limit on the maximum number of lines the [hint] in the content
 * slot can span.
 * @param content Content slot where the provided [Text] field can be placed.
 */
@Composable
fun MarketTextFieldDecorationBox(
  label: String,
  isLabelFloating: Boolean,
  indicationState: VisualIndicationState,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  isTextFieldEmpty: Boolean = true,
  onClearClick: (() -> Unit)? = null,
  leadingAccessory: (@Composable () -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  bottomAccessory: (@Composable () -> Unit)? = null,
  hint: String? = null,
  hintMaxLines: Int = 1,
  content: @Composable () -> Unit
) {
  // The caller's content is a plain composable, so it is wrapped in the inner decoration box,
  // which adds the label and hint inside the row.
  TextFieldDecorationBox(
      indicationState = indicationState,
      style = style,
      modifier = modifier,
      isTextFieldEmpty = isTextFieldEmpty,
      leadingAccessory = leadingAccessory,
      onClearClick = onClearClick,
      trailingAccessory = trailingAccessory,
      bottomAccessory = bottomAccessory
  ) {
    // weight(1f) in the row scope makes the label, hint and content fill the width left over by
    // the accessories and the clear icon.
    MarketTextFieldInnerDecorationBox(
        label = label,
        floating = isLabelFloating,
        style = style,
        modifier = Modifier.weight(1f),
        hint = hint,
        hintMaxLines = hintMaxLines,
        content = content,
        indicationState = indicationState
    )
  }
}

/**
 * Internal decoration box for text fields without a label.
 *
 * @param indicationState The current [VisualIndicationState].
 * @param style The current [MarketFieldStyle].
 * @param isTextFieldEmpty A value indicating whether the field is currently empty.
 * @param leadingAccessory Optional accessory view placed to the left of the text field.
 * @param onClearClick Handler for when the clear button is clicked.
 * @param trailingAccessory Optional accessory view placed to the right of the text field.
 * @param content Content slot where the provided [Text] field can be placed.
 */
@Composable
fun MarketLabellessTextFieldDecorationBox(
  indicationState: VisualIndicationState,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  isTextFieldEmpty: Boolean = true,
  leadingAccessory: (@Composable () -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  content: @Composable SimpleRowScope.() -> Unit
) {
  // No bottom accessory is passed here, so nothing is ever drawn below the row in the labelless
  // variant.
  TextFieldDecorationBox(
      indicationState = indicationState,
      style = style,
      modifier = modifier,
      isTextFieldEmpty = isTextFieldEmpty,
      leadingAccessory = leadingAccessory,
      onClearClick = onClearClick,
      trailingAccessory = trailingAccessory,
      content = content
  )
}

/**
 * @param indicationState The current [VisualIndicationState].
 * @param style The current [MarketFieldStyle].
 * @param isTextFieldEmpty A value indicating whether the field is currently empty.
 * @param leadingAccessory Optional accessory view placed to the left of the text field.
 * @param onClearClick Handler for when the clear button is clicked.
 * @param trailingAccessory Optional accessory view placed to the right of the text field.
 * @param bottomAccessory Optional accessory view placed under of the text field.
 * @param content Content slot where the provided [Text] field can be placed.
 */
@Composable
private fun TextFieldDecorationBox(
  indicationState: VisualIndicationState,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  isTextFieldEmpty: Boolean = true,
  leadingAccessory: (@Composable () -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  bottomAccessory: (@Composable () -> Unit)? = null,
  content: @Composable SimpleRowScope.() -> Unit
) {
  // The background comes from both the style and indicationState, so it is recomputed whenever the
  // indication state changes.
  SimpleColumn(
      modifier = modifier
          .background(
              background = style.currentBackground(
                  indicationState = indicationState,
              ),
              indicationState = indicationState,
          ),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top
  ) {
    // The row takes weight 1f, so it gets whatever height remains after the bottom accessory is
    // measured at its natural size.
    SimpleRow(
        modifier = Modifier
            .weight(1f)
            .padding(
                horizontal = style.layout.emptyPhaseHorizontalPaddingSize.toComposeDp()
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // Children are placed left to right in this order: leading accessory, content, clear icon,
      // trailing accessory, with 16dp between each.
      leadingAccessory?.invoke()
      content()
      // The clear icon appears only when the field has text and a clear handler is supplied; an
      // empty field or a null handler hides it.
      if (!isTextFieldEmpty && onClearClick != null) {
        // The same string resource serves as both the spoken description of the icon and the label
        // for its click action.
        @Suppress("DEPRECATION") val clearContentDescription =
          stringResource(id = R.string.market_clear)
        val clearLabel = stringResource(id = R.string.market_clear)
        // The click lambda is remembered with onClearClick as its key, so it stays the same object
        // across recompositions and changes only when a different handler is passed.
        MarketIcon(
            iconTints = style.onAddonFieldColors,
            contentDescription = clearContentDescription,
            modifier = Modifier.clickable(
                role = Role.Button,
                onClickLabel = clearLabel,
                onClick = remember(onClearClick) { { onClearClick() } }
            ),
            painter = { MarketIcons.x() }
        )
      }
      trailingAccessory?.invoke()
    }
    // The bottom accessory is outside the padded row, so it does not get the horizontal padding
    // and sits below everything in the row.
    bottomAccessory?.invoke()
  }
}

/**
 * TextFieldDefaults.DecorationBox in this preview needs the experimental Material 3 API opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun SimplePreview() {
  MarketPreviewWrapper(
      previewMarketThemes()
  ) {
    // isTextFieldEmpty is false and a clear handler is given, so the preview shows the clear icon.
    MarketTextFieldDecorationBox(label = "Label",
        onClearClick = {},
        indicationState = rememberVisualIndicationState(),
        style = MarketContext.marketStylesheet().textFieldStyle().fieldStyle,
        isLabelFloating = false,
        isTextFieldEmpty = false,
        hint = "A hint on what to type here, a sign or indication of what is expected.",
        hintMaxLines = 3,
        content = {
          val interactionSource = remember { MutableInteractionSource() }

          BasicTextField(
              value = "FieldValue",
              onValueChange = {},
              singleLine = true,
              interactionSource = interactionSource,
              decorationBox = @Composable { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = "FieldValue",
                    innerTextField = innerTextField,
                    enabled = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    singleLine = true,
                    isError = true,
                )
              }
          )
        }
    )
  }
}
