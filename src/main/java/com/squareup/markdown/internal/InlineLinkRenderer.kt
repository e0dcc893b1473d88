package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.withAnnotation
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode

/**
 * Renders the text from within [MarkdownElementTypes.INLINE_LINK] nodes and pushes a
 * [StringAnnotation] onto the [AnnotatedString.Builder]. [MarkdownParser]'s default behavior calls
 * a handler with a string representing the url of the link in a callback.
 *
 * For example, the text: `[This link](https://google.com) will take you to google.com.` would yield
 * a [StringAnnotation] which spanned "This link" and had a target of "https://google.com".
 */
internal object InlineLinkRenderer : NodeRenderer {
  @OptIn(ExperimentalTextApi::class)
  override fun renderNode(rawMarkdownText: String, node: ASTNode, builder: AnnotatedString.Builder) {
    // Inline links take one of two forms:
    // [Link text](Directly to a URL)
    // [Link text](Directly to a URL "Link Title")
    // Let's find the target location and select the text from the input
    val link = node.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)
      ?.getTextInNode(rawMarkdownText)?.toString()

    // Let's also grab the text to render
    val linkText = node.findChildOfType(MarkdownElementTypes.LINK_TEXT)

    // If either the destination or the link text is missing, nothing is appended and the link text
    // is lost.
    if (link != null && linkText != null) {
      // MarkdownParser.parse looks for this "inline-link" tag on click, so both must use the same
      // tag.
      builder.withAnnotation(tag = "inline-link", annotation = link) {
        // Also marks the span as a URL for code that reads UrlAnnotations.
        withAnnotation(UrlAnnotation(link)) {
          // Goes through the renderer map, so the text is underlined and its "[" and "]" are
          // trimmed off.
          renderNode(rawMarkdownText, linkText)
        }
      }
    }
  }
}
