/*
 * Renders a rich text area: a label, a text field and a formatting toolbar in the field's bottom
 * accessory, plus a link editor dialog that the toolbar's link button opens. A boolean composition
 * local picks how the text is stored: an editable text object inside the state, or a Compose
 * TextFieldValue that every edit passes through updateRichText. In both modes, the toolbar reads
 * the formatting of the current selection to mark its buttons as selected, and it calls back into
 * the state to change that formatting. A draw modifier paints each list group's prefix, such as a
 * bullet, beside the text. It positions the prefix from the text layout that the state holds.
 */
package com.squareup.ui.market.components

import android.webkit.URLUtil
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastAny
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketRichTextAreaToolbar
import com.squareup.ui.market.components.internal.MarketRichTextLinkEditorDialog
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.text.richtext.getFormatOfSelection
import com.squareup.ui.market.text.richtext.clearFormattingFromSelection
import com.squareup.ui.market.text.richtext.toggleBoldOnSelection
import com.squareup.ui.market.text.richtext.toggleItalicOnSelection
import com.squareup.ui.market.text.richtext.toggleUnderlineOnSelection
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A text area for rich text input with a formatting toolbar below the text.
 *
 * @param label the label of the text area
 * @param state representing rich text values that can be modified
 * @param modifier applied to the text area
 * @param hint an optional value that prompts the user for a proper value to input into the
 * component
 * @param textFormatter Transformations to apply to the text
 * @param enabled makes the component interactive when true
 * @param error shows the error state when true
 * @param readOnly prevents editing and disables the toolbar when true
 * @param keyboardOptions the keyboard options that will be applied to the text field
 * @param keyboardActions the keyboard actions that will be applied to the text field
 * @param onFocusChanged the action that will be performed when focus is changed
 * @param invalidLinkErrorMessage the message shown by the default [isLinkValid] for invalid links
 * @param isLinkValid validates links entered in the link editor dialog
 * @param style the style of the text area, toolbar and link popover
 */
