package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import kotlinx.collections.immutable.ImmutableList

// Select field over plain string options: each option is rendered as a dropdown item,
// marked selected when it equals the current selection.
@Composable
public fun MarketSelectField(
    label: String,
    selection: String,
    options: ImmutableList<String>,
    onOptionSelect: (option: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false,
    variant: SelectField.Variant = SelectField.Variant.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
    leadingAccessory: (@Composable () -> Unit)? = null,
    tooltip: MarketSelectFieldTooltip? = null
) {
    // An empty label throws IllegalArgumentException during composition instead of drawing a field
    // with no label.
    require(label.isNotEmpty()) { "Label shouldn't be empty." }

    // Selection matches by string equality, so duplicate options equal to the selection are all
    // marked selected, and a selection missing from the options marks none. Only the final option
    // gets last: with three options, index 2 does. With no options lastIndex is -1, so nothing is
    // last.
    MarketSelectField(
        label = label,
        selection = selection,
        options = options,
        onOptionSelect = onOptionSelect,
        modifier = modifier,
        enabled = enabled,
        error = error,
        variant = variant,
        interactionSource = interactionSource,
        leadingAccessory = leadingAccessory,
        tooltip = tooltip,
        style = style,
        dropdownItemFactory = { index, option, callback ->
            MarketDropdownMenuScope.Item(
                text = option,
                onClick = callback,
                selected = option == selection,
                variant = variant,
                last = index == options.lastIndex
            )
        },
    )
}
