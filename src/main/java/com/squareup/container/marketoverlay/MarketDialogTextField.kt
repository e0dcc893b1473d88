/*
 * Immutable description of one text input in a market dialog. It carries the label, the current
 * value and a callback that receives each edited value. The optional formatter and the keyboard
 * options default to null and KeyboardDefaults.options().
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.model.resources.TextModel

data class MarketDialogTextField(
  val label: TextModel<String>,
  val textFieldValue: TextFieldValue,
  val onValueUpdated: (TextFieldValue) -> Unit,
  val textFormatter: MarketTextFormatter? = null,
  val keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
)
