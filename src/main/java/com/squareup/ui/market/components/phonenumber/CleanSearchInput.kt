package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Cleans the phone number input for the selected region.
 */
internal class CleanSearchInput(
  private val state: PhoneNumberState,
  private val selectedRegionState: State<Region>,
) : (TextFieldValue) -> Unit {

  override fun invoke(it: TextFieldValue) {
    // Reads the selected region on every edit, so each keystroke is cleaned for the current
    // region.
    state.fieldState.value = it.cleanInput(selectedRegionState.value)
  }
}
