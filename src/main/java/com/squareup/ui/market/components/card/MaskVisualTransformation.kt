/*
 * Shows card editor text as bullets, one per character, keeping the original span and paragraph
 * styles.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Transform card editor text to dots.
 */
internal object MaskVisualTransformation : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    // Identity offset mapping works because the masked text has exactly the input's length, so
    // cursor and selection offsets line up one-to-one.
    return TransformedText(
      AnnotatedString(
        text = "\u2022".repeat(text.text.length),
        spanStyles = text.spanStyles,
        paragraphStyles = text.paragraphStyles
      ),
      OffsetMapping.Identity
    )
  }
}
