package com.squareup.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.CharacterStyle

object Spannables {
  /**
   * Returns the same, now styled, spannable.
   *
   * Shorthand for
   * `spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)`.
   *
   * Example:
   * ```
   * val spannable = SpannableString("Hello World")
   *        .span(6, 11, Bold())
   * ```
   */
  @JvmStatic
  fun Spannable.span(
    startIndex: Int,
    endIndex: Int,
    styleSpan: CharacterStyle
  ): Spannable {
    // SPAN_INCLUSIVE_EXCLUSIVE styles text inserted at the start of the range, but not text
    // inserted at its end.
    setSpan(styleSpan, startIndex, endIndex, SPAN_INCLUSIVE_EXCLUSIVE)
    return this
  }

  /**
   * Shorthand to apply [styleSpan] to the entire spannable. Equivalent to
   * `spannable.span(0, spannable.length, styleSpan)`.
   *
   * Example:
   * ```
   * val spannable = SpannableString("Hello World")
   *        .span(Bold())
   * ```
   */
  @JvmStatic
  fun Spannable.span(styleSpan: CharacterStyle): Spannable {
    // The span covers the length at call time; an empty spannable gets a zero-width span.
    setSpan(styleSpan, 0, length, SPAN_INCLUSIVE_EXCLUSIVE)
    return this
  }

  /**
   * Creates a new spannable and styles the entire sequence.
   *
   * Useful when you want to specify the style without worrying about indexing into the char
   * sequence.
   *
   * Example:
   * ```
   * // Makes "Hello World" bold within the TextView.
   * spannableTextView.setText("Hello World".span(Bold()))
   * ```
   */
  @JvmStatic
  fun CharSequence.span(styleSpan: CharacterStyle): Spannable = SpannableString(this).span(
      styleSpan
  )

  /**
   * Creates a new spannable and applies all [styleSpans] to the entire sequence.
   *
   * Example:
   * ```
   * // Makes "Hello World" bold and monospace within the TextView.
   * spannableTextView.setText("Hello World".span(Bold(), Monospace()))
   * ```
   */
  @JvmStatic
  fun CharSequence.span(vararg styleSpans: CharacterStyle): Spannable {
    val spannable = SpannableString(this)
    // Every style covers the whole text, so they all stack on the same range.
    styleSpans.forEach {
      spannable.span(it)
    }
    return spannable
  }

  /**
   * Returns the same, now styled, spannable.
   *
   * Finds the first occurrence of [sequenceToSpan] within the spannable and spans it with
   * [styleSpan].
   *
   * Shorthand for:
   * ```
   * val sequenceToSpanString = sequenceToSpan.toString()
   * val index = spannableString.indexOf(sequenceToSpanString)
   * spannableString.setSpan(
   *   span,
   *   index, // start
   *   index + sequenceToSpanString.length, // end
   *   Spanned.SPAN_INCLUSIVE_EXCLUSIVE // flags
   * )
   * ```
   *
   * Example:
   * ```
   * val uploadToAddMetrics = SpannableString("Upload available metrics to understand how people engage with your business and find new customers.")
   * .spanFirst(sequenceToSpan = "Upload available metrics", styleSpan = ForegroundColorSpan(greenLightColor))
   * ```
   */
  @JvmStatic
  fun Spannable.spanFirst(
    sequenceToSpan: CharSequence,
    styleSpan: CharacterStyle
  ): Spannable {
    // Only the first match is styled. The search runs on plain text, so existing spans have no
    // effect on it, and an empty sequence matches at 0.
    val start = toString().indexOf(sequenceToSpan.toString())

    if (start == -1) {
      // The message includes both strings so the mismatch can be seen from the log.
      throw IllegalArgumentException("Cannot spanFirst. SequenceToSpan ($sequenceToSpan) is not contained within spannable ($this).")
    }

    return span(start, start + sequenceToSpan.length, styleSpan)
  }

  /**
   * Same as [spanFirst] but returns the Spannable without changes if [sequenceToSpan]
   * is not present, rather than throwing.
   */
  @JvmStatic
  fun Spannable.spanFirstIfPresent(
    sequenceToSpan: CharSequence,
    styleSpan: CharacterStyle
  ): Spannable {
    val start = toString().indexOf(sequenceToSpan.toString())
    // When there is no match, the receiver is returned unchanged, the same object as when a match
    // is found.
    return if (start != -1) span(start, start + sequenceToSpan.length, styleSpan) else this
  }
}
