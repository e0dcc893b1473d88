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

/**
 * Overload for callers that only need the selected option string, not its index.
 */
@Composable
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: (@Composable (Int, String, () -> Unit) -> Unit),
) {
  // Runs on every recomposition and throws IllegalArgumentException for an empty label, so callers
  // must always pass non-empty text.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // The remember keyed on onOptionSelect keeps the adapter lambda the same instance across
  // recompositions until the caller passes a different callback.
  MarketSelectField(
    label = label,
    selection = selection,
    options = options,
    // Adapts the option-only callback to the indexed overload, ignoring the index.
    onOptionSelect = remember(onOptionSelect) { { _: Int, option: String -> onOptionSelect(option) } },
    modifier = modifier,
    enabled = enabled,
    error = error,
    variant = variant,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    style = style,
    rowContent = rowContent,
  )
}
