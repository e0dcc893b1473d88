/*
 * Callback that flips the dropdown's expansion after releasing focus from the phone number field.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import com.squareup.ui.market.components.internal.DropdownState

/** Toggles the [dropdownState]'s expansion. */
internal class ToggleDropdownAction(
  private val state: PhoneNumberState,
  private val dropdownState: MutableState<DropdownState>,
) : () -> Unit {

  override fun invoke() {
    // Focus is freed before toggling, whether the dropdown is opening or closing.
    state.fieldState.focusRequester.freeFocus()
    dropdownState.value = !dropdownState.value
  }
}
