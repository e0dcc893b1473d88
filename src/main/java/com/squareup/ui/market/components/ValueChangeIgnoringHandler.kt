/*
 * Text-change callback that drops every new value and does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

internal object ValueChangeIgnoringHandler : (TextFieldValue) -> Unit {
  override fun invoke(value: TextFieldValue) {
  }
}
