package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode

/**
 * A map which associates an [ASTNode] to a [NodeRenderer] which will render it.
 */
private val nodeRenderers: Map<IElementType, NodeRenderer> = mapOf(
  MarkdownElementTypes.EMPH to StyledBranchRenderer(SpanStyle(fontStyle = FontStyle.Italic), 1),
  MarkdownElementTypes.STRONG to StyledBranchRenderer(SpanStyle(fontWeight = FontWeight.Bold), 2),
  MarkdownElementTypes.LINK_TEXT to StyledBranchRenderer(SpanStyle(textDecoration = TextDecoration.Underline), 1),
  MarkdownElementTypes.INLINE_LINK to InlineLinkRenderer,
  MarkdownElementTypes.UNORDERED_LIST to ListRenderer { ESCAPE_SEQUENCE_BULLET },
  MarkdownElementTypes.ORDERED_LIST to ListRenderer { "${it + 1}. " },
)

/**
 * Renders a node with the correct [NodeRenderer] from the [nodeRenderers] Map. If there is no
 * explicit [NodeRenderer] for a node it is rendered with the [DefaultRenderer].
 */
internal fun AnnotatedString.Builder.renderNode(rawMarkdownText: String, node: ASTNode) {
  // Node types missing from nodeRenderers use DefaultRenderer, so their delimiters appear as plain
  // source text.
  nodeRenderers
    .getOrDefault(node.type, DefaultRenderer)
    .renderNode(rawMarkdownText, node, this)
}

/**
 * Children are rendered in order, so the output follows the source order.
 */
internal fun AnnotatedString.Builder.renderChildren(rawMarkdownText: String, children: List<ASTNode>) {
  children.forEach { renderNode(rawMarkdownText, it) }
}

/**
 * The Intellij markdown library has the use of a slightly more granular parse tree
 * for certain elements. Some markdown looks like this: `**Blah**`. Bold
 * is applied by a node of type [MarkdownElementTypes.STRONG] whose children
 * are the open modifier, the text, and the close modifier. The modifier
 * children are of type [MarkdownTokenTypes.EMPH], one per asterisk. Similarly, the
 * [MarkdownElementTypes.EMPH] nodes are for italics using a single asterisk.
 * This means that the children we want to render are sublisted by trimming
 * [trimBy] elements from each end.
 */
internal fun ASTNode.childrenSubList(trimBy: Int): List<ASTNode> = children.subList(fromIndex = trimBy, toIndex = children.size - trimBy)

/**
 * The trailing space keeps item text apart from the bullet, as "1. " does for numbered items.
 */
private const val ESCAPE_SEQUENCE_BULLET = "\u2022 "
/**
 * The first and following lines share one indent, so wrapped lines line up under the bullet or
 * number, not under the item text.
 */
private val indent = 16.sp
/**
 * Built once on first use and reused by every list.
 */
private val indentedParagraphStyle: ParagraphStyle by lazy {
  ParagraphStyle(
    textIndent = TextIndent(
      firstLine = indent,
      restLine = indent,
    ),
  )
}

/**
 * A ParagraphStyle makes the wrapped text its own paragraph, separate from the text around it.
 */
internal fun <R : Any> AnnotatedString.Builder.withIndentedParagraph(
  block: AnnotatedString.Builder.() -> R,
): R = withStyle(indentedParagraphStyle, block)
