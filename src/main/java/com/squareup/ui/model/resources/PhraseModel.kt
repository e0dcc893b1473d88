/*
 * Builds text in the Phrase library's format lazily. The pattern and every substitution are kept
 * as TextModels and are resolved against a Context only when evaluate runs. The set and with
 * overloads write into the required-values map in place and return this same instance, so calls
 * can be chained. withOptional fills a separate map. evaluate resolves the pattern, puts the
 * required values, then the optional ones, and formats the result.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

/**
 * Represents a [Phrase][pattern] object that fills in
 * [required][with] and [optional][withOptional] values.
 */
@Deprecated("Use TextData.PhraseModel instead.")
@Parcelize
@ConsistentCopyVisibility
data class PhraseModel internal constructor(
  val pattern: TextModel<CharSequence>,
  private val values: MutableMap<String, TextModel<CharSequence>>,
  private val optionalValues: MutableMap<String, TextModel<CharSequence>>
) : TextModel<CharSequence> {
  /**
   * Starts with both maps empty. Values are added later, in place.
   */
  constructor(pattern: TextModel<CharSequence>) : this(pattern, mutableMapOf(), mutableMapOf())

  /**
   * Convenience constructor for the primary case of "phrase a resource-based string, with open values".
   */
  constructor(@StringRes patternId: Int) : this(ResourceCharSequence(patternId))

  /**
   * Reads only required values. Anything added with withOptional is not returned here.
   */
  operator fun get(key: String): TextModel<CharSequence>? = values[key]

  operator fun set(
    key: String,
    value: TextModel<CharSequence>
  ) {
    values[key] = value
  }

  operator fun set(
    key: String,
    value: String
  ) {
    values[key] = FixedText(value)
  }

  operator fun set(
    key: String,
    @StringRes valueId: Int
  ) {
    // Wraps the id and calls the TextModel overload, so the resource is read only at evaluate
    // time.
    this[key] = ResourceCharSequence(valueId)
  }

  fun with(
    key: String,
    value: TextModel<CharSequence>
  ): PhraseModel {
    this[key] = value
    return this
  }

  fun with(
    key: String,
    @StringRes valueId: Int
  ): PhraseModel {
    this[key] = valueId
    return this
  }

  fun with(
    key: String,
    value: String
  ): PhraseModel {
    this[key] = value
    return this
  }

  fun withOptional(
    key: String,
    value: TextModel<CharSequence>
  ): PhraseModel {
    optionalValues[key] = value
    return this
  }

  fun withOptional(
    key: String,
    value: String
  ): PhraseModel {
    optionalValues[key] = FixedText(value)
    return this
  }

  fun withOptional(
    key: String,
    @StringRes valueId: Int
  ): PhraseModel {
    return withOptional(key, ResourceCharSequence(valueId))
  }

  /**
   * Every call re-reads the pattern and all values from the given context. Nothing is cached
   * between calls.
   */
  override fun evaluate(context: Context): CharSequence {
    val base = Phrase.from(pattern.evaluate(context))
    values.forEach { (name, value) ->
      base.put(name, value.evaluate(context))
    }
    // Phrase's put throws for a key the pattern lacks. putOptional allows such keys, which makes
    // this map safe for keys the pattern may not contain.
    optionalValues.forEach { (name, value) ->
      base.putOptional(name, value.evaluate(context))
    }
    return base.format()
  }

  override fun evaluateSource(context: Context): String {
    val phraseText = pattern.evaluate(context)
    val sourceText = pattern.evaluateSource(context)
    // Shows the resolved pattern and where it came from. The substituted values are not included.
    return "PhraseModel(pattern=\"$phraseText\" from $sourceText)"
  }
}
