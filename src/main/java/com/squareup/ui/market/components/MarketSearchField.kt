package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.components.properties.SearchField
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SearchFieldStyleInputs
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle
import com.squareup.ui.market.text.format
import com.squareup.ui.market.theme.styles.toComposeTextSelectionColors
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/**
 * Composable Search Field used for Market.
 *
 * @see SearchField
 *
 * @param query [TextFieldValue] value to display in the search field.
 * @param onValueChange callback fired when the text is changed.
 * @param modifier a [Modifier] for the search field Composable.
 * @param textFormatter an optional [MarketTextFormatter] that will be used to format the query text.
 * @param onSearchKeyPress optional callback to execute when the keyboard "search" button is pressed.
 * @param trailingAccessory optional arbitrary composable accessory at the end of the search field.
 * @param enabled if false, this composable will not be interactable.
 * @param label searchfield label
 * @param onBackArrowPress callback when the back arrow is pressed.
 * @param allowActiveMode If true, the supplied style for Active Mode will be used. If false, Edit Mode style will be used.
 * @param keyboardActions action to be triggered for the editor action provided in the imeAction. If null, the search action clears focus, hides the keyboard and calls onSearchKeyPress.
 */
@Composable
fun MarketSearchField(
    query: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textFormatter: MarketTextFormatter? = null,
    onSearchKeyPress: (() -> Unit)? = null,
    trailingAccessory: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    label: String = stringResource(R.string.market_search_label),
    onBackArrowPress: (() -> Unit)? = null,
    allowActiveMode: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
        imeAction = ImeAction.Search
    ),
    suggestionsEnabled: Boolean? = null,
    keyboardActions: KeyboardActions? = null,
    style: MarketSearchFieldStyle = MarketContext.marketStylesheet().searchFieldStyle(),
) = MarketSearchField(
    query = query,
    onValueChange = onValueChange,
    leadingContent = null,
    modifier = modifier,
    textFormatter = textFormatter,
    onSearchKeyPress = onSearchKeyPress,
    trailingAccessory = trailingAccessory,
    enabled = enabled,
    label = label,
    onBackArrowPress = onBackArrowPress,
    allowActiveMode = allowActiveMode,
    keyboardOptions = keyboardOptions,
    suggestionsEnabled = suggestionsEnabled,
    keyboardActions = keyboardActions,
    style = style
)

/**
 * leadingContent has no default, which keeps calls that omit it on the overload above. That
 * overload always passes null here, leaves onCancelPressed null and readOnly false, and uses a
 * fresh interaction source.
 */
@Composable
fun MarketSearchField(
    query: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    leadingContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    textFormatter: MarketTextFormatter? = null,
    onSearchKeyPress: (() -> Unit)? = null,
    trailingAccessory: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    label: String = stringResource(R.string.market_search_label),
    onBackArrowPress: (() -> Unit)? = null,
    onCancelPressed: (() -> Unit)? = null,
    allowActiveMode: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
        imeAction = ImeAction.Search
    ),
    suggestionsEnabled: Boolean? = null,
    keyboardActions: KeyboardActions? = null,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: MarketSearchFieldStyle = MarketContext.marketStylesheet().searchFieldStyle()
): Unit {
    // Remembered so the same requester survives recomposition and keeps pointing at this field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Indication shares the field's interactionSource and enabled flag, so visual states follow
    // the same presses and focus.
    val indicationState = rememberVisualIndicationState(
        interactionSource = interactionSource,
        isEnabled = enabled
    )

    // The field counts as being edited when it has text or leading content.
    fun isEditing() =
        query.text.isNotEmpty() || leadingContent != null

    // This reads the same interactionSource that is handed to the content, so the border and the
    // field agree on focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A caller-supplied keyboardActions replaces this default entirely, so onSearchKeyPress is
    // then never called from here. The default is remembered on its three captured values so it is
    // rebuilt only when one of them changes.
    val optionalKeyboardActions = keyboardActions ?: remember(
        focusManager,
        keyboardController,
        onSearchKeyPress
    ) {
        // Only the search action is set. It clears focus, then hides the keyboard, and only then
        // runs onSearchKeyPress, so the callback sees the field already unfocused.
        KeyboardActions(
            onSearch = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onSearchKeyPress?.invoke()
            }
        )
    }

    // With no formatter, the caller's callback is passed through unchanged and no wrapper is
    // created.
    val onValueChangeWithOptionalFormatting = if (textFormatter == null) {
        onValueChange
    } else {
        // The key includes query because format receives the current value as the previous state.
        // A lambda kept across a query change would format against stale text.
        remember(onValueChange, textFormatter, query) {
            { updatedTextValue: TextFieldValue ->
                onValueChange(textFormatter.format(query, updatedTextValue))
            }
        }
    }

    // The border is picked per composition from the focus state, so it switches as soon as focus
    // changes.
    val border = if (isFocused) style.focusedBorderStyle else style.normalBorderStyle

    ConfigurePlatformText(suggestionsEnabled = suggestionsEnabled) {
        // Selection colours are provided only around this field, so its handles and highlight
        // follow the search field style without affecting siblings.
        CompositionLocalProvider(
            LocalTextSelectionColors provides style.selectedTextStyle.toComposeTextSelectionColors()
        ) {
            MarketSearchFieldContent(
                modifier = modifier,
                query = query,
                leadingContent = leadingContent,
                label = label,
                style = style,
                focusRequester = focusRequester,
                indicationState = indicationState,
                onValueChange = onValueChangeWithOptionalFormatting,
                enabled = enabled,
                readOnly = readOnly,
                keyboardOptions = keyboardOptions,
                keyboardActions = optionalKeyboardActions,
                interactionSource = interactionSource,
                baseBorder = border,
                allowActiveMode = allowActiveMode,
                focusManager = focusManager,
                keyboardController = keyboardController,
                onBackArrowPress = onBackArrowPress,
                trailingAccessory = trailingAccessory,
                onCancelPressed = onCancelPressed,
                isFocused = isFocused
            )
        }
    }
}

/**
 * Resolves the style for the given size, which defaults to MEDIUM.
 */
public fun MarketStylesheet.searchFieldStyle(
    size: SearchField.Size = SearchField.Size.MEDIUM
): MarketSearchFieldStyle = searchFieldStyle.get(SearchFieldStyleInputs(size = size))

/**
 * Renders one preview per query supplied by QueryProvider.
 */
@Preview
@Composable
internal fun MarketSearchFieldPreview(
    @PreviewParameter(QueryProvider::class)
    query: TextFieldValue
) = PreviewMarketThemes {
    Column {
        MarketSearchField(
            query = query,
            onValueChange = {}
        )
    }
}

/**
 * Renders the same non-empty query once with active mode allowed and once without.
 */
@Preview
@Composable
internal fun MarketSearchFieldPreview(
    @PreviewParameter(AllowActiveModeProvider::class)
    allowActiveMode: Boolean
) = PreviewMarketThemes {
    Column {
        MarketSearchField(
            query = TextFieldValue("Burrito"),
            onValueChange = {},
            allowActiveMode = allowActiveMode
        )
    }
}
