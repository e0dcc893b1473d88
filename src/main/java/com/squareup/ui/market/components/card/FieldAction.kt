package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/** The IME action a card field shows and what its keyboard actions do. */
internal data class FieldAction(
  val imeAction: ImeAction,
  val keyboardActions: KeyboardActions,
)
