/*
 * Takes a TextFieldValue and returns without reading or changing it.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

internal fun MarketBorderlessFieldOnValueChange(it: TextFieldValue) {
}
