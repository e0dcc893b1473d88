/*
 * Applies one span style over a markdown node's inner children after dropping the delimiter tokens
 * at both ends.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import org.intellij.markdown.ast.ASTNode

/**
 * Renders any [ASTNode] with children, applying a given [SpanStyle] over them.
 */
internal class StyledBranchRenderer(private val style: SpanStyle, private val numberOfChildrenToTrim: Int) : NodeRenderer {
  override fun renderNode(rawMarkdownText: String, node: ASTNode, builder: AnnotatedString.Builder) {
    builder.withStyle(style) {
      // With a trim of 2, a STRONG node for `**Blah**` has five children, and subList(2, 3) keeps
      // only the text.
      renderChildren(rawMarkdownText, node.childrenSubList(numberOfChildrenToTrim))
    }
  }
}
