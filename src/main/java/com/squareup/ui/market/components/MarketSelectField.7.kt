package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle

/**
 * Market Select Field.
 *
 * @param label is the label on top of the field.
 * @param selection the currently selected option.
 * @param dropdownContent is the body of the dropdown menu. It is responsibility of the user to
 * supply a proper dropdown menu with its items, while closing it with the given dismiss handler
 * when one of its items is selected.
 * @param modifier will be applied to the component
 * @param enabled if true, the field is interactable
 * @param error if true, adds error styling
 * @param interactionSource can be injected for tests or components
 * @param style the [MarketSelectFieldStyle] that will be used to style this field
 * @param leadingAccessory content that will be placed before the [label]
 * @param tooltip optional tooltip of the field
 */
@Composable fun MarketSelectField(
  label: String,
  selection: String,
  dropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null
) {
  // Throws IllegalArgumentException during composition on an empty label.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  var showDropdown by remember { mutableStateOf(false) }
  // Remembered so the same lambda reaches both the popover and dropdownContent on every
  // recomposition. Items must call it to close the menu.
  val dismissHandler = remember { { showDropdown = false } }
  // The popover shows only while both flags hold. Disabling the field hides it but leaves
  // showDropdown true, so re-enabling passes true again without a new tap.
  val dropdownLink =
    rememberMarketPopover(showDropdown && enabled, dismissHandler) { paddings ->
      dropdownContent(paddings, dismissHandler)
    }
  // The anchor is appended after the caller's modifier, so the popover is positioned against the
  // field itself.
  val centerSelectFieldWrapper =
    modifier
      .anchorMarketPopover(dropdownLink)

  // Opening only sets the flag.
  val openHandler = remember { { showDropdown = true } }

  // The dropdown itself lives in the popover; this draws the field that opens it.
  MarketSelectField(
    label,
    selection,
    openHandler,
    centerSelectFieldWrapper,
    showDropdown,
    enabled,
    error,
    interactionSource,
    style,
    leadingAccessory,
    tooltip
  )
}
