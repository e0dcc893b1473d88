/*
 * Builds an AnnotatedString from a pattern through the market phrase helper and remembers it
 * across recompositions.
 */
package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.squareup.ui.market.text.PhraseScope
import com.squareup.ui.market.text.phrase as marketPhrase

@Composable
fun phrase(
  pattern: String,
  vararg values: Any,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString {
  val context = LocalContext.current
  // Rebuilt only when pattern, context, spanStyle or a vararg value changes; a new block lambda
  // alone reuses the old result.
  return remember(pattern, context, spanStyle, *values) {
    marketPhrase(pattern, context, spanStyle, block)
  }
}
