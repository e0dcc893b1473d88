package com.squareup.ui.market.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.squareup.phrase.Phrase

/**
 * DSL that defines the context within which values can be added to perform
 * [Phrase]-based substitution.
 */
@Suppress("MemberVisibilityCanBePrivate")
public class PhraseScope(
  private val pattern: String,
  private val spanStyle: SpanStyle?
) {
  private val values = mutableMapOf<String, (context: Context) -> AnnotatedString>()
  private val optionalValues = mutableMapOf<String, (context: Context) -> AnnotatedString>()
  /**
   * Adds an [AnnotatedString]-based value for substitution by [key] into the
   * receiver's [Phrase].
   *
   * Marked [optional] values are added with [Phrase.putOptional].
   */
  public fun with(
    key: String,
    value: AnnotatedString,
    optional: Boolean = false
  ) {
    with(key, optional = optional) { value }
  }

  /**
   * Adds a [String]-based value for substitution by [key] into the
   * receiver's [Phrase].
   *
   * Marked [optional] values are added with [Phrase.putOptional].
   */
  public fun with(
    key: String,
    value: String,
    optional: Boolean = false
  ) {
    with(key, optional = optional) { AnnotatedString(value) }
  }

  /**
   * Adds a string resource value for substitution by [key] into the
   * receiver's [Phrase].
   *
   * Marked [optional] values are added with [Phrase.putOptional].
   */
  public fun with(
    key: String,
    @StringRes resId: Int,
    optional: Boolean = false
  ) {
    with(key, optional = optional) { context ->
      AnnotatedString(context.getString(resId))
    }
  }

  private fun with(
    key: String,
    optional: Boolean,
    valueProvider: (Context) -> AnnotatedString
  ) {
    (if (!optional) values else optionalValues)[key] =
      { context ->
        buildAnnotatedString {
          // Tags the whole value with its key; the annotation item is left empty.
          pushStringAnnotation(key, "")
          append(valueProvider(context))
          pop()
        }
      }
  }

  internal fun build(context: Context): AnnotatedString {
    // Each provider runs once per build, and the same results feed both Phrase and the rebuilt
    // text.
    val values = this.values.mapValues { it.value.invoke(context) }
    val optionalValues = this.optionalValues.mapValues { it.value.invoke(context) }
    val phrase = Phrase.from(pattern)
      .apply {
        // Values go in as plain text carrying a TagSpan, so their positions in the formatted
        // output can be found afterwards.
        values.forEach { (key, value) ->
          put(key, value.text.withTagSpan(key))
        }
        optionalValues.forEach { (key, value) ->
          putOptional(key, value.text.withTagSpan(key))
        }
      }.format()

    // Without spans nothing can be mapped back, so value styling, annotations and spanStyle are
    // all dropped here.
    if (phrase !is Spannable) {
      return AnnotatedString(phrase.toString())
    }

    val spans = phrase.getSpans(0, phrase.length, TagSpan::class.java)
    // Sorted by start because populateContent copies the gaps between spans strictly left to
    // right.
    val spanDatas = Array(spans.size) { index ->
      val span = spans[index]
      SpanData(
        key = span.key,
        start = phrase.getSpanStart(span),
        end = phrase.getSpanEnd(span)
      )
    }.apply { if (size > 1) sortBy { span -> span.start } }

    val basePhrase = phrase.toString()

    return buildAnnotatedString {
      // pushStyle returns an index, and popping to it makes spanStyle cover the whole output;
      // nothing is pushed when it is null.
      spanStyle
        ?.let { pushStyle(it) }
        .also {
          spanDatas.populateContent(
            builder = this,
            basePhrase = basePhrase,
            values,
            optionalValues
          )
        }
        .also { it?.let { pop(it) } }
    }
  }

  private class SpanData(
    val key: String,
    val start: Int,
    val end: Int
  )

  // Rebuilds the formatted text, replacing each tagged span with its annotated value.
  private fun Array<SpanData>.populateContent(
    builder: AnnotatedString.Builder,
    basePhrase: String,
    values: Map<String, AnnotatedString>,
    optionalValues: Map<String, AnnotatedString>
  ) {
    var spannableIndex = 0

    /**
     * Example: pattern "Hi {name}" with name "Bo" formats to "Hi Bo" with a span at 3..5, so this
     * appends "Hi ", the annotated "Bo", then the empty tail.
     */
    forEach { span ->
      builder.append(basePhrase.substring(spannableIndex, span.start))
      // A key present in both maps takes the required value.
      builder.append(values.getOrElse(key = span.key, defaultValue = { optionalValues[span.key]!! }))
      spannableIndex = span.end
    }

    builder.append(basePhrase.substring(spannableIndex))
  }

  private fun String.withTagSpan(key: String): SpannableString {
    return SpannableString(this)
      .apply {
        setSpan(TagSpan(key), 0, length, 0)
      }
  }

  private class TagSpan(val key: String)
}
