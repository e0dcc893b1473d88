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
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet

// Builds a market select field with its dropdown of options and reports selection changes as a list.
@Composable
fun MarketSelectField(
  label: String,
  selections: ImmutableList<String>,
  options: ImmutableList<String>,
  onOptionSelectionsChanged: (List<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableList<String> = persistentListOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant? = SelectField.Variant.MultiSelect,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
) {
  // An empty label throws IllegalArgumentException during composition.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // Duplicate selections collapse here, so ["A", "A", "B"] becomes {"A", "B"}, and the callback
  // never reports a repeated value.
  val immutableSelections: ImmutableSet<String> = selections.toImmutableSet()
  val immutableDisabledOptions: ImmutableSet<String> = disabledOptions.toImmutableSet()
  // Keyed on the callback so the wrapper keeps the same identity across recompositions until a new
  // callback is passed. The list order follows the set's iteration order.
  val onSelectionsChanged = remember(onOptionSelectionsChanged) {
    { selections: Set<String> -> onOptionSelectionsChanged(selections.toList()) }
  }
  // Each item is marked last only when its index equals options.lastIndex, and disabled when it
  // appears in disabledOptions.
  MarketMultiSelectField(
    label = label,
    selections = immutableSelections,
    options = options,
    onSelectionsChanged = onSelectionsChanged,
    modifier = modifier,
    disabledOptions = immutableDisabledOptions,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    style = style,
  ) { index, option, selected, onClick ->
    MarketDropdownMenuScope.Item(
      value = option,
      onClick = onClick,
      enabled = option !in disabledOptions,
      selected = selected,
      variant = variant,
      isLast = index == options.lastIndex,
    )
  }
}
