@file:JvmName("TextDatasKt")

package com.squareup.textdata

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel

/**
 * Reads the context from LocalContext, so this can only be called during composition.
 */
@Composable
@ReadOnlyComposable
fun TextModel<*>.evaluateAnnotatedString(): AnnotatedString =
  evaluateAnnotatedString(context = LocalContext.current)

fun TextModel<*>.evaluateAnnotatedString(
  context: Context
): AnnotatedString = when (val evaluate = evaluate(context)) {
  is AnnotatedString -> evaluate
  else -> AnnotatedString(evaluate.toString())
}

/**
 * Keeps the AnnotatedString type, unlike the CharSequence overload, which returns TextData<*>.
 */
fun AnnotatedString.asTextData(): TextData<AnnotatedString> = TextData.FixedAnnotatedString(this)

fun CharSequence.asTextData(): TextData<*> = TextData.FixedText(this)

/**
 * Convert a string text model to a text data object.
 *
 * It is suggested that if another type than a string text model is returned, then it would be
 * better to use converters like [asTextData] directly.
 */
@Deprecated("Get rid of direct TextModel usages.")
fun TextModel<out CharSequence>.asTextData(): TextData<*> = TextData.TextModelWrapper(this)

/**
 * Convert [AnnotatedString]s to [String]s so that they can be passed to any TextModel.
 */
fun TextData<out CharSequence>.toStringTextData(): TextData<String> = TextDataStringAdapter(this)
