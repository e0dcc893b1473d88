package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode

/** Renders one kind of markdown node into [builder]; [rawMarkdownText] is the parsed source. */
internal fun interface NodeRenderer {
  fun renderNode(rawMarkdownText: String, node: ASTNode, builder: AnnotatedString.Builder)
}
