/*
 * A parcelable TextModel that renders another text model's evaluated result as markdown.
 */
package com.squareup.markdown

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Deprecated("Use MarkdownTextData instead.")
@Parcelize
data class MarkdownTextModel(
  val text: TextModel<*>,
) : TextModel<AnnotatedString> {
  override fun evaluateSource(context: Context): String = super.evaluateSource(context)

  /**
   * Calling toString keeps only the plain characters of the evaluated text, and those characters
   * are then parsed as markdown.
   */
  override fun evaluate(context: Context): AnnotatedString =
    MarkdownParser.buildAnnotatedString(text.evaluate(context).toString())
}
