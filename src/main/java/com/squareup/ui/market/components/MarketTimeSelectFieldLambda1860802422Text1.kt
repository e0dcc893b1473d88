/*
 * Returns a time-text callback that discards each TextFieldValue it receives.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

internal fun MarketTimeSelectFieldLambda1860802422Text1(): (TextFieldValue) -> Unit =
  {
  }
