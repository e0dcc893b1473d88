/*
 * Builds fixed text models from strings. Turns a CharSequence model into a String model by
 * wrapping it in TextModelStringAdapter, which calls toString on each evaluated result. All three
 * helpers are deprecated in favour of TextData.
 */
package com.squareup.util

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

@Deprecated(
  "TextModel is deprecated, use TextData.",
  ReplaceWith("this.asTextData()", "com.squareup.textdata.asTextData")
)
public fun CharSequence.asFixedString(): FixedText<String> = FixedText(toString())

@Deprecated(
  "TextModel is deprecated, use TextData.",
  ReplaceWith("this.asTextData()", "com.squareup.textdata.asTextData")
)
public fun String.asFixedString(): FixedText<String> = FixedText(this)

/**
 * This converts a `TextModel<CharSequence>` into a `TextModel<String>`.
 */
@Deprecated("TextModel is deprecated, use TextData.")
public fun TextModel<out CharSequence>.toStringTextModel(): TextModel<String> =
  TextModelStringAdapter(this)
