package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.text.toTextFieldValue

/**
 * The value-change callback a text field hands its inner field: with no [textFormatter] it is
 * [onValueChange] itself; otherwise each new value whose text or selection differs from
 * [textFieldValue] is first formatted from [textFieldValue] (keeping the new composition range).
 */
internal fun mapToOnValueChangeWithOptionalFormatting(
  textFormatter: MarketTextFormatter?,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
): (TextFieldValue) -> Unit {
  if (textFormatter == null) return onValueChange
  return guardedOnValueChange(
    original = textFieldValue,
    transformation = { newValue ->
      textFormatter
        .format(textFieldValue.toMarketSelectableText(), newValue.toMarketSelectableText())
        .toTextFieldValue(composition = newValue.composition)
    },
    assignment = onValueChange,
  )
}
