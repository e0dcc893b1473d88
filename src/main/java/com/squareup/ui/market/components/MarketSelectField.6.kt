package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.modifiers.padding
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

// Renders the dropdown's content without a label. Multi-select variants get a
// header holding a "done" button that dismisses the dropdown.
@Composable
fun LabellessDropdownContent(
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  variant: SelectField.Variant,
  dismissHandler: () -> Unit,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((Set<String>) -> Unit)? = null,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(Int, String) -> Unit
) {
  // Options, selections and disabledOptions are forwarded unchanged. Only the header is decided
  // here.
  MarketDropdownContent(
    options,
    selections,
    if (variant == SelectField.Variant.MultiSelect) {
      {
        // Header padding comes from the same dropdown style forwarded below, so overriding style
        // also moves the button.
        Box(Modifier.padding(style.headerPadding)) {
          // Tapping "done" only invokes dismissHandler. The button itself changes no selections.
          MarketButton(
            text = stringResource(R.string.market_dropdown_done),
            onClick = dismissHandler,
            modifier = Modifier.align(Alignment.CenterEnd)
          )
        }
      }
    } else {
      // Only MultiSelect gets a header. Every other variant passes null here, so this function
      // adds no done button for them.
      null
    },
    variant,
    paddingValues,
    modifier,
    disabledOptions,
    onSelectAllClicked,
    style = style,
    rowBuilder = rowBuilder
  )
}
