package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

// Select field that lets several options be chosen at once; the field shows the single
// selection, or a count once more than one option is selected.
@Composable
fun MarketMultiSelectField(
  label: String,
  selections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onOptionsSelected: (Set<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (
    index: Int,
    option: String,
    isSelected: Boolean,
    onClick: () -> Unit,
  ) -> Unit,
) {
  // Throws IllegalArgumentException during composition. The label is also reused as the dropdown
  // header.
  require(label.isNotEmpty()) {
    "Label shouldn't be empty."
  }
  val selected = when {
    // With two or more selections the field shows a formatted count rather than names. For
    // example, three selections fill the string resource with 3. One selection shows that option
    // itself, and none shows an empty string.
    selections.size > 1 -> stringResource(
      R.string.market_select_field_multi_selected,
      selections.size,
    )
    else -> selections.firstOrNull().orEmpty()
  }

  MarketSelectField(
    label = label,
    selected = selected,
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    content = { paddingValues, dismissHandler ->
      MarketDropdownContent(
        label = TextValue(label),
        options = options,
        selections = selections,
        selectionMode = SelectField.Variant.MultiSelect,
        dismissHandler = dismissHandler,
        paddingValues = paddingValues,
        disabledOptions = disabledOptions,
        onOptionSelected = remember(onOptionsSelected) {
          { newSelections: Set<String> ->
            onOptionsSelected(newSelections)
          }
        },
        content = { index: Int, option: String, isSelected: Boolean ->
          rowContent(index, option, isSelected) {
            // Toggle the option in the current selections.
            val newSelections = if (option in selections) selections - option
            else selections + option
            // The toggle is computed from the selections passed in, and nothing here stores the
            // result. The caller must pass the new set back as selections, or the row and field
            // text stay unchanged. Tapping {"a","b"} on "b" reports {"a"}.
            onOptionsSelected(newSelections)
          }
        },
      )
    },
  )
}
