package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.internal.DropdownState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import kotlinx.collections.immutable.ImmutableList

/**
 * The tags of a [MarketComboboxSelectField], in a row spaced by the combobox's tag spacing; the tag
 * at [focusedTagIndex] (-1: none) shows as focused, as in the combobox's search field.
 */
@Composable
internal fun MarketComboboxSelectTags(
  style: MarketComboboxStyle,
  tags: ImmutableList<TagData>,
  focusedTagIndex: Int,
) {
  Row(horizontalArrangement = Arrangement.spacedBy(style.tagHorizontalSpacing.toComposeDp())) {
    tags.forEachIndexed { index, tag -> tag.Content(style, index == focusedTagIndex) }
  }
}

/**
 * The chevron at the end of a [MarketComboboxSelectField]: up while the dropdown is open, down
 * while it is closed, tinted with the select field's icon colors for the field's state.
 */
@Composable
internal fun MarketComboboxSelectChevron(
  style: MarketComboboxStyle,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  dropdownState: DropdownState,
) {
  MarketIcon(
    iconTints = style.selectFieldStyle.leftIconStyle.colors,
    contentDescription = null,
    indicationState = rememberVisualIndicationState(interactionSource, isEnabled = enabled),
    painter = {
      when (dropdownState) {
        DropdownState.Open -> MarketIcons.chevronUp()
        DropdownState.Closed -> MarketIcons.chevronDown()
      }
    },
  )
}