@Composable
public fun MarketRichTextArea(
  label: String,
  state: MarketRichTextState,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (focusState: FocusState) -> Unit = {},
  invalidLinkErrorMessage: String = stringResource(R.string.market_rich_text_error_link),
  isLinkValid: (String) -> ErrorState = {
    if (URLUtil.isValidUrl(it)) ErrorState.None
    else ErrorState.Error(invalidLinkErrorMessage)
  },
  style: MarketRichTextAreaStyle = MarketContext.marketStylesheet().richTextAreaStyle()
) {
  // A container-supplied error text puts the field into the error state even when the error
  // argument is false.
  val hasError = error || LocalMarketFieldContainerErrorText.current != null
  // The container's text takes priority. The generic invalid-input string is used only when no
  // container text is provided.
  val errorMessage =
    LocalMarketFieldContainerErrorText.current ?: stringResource(R.string.error_state_invalid_input)

  // The toolbar's link button sets this to true and the dialog's dismiss callback sets it back to
  // false. Nothing else changes it.
  var showHyperlinkDialog by remember { mutableStateOf(false) }
  // The text field, the indication state and the focus flag all share this one interaction source,
  // so the text colour and the toolbar both follow the same focus and press events.
  val textFieldInteractionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = textFieldInteractionSource,
    isEnabled = enabled,
    isError = hasError
  )
  // Focus gates the toolbar in both modes, so the formatting buttons stay inactive until the text
  // field is focused.
  val isFocused by textFieldInteractionSource.collectIsFocusedAsState()

  // The dialog is composed on every pass and its show flag controls whether it appears, so it
  // keeps its place in composition in both modes.
  MarketRichTextLinkEditorDialog(
    state = state,
    show = showHyperlinkDialog,
    style = style.popoverStyle,
    isLinkValid = isLinkValid,
    onDismiss = { showHyperlinkDialog = false }
  )

  // The flag is read from a static composition local that defaults to false, so the Compose
  // TextFieldValue mode is used unless a provider sets it to true.
  when (LocalMarketRichTextAreaEditTextFeatureFlag.current) {
    true -> {
      // Bold, italic, underline and clear-formatting act directly on this editable object. The
      // list toggles go through the state instead.
      val editable = state.editable
      MarketEditTextArea(
        editable = editable,
        error = if (hasError) ErrorState.Error(errorMessage) else ErrorState.None,
        readOnly = readOnly,
        style = style.textAreaStyle,
        enabled = enabled,
        modifier = modifier,
        label = label,
        hint = hint,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onFocusChanged = onFocusChanged,
        bottomAccessory = {
          Column {
            // This is re-read whenever the accessory recomposes, so the button highlights follow
            // the selection in the editable text.
            val formatOfSelection = state.editable.getFormatOfSelection()
            MarketDivider(style = style.toolbarStyle.dividerStyle)
            // All three conditions must hold. A read-only, disabled or unfocused field shows the
            // toolbar but its buttons do nothing.
            val toolbarEnabled = !readOnly && enabled && isFocused
            MarketRichTextAreaToolbar(
              boldSelected = formatOfSelection.bold,
              italicsSelected = formatOfSelection.italic,
              underlineSelected = formatOfSelection.underline,
              bulletListSelected = formatOfSelection.bulletList,
              numberListSelected = formatOfSelection.orderedList,
              linkSelected = formatOfSelection.link,
              onBoldSelected = { editable.toggleBoldOnSelection() },
              onItalicsSelected = { editable.toggleItalicOnSelection() },
              onUnderlineSelected = { editable.toggleUnderlineOnSelection() },
              onClearFormatting = { editable.clearFormattingFromSelection() },
              onBulletListSelected = state::toggleBulletListOnSelection,
              onNumberListSelected = state::toggleOrderedListOnSelection,
              onLinkSelected = { showHyperlinkDialog = true },
              modifier = Modifier.fillMaxWidth(),
              enabled = toolbarEnabled,
              style = style.toolbarStyle
            )
          }
        },
        textModifier = Modifier
          .semantics(mergeDescendants = true) {
            // Merging descendants and setting the semantics text to the full annotated string
            // exposes the whole rich text as a single text node to accessibility services.
            text = state.textFieldValue.annotatedString
          }
          .drawRichSpanStyle(
            state = state,
            indentSize = style.richTextStyle.bulletIndent.toComposePx(),
            textMeasurer = rememberTextMeasurer(),
            textStyle = indicationTextStyle(style, indicationState),
            isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
          ),
        interactionSource = textFieldInteractionSource,
        indicationState = indicationState,
      )
    }
    // In this mode, state.textFieldValue is the source of truth, and the state's visual
    // transformation changes how that value is displayed.
    false -> {
      val value = state.textFieldValue
      // Remembering the lambda keyed on state gives the text area the same callback instance
      // across recompositions. A new one is created only when a different state object is passed.
      val onValueChange = remember(state) { { it: TextFieldValue -> state.updateRichText(it) } }

      MarketTextArea(
        textFieldValue = value,
        onValueChange = onValueChange,
        error = if (hasError) ErrorState.Error(errorMessage) else ErrorState.None,
        readOnly = readOnly,
        style = style.textAreaStyle,
        enabled = enabled,
        modifier = modifier,
        label = label,
        hint = hint,
        textFormatter = textFormatter,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onFocusChanged = onFocusChanged,
        visualTransformation = state.visualTransformation,
        bottomAccessory = {
          Column {
            MarketDivider(style = style.toolbarStyle.dividerStyle)
            // This returns the element ranges that apply to the selection. Each button below is
            // marked selected if any of those ranges is of the matching class.
            val selectedStyles = state.selectedStylesForSelection()
            val toolbarEnabled = !readOnly && enabled && isFocused
            // Inline styles go through applyFormat and lists go through applyList. Each is given
            // the element class as a token rather than an instance.
            MarketRichTextAreaToolbar(
              boldSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.Bold
              },
              italicsSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.Italics
              },
              underlineSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.Underline
              },
              bulletListSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.BulletedList
              },
              numberListSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.OrderedList
              },
              linkSelected = selectedStyles.fastAny {
                it is RichText.ElementRange.Link
              },
              onBoldSelected = { state.applyFormat(RichText.ElementRange.Bold::class.java) },
              onItalicsSelected = { state.applyFormat(RichText.ElementRange.Italics::class.java) },
              onUnderlineSelected = { state.applyFormat(RichText.ElementRange.Underline::class.java) },
              onClearFormatting = state::clearFormatting,
              onBulletListSelected = { state.applyList(RichText.ElementRange.BulletedList::class.java) },
              onNumberListSelected = { state.applyList(RichText.ElementRange.OrderedList::class.java) },
              onLinkSelected = { showHyperlinkDialog = true },
              modifier = Modifier.fillMaxWidth(),
              enabled = toolbarEnabled,
              style = style.toolbarStyle
            )
          }
        },
        textModifier = Modifier
          .semantics(mergeDescendants = true) {
            text = state.textFieldValue.annotatedString
          }
          .verticalScroll(state.scrollState)
          .drawRichSpanStyle(
            state = state,
            indentSize = style.richTextStyle.bulletIndent.toComposePx(),
            textMeasurer = rememberTextMeasurer(),
            textStyle = indicationTextStyle(style, indicationState),
            isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
          ),
        onTextLayout = remember(state) { { it: TextLayoutResult -> state.textLayoutResult = it } },
        interactionSource = textFieldInteractionSource,
        indicationState = indicationState,
      )
    }
  }
}

/**
 * A [CompositionLocal] feature flag for the Market RichText Area.
 *
 * If true, [MarketRichTextArea] edits the state's editable text instead of its [TextFieldValue].
 */
public val LocalMarketRichTextAreaEditTextFeatureFlag: ProvidableCompositionLocal<Boolean> =
  staticCompositionLocalOf { false }

/**
 * Draws the prefix of each [MarketRichTextState.displayGroups] entry, such as a bullet, at the
 * start of the group's first line.
 */
