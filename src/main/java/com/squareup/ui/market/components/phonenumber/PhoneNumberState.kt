/*
 * Holds a phone field's text state and selected locale, and checks the text with the supplied
 * validator against whichever locale is currently selected.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.card.FieldState
import java.util.Locale

class PhoneNumberState internal constructor(
  internal val fieldState: FieldState,
  val initialLocale: Locale,
  val isValidPhoneNumber: (Locale, String) -> Boolean,
) {

  var selectedLocale: Locale by mutableStateOf(initialLocale)

  /**
   * Recomputes when either the selected locale or the field text changes, since both are snapshot
   * state read here.
   */
  val isValidNumber by derivedStateOf {
    isValidPhoneNumber(selectedLocale, fieldState.value.text)
  }

  init {
    // Empty text is never flagged; other text is flagged when the validator rejects it for the
    // selected locale.
    fieldState.formatErrorBlock = {
      fieldState.value.text.isNotEmpty() &&
        !isValidPhoneNumber(selectedLocale, fieldState.value.text)
    }
  }
}
