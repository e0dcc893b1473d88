/*
 * Turns a multi-select row renderer into per-option dropdown content, passing each option's
 * selected flag together with an action built from the option, the current selections and the
 * callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableSet

private class MultiSelectRowContent(
  private val rowContent: @Composable (Int, String, Boolean, () -> Unit) -> Unit,
  private val selections: ImmutableSet<String>,
  private val onOptionsSelected: (Set<String>) -> Unit
) : @Composable (MarketDropdownMenuScope, Int, String) -> Unit {
  @Composable override operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: String
  ) {
    rowContent(
        index,
        option,
        selections.contains(option),
        remember(option, onOptionsSelected, selections) {
          MultiSelectOptionAction(onOptionsSelected, option, selections)
        }
    )
  }
}