private fun Modifier.drawRichSpanStyle(
  state: MarketRichTextState,
  indentSize: Float,
  textMeasurer: TextMeasurer,
  textStyle: TextStyle,
  isRtl: Boolean
): Modifier = this.drawWithContent {
  // Only groups with a non-empty prefix are drawn, and nothing is drawn until the state holds a
  // text layout result. In the Compose mode, that result is stored by onTextLayout. Group bounds
  // are mapped from original-text indices to displayed-text indices, shifted by the state's
  // inserted characters, before lines are looked up.
  state.displayGroups
    .filter { (it.prefix.isNotEmpty()) }
    .forEach { item ->
      state.textLayoutResult?.let { textLayoutResult ->
        val boundingBoxes = textLayoutResult.getBoundingBoxes(
          with(state) { item.start.originalIndexToTransformedIndex(insertedCharacters = charactersToInsert) },
          with(state) { item.endInclusive.originalIndexToTransformedIndex(insertedCharacters = charactersToInsert) }
        )
        // Only the first line box is used, so a group that wraps onto several lines gets a single
        // prefix on its first line. An empty group returns no boxes, so no prefix is drawn for it.
        boundingBoxes.firstOrNull()?.let { rect ->
          val measuredTextLayout = textMeasurer.measure(
            text = item.prefix,
            style = textStyle
          )

          // The prefix is centred vertically on the first line. For example, a line spanning y
          // from 100 to 140 has a centre of 120, so a prefix 16 pixels tall gets a top of 112.
          val centerTop = rect.centerLeft.y - measuredTextLayout.size.height / 2

          // The prefix is measured and drawn with the field's current text style and colour, so it
          // matches the text beside it.
          drawText(
            measuredTextLayout,
            topLeft = calculateBulletOffset(
              indentSize = indentSize,
              item = item,
              topLeft = centerTop,
              isRtl = isRtl,
              bulletWidth = measuredTextLayout.size.width
            ),
          )
        }
      }
    }

  // The prefixes are drawn before the content, so the text field's own drawing lands on top of
  // them.
  drawContent()
}

/**
 * This must be called during composition because it resolves the state-dependent colour there. The
 * resulting style is then captured by the draw modifier.
 */
@Composable
private fun indicationTextStyle(
  style: MarketRichTextAreaStyle,
  indicationState: VisualIndicationState
): TextStyle {
  return style.textAreaStyle.textFieldStyle.fieldStyle.textStyle.toComposeTextStyle(
    color = style.textAreaStyle.textFieldStyle.fieldStyle.textStateColors
      .currentComposeColor(indicationState)
  )
}

private fun ContentDrawScope.calculateBulletOffset(
  indentSize: Float,
  item: MarketRichTextState.DisplayGroup,
  topLeft: Float,
  isRtl: Boolean,
  bulletWidth: Int
): Offset {
  // Prefixes are placed half an indent before the group's indentation. For example, with indents =
  // 2 and indentSize = 40, the left edge is 1.5 × 40 = 60.
  var leadingPadding = ((item.indents - 0.5f) * indentSize)
  // In right-to-left layouts, the offset is mirrored from the right edge and the prefix width is
  // subtracted so the prefix still sits inside the indent. For example, with a width of 400, a
  // padding of 60 and a bullet 10 wide, x is 400 − 60 − 10 = 330.
  if (isRtl) {
    leadingPadding = size.width - leadingPadding - bulletWidth
  }
  return Offset(leadingPadding, topLeft)
}

/**
 * @return one [Rect] per line of this [TextLayoutResult] covering the text between [startOffset]
 * and [endOffset], or an empty list if both offsets are equal
 */
internal fun TextLayoutResult.getBoundingBoxes(
  startOffset: Int,
  endOffset: Int
): List<Rect> {
  // An empty range yields no rectangles, which callers treat as nothing to draw.
  if (startOffset == endOffset) return emptyList()

  // Each offset is resolved to its own line, so the range can span any number of lines, from
  // startLineNum to endLineNum inclusive.
  val startLineNum = getLineForOffset(startOffset)
  val endLineNum = getLineForOffset(endOffset)

  return (startLineNum..endLineNum).map { lineNum ->
    val top = getLineTop(lineNum)
    val bot = getLineBottom(lineNum)

    // Only the first line starts at the start offset's horizontal position. Every later line
    // starts at its line's left edge.
    val left = if (lineNum == startLineNum) {
      getHorizontalPosition(startOffset, usePrimaryDirection = false)
    } else {
      getLineLeft(lineNum)
    }

    // Only the last line stops at the end offset's position. For example, a range over three lines
    // gives: start x to line right, a full middle line, then line left to end x. A range on a
    // single line runs from start x to end x.
    val right = if (lineNum == endLineNum) {
      getHorizontalPosition(endOffset, usePrimaryDirection = false)
    } else {
      getLineRight(lineNum)
    }

    Rect(left, top, right, bot)
  }
}

/** RichTextArea extension function for the [MarketStylesheet]. */
public fun MarketStylesheet.richTextAreaStyle(): MarketRichTextAreaStyle =
  richTextAreaStyle
