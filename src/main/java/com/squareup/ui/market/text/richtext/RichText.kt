package com.squareup.ui.market.text.richtext

import org.jsoup.nodes.Node

/**
 * Returns the index of this [Node] among the "li" children of its parent,
 * or -1 if there is no parent.
 */
private fun Node.listItemIndex(): Int {
  // Counts only li siblings, so other nodes do not shift the index; a non-li node also gives -1.
  return parent()
    ?.childNodes()
    ?.filter { it.nodeName() == "li" }
    ?.indexOf(this) ?: -1
}

/**
 * Returns how deeply this list node is nested inside other list items,
 * by recursing up through parents.
 */
private fun Node.listItemDepth(): Int {
  return when {
    !hasParent() -> 0
    // An li has the depth of its enclosing list.
    nodeName() == "li" -> parent()?.listItemDepth() ?: 0
    nodeName() == "ol" || nodeName() == "ul" -> {
      val parentName = parent()?.nodeName()
      when {
        // A list directly inside an li is one deeper, e.g. ul > li > ul gives 1.
        parentName == "li" -> {
          (parent()?.listItemDepth() ?: 0) + 1
        }
        else -> 0
      }
    }
    else -> 0
  }
}
