package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf

/**
 * Market Select Field is an input field that allows to user pick one of available option.
 *
 * @param label represents the text that will be placed inside the select field. Must not be empty.
 * @param selection currently selected option. Selection must be one of the [options]
 * @param options list of options which the user can choose from.
 * @param onSelect is called when an option is selected.
 * @param modifier to be applied to the select button.
 * @param enabled whether select button is enabled (eg. clicks can be performed)
 * @param error whether select button area display an error.
 * @param variant select field variant, passed on to the dropdown content.
 * @param interactionSource which allows to pass a [MutableInteractionSource] for select field.
 * @param leadingAccessory is the leading accessory of the select field.
 * @param tooltip optional tooltip information thats going to be displayed on a select field.
 * @param style is a Select Field style which allows to customise Select Field component.
 * @param rowContent defines dropdown list option in the dropdown menu,
 * providing [position], current [option] and [onCloseRequest] that allows to close dropdown menu.
 */
@Composable
@ExperimentalMarketApi
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onSelect: (position: Int, option: String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet.selectFieldStyle(),
  rowContent: @Composable (
    position: Int,
    option: String,
    onCloseRequest: () -> Unit,
  ) -> Unit,
) {
  // Empty labels fail fast with IllegalArgumentException during composition. The same label is
  // also passed to the dropdown content as its title.
  require(label.isNotEmpty()) {
    "Label shouldn't be empty."
  }

  // This delegates to the content-based overload. The single selection is wrapped in a one-element
  // set for the dropdown, and it is not checked against options here, so a value missing from the
  // list simply marks no row.
  MarketSelectField(
    label = label,
    selection = selection,
    content = { innerPadding, onCloseRequest ->
      MarketDropdownContent(
        TextValue(label),
        options,
        persistentSetOf(selection),
        variant,
        onCloseRequest,
        innerPadding
      ) { position, option, _ ->
        // Closing a row reports the selection before dismissing the dropdown.
        rowContent(position, option) {
          // onSelect fires only when a row invokes the close callback it was handed, so a row that
          // never calls it can be shown but can never report a selection. The dropdown's third row
          // argument is ignored.
          onSelect(position, option)
          onCloseRequest()
        }
      }
    },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    tooltip = tooltip,
    leadingAccessory = leadingAccessory
  )
}
