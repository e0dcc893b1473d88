/*
 * Turns a text model into an AnnotatedString whose ClickableSpan ranges are styled and tagged, and
 * into a map from those same tags to click handlers taken from the model. Both sides build tags
 * from one format and a running index, so the n-th clickable span is paired with the n-th
 * clickable handler. The composable caches the resulting TextValue and routes each clicked range's
 * tag to its handler.
 */
package com.squareup.compose.text

import android.content.Context
import android.text.SpannedString
import android.text.style.ClickableSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.squareup.ui.ClickableTextModel
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel

/**
 * Tags come out as "clickable-range-0", "clickable-range-1", and so on; span and handler are
 * paired only by this index.
 */
private const val CLICKABLE_TAG_FORMAT = "clickable-range-%s"

/**
 * Builds a [TextValue] whose clickable ranges invoke the click handlers of the
 * [ClickableTextModel]s contained in this model.
 */
@Composable
@Deprecated(
    "TextModel is deprecated. Use TextData or clickableLinkTextValue() instead"
)
fun <T : CharSequence> TextModel<out T>.toTextValueSupportingClickableText(
  spanStyle: SpanStyle
): TextValue {
  val context = LocalContext.current
  // Keyed only on the model, so the value is rebuilt only when the model changes.
  return remember(this) {
    val clickHandlers = getClickHandlers(context)
    val annotatedString = toAnnotatedStringWithClickableSpans(context, spanStyle)
    if (clickHandlers.isNotEmpty()) {
      TextValue(
          value = annotatedString,
          onClick = { clickedRanges ->
            clickedRanges.forEach { range ->
              clickHandlers[range.tag]?.invoke()
            }
          }
      )
    } else {
      TextValue(value = annotatedString)
    }
  }
}

fun <T : CharSequence> TextModel<out T>.toAnnotatedStringWithClickableSpans(
  context: Context,
  clickableSpanStyle: SpanStyle
): AnnotatedString {
  val plainString = evaluate(context)
  val spanned = SpannedString.valueOf(plainString)
  return buildAnnotatedString {
    append(plainString)

    // `length` is the builder's length, equal to the appended text's length.
    val spans = spanned.getSpans(0, length, ClickableSpan::class.java)

    spans.forEachIndexed { index, span ->
      val start = spanned.getSpanStart(span)
      val end = spanned.getSpanEnd(span)
      // Unattached spans report -1 and are skipped, but they still consume an index.
      if (start != -1 && end != -1) {
        addStyle(clickableSpanStyle, start, end)
        addStringAnnotation(
            tag = String.format(CLICKABLE_TAG_FORMAT, index),
            annotation = spanned.subSequence(start, end)
                .toString(),
            start = start,
            end = end
        )
      }
    }
  }
}

fun <T : CharSequence> TextModel<out T>.getClickHandlers(context: Context): Map<String, () -> Unit> {
  return when (this) {
    is PhraseModel -> {
      val pattern = pattern.evaluate(context)
      val keys = phraseKeyRegex.findAll(pattern)
          .map { it.groupValues[1] }
          .toList()

      // Non-clickable entries are dropped before indexing, so for "{name} {link}" with only link
      // clickable, "clickable-range-0" maps to link.
      keys.mapNotNull { get(it) as? ClickableTextModel<*> }
          .mapIndexed { index, clickableSpan ->
            String.format(CLICKABLE_TAG_FORMAT, index) to clickableSpan.onClick
          }.toMap()
    }
    is ClickableTextModel<*> -> mapOf(
        String.format(
            CLICKABLE_TAG_FORMAT,
            0
        ) to onClick
    )
    else -> mapOf()
  }
}

// Matches '{phrase_name}' and captures 'phrase_name' in group 1.
// Example: {phrase_name} would match and have one group, "phrase_name"
val phraseKeyRegex = Regex("\\{([a-z_]+)\\}")
