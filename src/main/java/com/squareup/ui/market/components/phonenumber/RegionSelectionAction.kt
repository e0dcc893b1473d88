package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.squareup.ui.market.components.internal.DropdownState

/**
 * Picks the region shown at [index] of the region list: it becomes the selected one, and the
 * dropdown that lists the regions closes.
 */
internal fun regionSelectionAction(
  state: PhoneNumberState,
  index: Int,
  regionsState: State<List<Region>>,
  dropdownState: MutableState<DropdownState>,
): () -> Unit = {
  state.selectedLocale = regionsState.value[index].locale
  dropdownState.value = DropdownState.Closed
}
