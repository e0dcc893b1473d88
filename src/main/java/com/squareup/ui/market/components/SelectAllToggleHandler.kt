package com.squareup.ui.market.components

import androidx.compose.ui.state.ToggleableState
import kotlinx.collections.immutable.ImmutableSet

/**
 * A toggle handler for a "select all" row that selects or unselects
 * a group of options, updating the current selections.
 */
internal class SelectAllToggleHandler(
  private val onSelectAllClicked: ((ImmutableSet<String>) -> Unit)?,
  /**
   * The current selections
   */
  private val selections: ImmutableSet<String>,

  /**
   * The current subset of options that are considered "select all-able".
   */
  private val currentlySelectable: List<String>,
) : (ToggleableState) -> Unit {

  override fun invoke(state: ToggleableState) {
    // With no callback the click is dropped and selectAllOptions is never computed; otherwise the
    // callback gets the full new selection set.
    onSelectAllClicked?.invoke(
      selectAllOptions(
        selections = selections,
        currentToggleableState = state,
        currentlySelectable = currentlySelectable
      )
    )
  }
}
