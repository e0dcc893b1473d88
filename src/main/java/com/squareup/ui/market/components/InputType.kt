/*
 * Decides which text field a combobox draws. A caller holds an InputType value and calls Content
 * with the shared query, tags, focus index, interaction source, read-only flag, dropdown state and
 * style. Search forwards these to MarketComboboxSearchField with its own callbacks and keyboard
 * settings. Select forwards them to MarketComboboxSelectField with its label, error and optional
 * chevron. Because the class is sealed, these are the only two variants, so a new field kind needs
 * its own subclass here with its own Content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle

import kotlinx.collections.immutable.ImmutableList

/**
 * Data class equality compares every constructor property, and lambdas compare by reference. A
 * fresh callback lambda built on each composition therefore makes two otherwise identical values
 * unequal.
 */
@Stable
public sealed class InputType {
    /**
     * Both subclasses pass every parameter through except dropdownState, which only Select reads.
     */
    @Composable
    internal abstract fun Content(
        query: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        tags: ImmutableList<TagData>,
        focusedTagIndex: Int,
        interactionSource: MutableInteractionSource,
        readOnly: Boolean,
        dropdownState: DropdownState,
        modifier: Modifier,
        style: MarketComboboxStyle,
    )

    /**
     * @param onSearchKeyPress Search callback handed to the search field. Defaults to `null`.
     * @param onCancelPressed Cancel callback handed to the search field. Defaults to `null`.
     */
    data class Search(
        private val onSearchKeyPress: (() -> Unit)? = null,
        private val onBackArrowPress: (() -> Unit)? = null,
        private val onCancelPressed: (() -> Unit)? = null,
        private val keyboardActions: KeyboardActions? = null,
        private val keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
            imeAction = ImeAction.Search,
        ),
        private val suggestionsEnabled: Boolean? = null,
    ) : InputType() {
        // The callbacks and suggestionsEnabled go to the search field unchanged, including when
        // they are null. The keyboard options default to the keyboard defaults with the IME action
        // set to Search.
        @Composable
        override fun Content(
            query: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            tags: ImmutableList<TagData>,
            focusedTagIndex: Int,
            interactionSource: MutableInteractionSource,
            readOnly: Boolean,
            dropdownState: DropdownState,
            modifier: Modifier,
            style: MarketComboboxStyle,
        ) {
            MarketComboboxSearchField(
                query = query,
                onValueChange = onValueChange,
                modifier = modifier,
                tags = tags,
                focusedTagIndex = focusedTagIndex,
                onSearchKeyPress = onSearchKeyPress,
                onCancelPressed = onCancelPressed,
                onBackArrowPress = onBackArrowPress,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                suggestionsEnabled = suggestionsEnabled,
                readOnly = readOnly,
                interactionSource = interactionSource,
                style = style,
            )
        }
    }

    /**
     * By default, error is ErrorState.None and the keyboard actions and options are the Compose
     * defaults. Unlike Search, these properties are public.
     */
    data class Select(
        val label: String,
        val showChevron: Boolean,
        val error: ErrorState = ErrorState.None,
        val keyboardActions: KeyboardActions = KeyboardActions.Default,
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default
    ) : InputType() {
        @Composable
        override fun Content(
            query: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            tags: ImmutableList<TagData>,
            focusedTagIndex: Int,
            interactionSource: MutableInteractionSource,
            readOnly: Boolean,
            dropdownState: DropdownState,
            modifier: Modifier,
            style: MarketComboboxStyle,
        ) {
            // takeIf yields dropdownState only when showChevron is true. With showChevron false,
            // the field gets null as dropdownChevronState.
            MarketComboboxSelectField(
                query = query,
                onValueChange = onValueChange,
                label = label,
                dropdownChevronState = dropdownState.takeIf { showChevron },
                modifier = modifier,
                tags = tags,
                error = error,
                focusedTagIndex = focusedTagIndex,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                readOnly = readOnly,
                interactionSource = interactionSource,
                style = style,
            )
        }
    }
}
