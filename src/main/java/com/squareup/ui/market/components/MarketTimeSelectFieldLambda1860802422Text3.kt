/*
 * Returns a text-change callback whose empty body ignores every edit.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

internal fun MarketTimeSelectFieldLambda1860802422Text3(): (TextFieldValue) -> Unit =
  {
  }
