package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.LeafASTNode
import org.intellij.markdown.ast.getTextInNode

/**
 * Renders any [LeafASTNode] and reduces any other [ASTNode] to its children.
 *
 * This is used by default for markdown the parser can identify, but we
 * don't have specific [NodeRenderer]s for.
 */
internal object DefaultRenderer : NodeRenderer {
  override fun renderNode(rawMarkdownText: String, node: ASTNode, builder: AnnotatedString.Builder) {
    // Leaves are appended as their raw source text, so delimiters of node types without their own
    // renderer stay visible.
    if (node is LeafASTNode) {
      builder.append(node.getTextInNode(rawMarkdownText))
    } else {
      // Branches add nothing of their own; only their leaves produce text.
      builder.renderChildren(rawMarkdownText, node.children)
    }
  }
}
