package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType

/**
 * Renders both ordered and unordered lists, as specified by [CommonMarkFlavourDescriptor]. The
 * list items are either numbered or bulleted according to [listItemPrefix], all other markdown
 * inside of lists will be rendered inline.
 */
internal class ListRenderer(
  private val listItemPrefix: (position: Int) -> String,
) : NodeRenderer {
  override fun renderNode(rawMarkdownText: String, node: ASTNode, builder: AnnotatedString.Builder) {
    // The whole list sits in one indented paragraph, with items separated by newlines.
    builder.withIndentedParagraph {
      node
        .children
        .filter { it.type == MarkdownElementTypes.LIST_ITEM }
        .forEachIndexed { i, item ->
          if (i > 0) append('\n')
          // The position counts LIST_ITEM children only, so an ordered list starting "5." still
          // shows 1., 2., 3.
          append(listItemPrefix(i))
          // Only the first paragraph of each item is rendered; nested lists and later paragraphs
          // are dropped.
          item
            .findChildOfType(MarkdownElementTypes.PARAGRAPH)
            ?.let { renderNode(rawMarkdownText, it) }
        }
    }
  }
}
