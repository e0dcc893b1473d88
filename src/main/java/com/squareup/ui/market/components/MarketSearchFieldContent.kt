/*
 * Draws a search field's row entirely from state the caller owns: the query, focus, the enabled
 * and read-only flags all arrive as parameters. Edits leave only through onValueChange, so the
 * text changes only once the caller passes the new value back in as query. On every composition,
 * isFocused, query.text, enabled and readOnly decide afresh whether the row shows a back arrow or
 * the search icon and whether the clear button is present. The children sit in a single row with
 * the style's spacing between them, and the text field takes whatever width the others leave.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * The drawn part of a [MarketSearchField]: inside [baseBorder], a leading icon, the optional
 * [leadingContent], the query text with [label] shown while it is empty, then a clear button while
 * there is text and the optional [trailingAccessory].
 *
 * The leading icon is the search icon, or, in active mode ([allowActiveMode]) while the field is
 * focused, a back arrow that clears focus, hides the keyboard and calls [onBackArrowPress]. The
 * clear button empties the query and calls [onCancelPressed].
 */
@Composable
internal fun MarketSearchFieldContent(
  modifier: Modifier,
  query: TextFieldValue,
  leadingContent: (@Composable () -> Unit)?,
  label: String,
  style: MarketSearchFieldStyle,
  focusRequester: FocusRequester,
  indicationState: VisualIndicationState,
  onValueChange: (TextFieldValue) -> Unit,
  enabled: Boolean,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  interactionSource: MutableInteractionSource,
  baseBorder: RectangleStyle,
  allowActiveMode: Boolean,
  focusManager: FocusManager,
  keyboardController: SoftwareKeyboardController?,
  onBackArrowPress: (() -> Unit)?,
  trailingAccessory: (@Composable () -> Unit)?,
  onCancelPressed: (() -> Unit)?,
  isFocused: Boolean,
) {
  // Only the search icon receives these tints; neither the back-arrow button nor the clear button
  // is passed them here.
  val iconTints = style.iconColors
  // Modifiers apply outer to inner, so the background spans the whole row, padding included, and
  // the minimum height counts the padding: a 48dp minimum with 12dp vertical padding leaves the
  // content at least 24dp.
  Row(
    modifier = modifier
      .background(baseBorder, indicationState)
      .defaultMinSize(minHeight = style.minHeight.toComposeDp())
      .padding(
        horizontal = style.horizontalPadding.toComposeDp(),
        vertical = style.verticalPadding.toComposeDp()
      ),
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The back arrow needs both flags; with allowActiveMode false, a focused field still shows the
    // search icon.
    if (allowActiveMode && isFocused) {
      // Focus is cleared and the keyboard hidden before onBackArrowPress runs, and the callback is
      // skipped when it is null.
      MarketIconButton(
        onClick = {
          focusManager.clearFocus()
          keyboardController?.hide()
          onBackArrowPress?.invoke()
        },
        contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
        enabled = enabled,
        painter = { MarketIcons.arrowBack() }
      )
    } else {
      // A null contentDescription leaves this icon without a spoken label for accessibility
      // services.
      MarketIcon(
        iconTints = iconTints,
        contentDescription = null,
        painter = { MarketIcons.search() }
      )
    }

    // Placed between the leading icon and the text, and given no weight, so it keeps its own
    // width.
    leadingContent?.invoke()

    // weight(1f) hands the text all leftover width; the text and the cursor share one color
    // resolved from indicationState, and singleLine keeps the query on one line.
    BasicTextField(
      value = query,
      onValueChange = onValueChange,
      modifier = Modifier
        .weight(1f)
        .focusRequester(focusRequester),
      enabled = enabled,
      readOnly = readOnly,
      textStyle = style.textStyle.toComposeTextStyle(
        color = style.textColor.currentComposeColor(indicationState)
      ),
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      interactionSource = interactionSource,
      cursorBrush = SolidColor(style.textColor.currentComposeColor(indicationState)),
      decorationBox = { innerTextField ->
        Box(contentAlignment = Alignment.CenterStart) {
          // The label is placed before innerTextField in the same Box, so the text field draws
          // over it; the label goes away as soon as the query has one character.
          if (query.text.isEmpty()) {
            MarketLabel(
              text = label,
              style = MarketLabelStyle(
                style.textStyle,
                style.placeholderTextColor
              ),
              maxLines = 1
            )
          }
          innerTextField()
        }
      }
    )

    // Text alone does not bring the button back: a query "abc" in a read-only or disabled field
    // shows no clear button.
    if (query.text.isNotEmpty() && enabled && !readOnly) {
      // Sends an empty TextFieldValue, whose selection starts at 0, before calling
      // onCancelPressed; the field only empties once the caller applies that value.
      MarketIconButton(
        onClick = {
          onValueChange(TextFieldValue(""))
          onCancelPressed?.invoke()
        },
        contentDescription = stringResource(R.string.market_clear),
        painter = { MarketIcons.x() }
      )
    }

    // Always the last child, after the clear button when that button is shown.
    trailingAccessory?.invoke()
  }
}
