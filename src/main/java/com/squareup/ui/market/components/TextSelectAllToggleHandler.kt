package com.squareup.ui.market.components

import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableSet

/**
 * @see SelectAllToggleHandler but for [TextValue]
 */
internal class TextSelectAllToggleHandler(
  private val onSelectAllClicked: ((ImmutableSet<TextValue>) -> Unit)?,

  /**
   * The current selections
   */
  private val selections: ImmutableSet<TextValue>,

  /**
   * The current subset of options that are considered "select all-able".
   */
  private val currentlySelectable: List<TextValue>,
) : (ToggleableState) -> Unit {

  override fun invoke(state: ToggleableState) {
    // With no callback the click is dropped; otherwise the callback receives the full new
    // TextValue selection set built by selectAllOptions.
    onSelectAllClicked?.invoke(
      selectAllOptions(
        selections = selections,
        currentToggleableState = state,
        currentlySelectable = currentlySelectable
      )
    )
  }
}
