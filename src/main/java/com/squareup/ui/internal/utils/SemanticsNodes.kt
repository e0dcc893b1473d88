/*
 * Walks the descendants of a semantics node level by level, leaving out the node itself.
 */
package com.squareup.ui.internal.utils

import androidx.compose.ui.semantics.SemanticsNode
import kotlin.collections.ArrayDeque

fun SemanticsNode.visitDescendantsBreadthFirst(onNode: (SemanticsNode) -> Boolean) {
  val queue = ArrayDeque(children)
  while (queue.isNotEmpty()) {
    val node = queue.removeFirst()
    val visitChildren = onNode(node)

    // Returning false skips only that node's subtree, and its siblings are still visited.
    if (visitChildren) {
      queue.addAll(node.children)
    }
  }
}
