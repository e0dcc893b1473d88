/*
 * Feeds Compose previews three query values: an empty query, a short word, and a long sentence
 * meant to overflow one line.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class QueryProvider : PreviewParameterProvider<TextFieldValue> {
  override val values = sequenceOf(
      TextFieldValue(""),
      TextFieldValue("Taco"),
      TextFieldValue("Something long enough that won't fit on one line, probably."))
}
