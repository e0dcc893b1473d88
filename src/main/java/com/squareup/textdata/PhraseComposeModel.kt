package com.squareup.textdata

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

/**
 * A [TextData] that produces an [AnnotatedString] from a phrase [TextData] containing placeholders
 * in [Phrase]'s `{key}` syntax, with placeholders substituted by other [TextData]s given a map of
 * keys to substitutes.
 *
 * This class always produces an [AnnotatedString]. Use [toStringTextData] to convert this model
 * from [AnnotatedString] to [String].
 */
@Parcelize
data class PhraseComposeModel(
  /**
   * [Phrase]-compatible template string.
   */
  val templateData: TextData<String>,
  /**
   * Substitutes for variables in the [Phrase] template.
   */
  val formatArgs: Map<String, TextData<*>>
) : TextData<AnnotatedString>() {
  constructor(
    @StringRes templateResId: Int,
    formatArgs: Map<String, TextData<*>>
  ) : this(TextData.ResourceString(templateResId), formatArgs)

  constructor(
    @StringRes templateResId: Int,
    vararg formatArgs: Pair<String, TextData<*>>
  ) : this(templateResId, formatArgs.toMap())

  override fun evaluate(context: Context): AnnotatedString {
    // Since the template is being realized, all formatArgs need to be resolved into strings. The
    // issue with that is that indices of the variables are determined by template string, and when
    // substituting strings in it, indices change. Therefore, after each insert, all insert args
    // received after it need to be offset.
    val templateString = templateData.evaluate(context)

    val phrase = Phrase.from(templateString)
    val phraseKeys = phraseKeyRegex.findAll(templateString)
    val formatArgValues = mutableMapOf<String, CharSequence>()
    formatArgs.forEach { (key, textData) ->
      val formatArgValue = textData.evaluate(context)
      formatArgValues[key] = formatArgValue
      // Phrase only takes plain text, so styles are dropped here and re-applied from
      // formatArgValues after formatting.
      phrase.put(key, formatArgValue.toString())
    }

    return buildAnnotatedStringForPhrase(phrase, phraseKeys, formatArgValues)
  }

  private fun buildAnnotatedStringForPhrase(
    phrase: Phrase,
    phraseKeys: Sequence<MatchResult>,
    formatArgValues: Map<String, CharSequence>
  ): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The formatted text goes in first, so copied annotations are placed against the final,
    // substituted string.
    builder.append(phrase.format().toString())

    // Running difference between substituted and template lengths for keys already passed. For "Hi
    // {name}!" with "Bo", "{name}" is 6 chars and "Bo" is 2, so later keys shift by -4.
    var indexOffset = 0
    phraseKeys.forEach { match ->
      val keyName = match.groupValues[1]
      // Every key found in the template must have a formatArg; otherwise this throws
      // IllegalStateException.
      val formatArgValue = formatArgValues[keyName]
        ?: error("No formatArg for $keyName")
      if (formatArgValue is AnnotatedString) {
        // Write all annotations.
        val start = match.range.first + indexOffset
        builder.copyStringAnnotations(formatArgValue, start)
        builder.copySpanStyleAnnotations(formatArgValue, start)
        builder.copyParagraphStyleAnnotations(formatArgValue, start)
      }

      indexOffset += formatArgValue.length - match.value.length
    }

    return builder.toAnnotatedString()
  }

  private fun AnnotatedString.Builder.copyStringAnnotations(
    from: AnnotatedString,
    start: Int
  ) {
    from.getStringAnnotations(0, from.length)
      .forEach { annotation ->
        addStringAnnotation(
          annotation.tag, annotation.item,
          annotation.start + start, annotation.end + start
        )
      }
  }

  private fun AnnotatedString.Builder.copySpanStyleAnnotations(
    from: AnnotatedString,
    start: Int
  ) {
    from.spanStyles.forEach { annotation ->
      addStyle(
        annotation.item,
        annotation.start + start,
        annotation.end + start
      )
    }
  }

  private fun AnnotatedString.Builder.copyParagraphStyleAnnotations(
    from: AnnotatedString,
    start: Int
  ) {
    from.paragraphStyles.forEach { annotation ->
      addStyle(
        annotation.item,
        annotation.start + start,
        annotation.end + start
      )
    }
  }

  private companion object {
    /**
     * Only lowercase letters and underscores form keys here. Matches come in template order, which
     * the running offset relies on.
     */
    val phraseKeyRegex = Regex("""\{([a-z_]+)\}""")
  }
}
