package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf

// A select field without a label, which opens a popover dropdown on tap and
// passes the chosen option back to the caller.
@Composable
public fun MarketLabellessSelectField(
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (index: Int, option: String, onClick: () -> Unit) -> Unit,
) {
  // This flag is not cleared when the field is disabled, so a dropdown left open reappears once
  // the field is enabled again.
  var showDropdown by remember { mutableStateOf(false) }
  // Remembered so the popover and every row share one dismiss lambda across recompositions.
  val dismissHandler: () -> Unit = remember { { showDropdown = false } }

  // The popover is only shown while the field is enabled.
  val dropdownLink = rememberMarketPopover(showDropdown && enabled, dismissHandler) { paddingValues ->
    LabellessDropdownContent(
      options,
      persistentSetOf(selection),
      variant,
      dismissHandler,
      paddingValues,
    ) { index, option, _ ->
      rowContent(index, option) {
        // A row tap reports the option to the caller first, then closes the popover, so the caller
        // sees the choice before the dropdown state resets.
        onOptionSelect(option)
        dismissHandler()
      }
    }
  }

  // Tapping only sets the flag; the popover still needs the field enabled.
  MarketLabellessSelectField(
    selection,
    remember { { showDropdown = true } },
    modifier.anchorMarketPopover(dropdownLink),
    showDropdown,
    enabled,
    error,
    style = style,
  )
}

public fun MarketStylesheet.selectFieldStyle(): MarketSelectFieldStyle {
  return fieldStyles.selectFieldStyle
}
