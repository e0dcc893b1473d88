package com.squareup.markdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.squareup.markdown.internal.renderNode
import com.squareup.ui.market.text.TextValue
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser as IntellijMarkdownParser

/**
 * A simple library for parsing cross platform markdown into [AnnotatedString]s.
 * Currently, only supports format, link and list markdown according to the
 * CommonMark specification.
 */
object MarkdownParser {
  /**
   * Created on first use and then shared by every parse call.
   */
  private val internalParser by lazy {
    IntellijMarkdownParser(
      flavour = CommonMarkFlavourDescriptor(),
    )
  }

  /**
   * Build a [TextValue] from [rawMarkdownText]. Any inline links encountered will have their
   * destinations passed to the given [linkClickHandler].
   */
  fun parse(
    rawMarkdownText: String,
    linkClickHandler: (linkDestination: String) -> Unit,
  ): TextValue = TextValue(
    value = buildAnnotatedString(rawMarkdownText),
    onClick = { annotations ->
      annotations
        .firstOrNull { it.tag == "inline-link" }
        ?.let { linkClickHandler(it.item) }
    },
  )

  /**
   * Builds the styled text without a link handler; link annotations are still attached.
   */
  fun buildAnnotatedString(
    rawMarkdownText: String,
  ): AnnotatedString =
    buildAnnotatedString {
      // Tree nodes hold offsets into the source, so the same string must be passed on for
      // getTextInNode to read them.
      renderNode(rawMarkdownText, internalParser.buildMarkdownTreeFromString(rawMarkdownText))
    }
}
