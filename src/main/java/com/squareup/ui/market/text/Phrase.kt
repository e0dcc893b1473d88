package com.squareup.ui.market.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * A string must already be known, this just formats parameters into it.
 */
@Deprecated(
  "Use phrase(pattern: String, spanStyle: SpanStyle?, block: PhraseScope.() -> Unit) instead.",
  ReplaceWith(
    "phrase(pattern = stringResource(resId), spanStyle = spanStyle, block = block)",
  )
)
/**
 * The deprecated overloads differ only in reading the context from LocalContext, so they must run
 * during composition.
 */
@Composable
fun phrase(
  @StringRes resId: Int,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString = phrase(
  pattern = stringResource(resId),
  context = LocalContext.current,
  spanStyle = spanStyle,
  block = block,
)

/**
 * A string must already be known, this just formats parameters into it.
 */
@Deprecated(
  "Use phrase(pattern: String, context: Context, spanStyle: SpanStyle?, block: PhraseScope.() -> Unit) instead.",
  ReplaceWith(
    "phrase(pattern = pattern, context = LocalContext.current, spanStyle = spanStyle, block = block)",
  )
)
@Composable
fun phrase(
  pattern: String,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString = phrase(
  pattern = pattern,
  context = LocalContext.current,
  spanStyle = spanStyle,
  block = block,
)

/**
 * A string must already be known, this just formats parameters into it.
 */
fun phrase(
  pattern: String,
  context: Context,
  spanStyle: SpanStyle? = null,
  block: PhraseScope.() -> Unit
): AnnotatedString {
  // block fills a new scope built from this pattern and style, then build formats it with the
  // context; this overload can run outside composition.
  return PhraseScope(pattern, spanStyle).apply(block).build(context)
}
