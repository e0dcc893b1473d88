@file:JvmName("XmlResourceParsingKt")

package com.squareup.ui.utils.xml

import android.content.res.Resources
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * Visits an XML resource with a [TagVisitor]. The receiving block has access to
 * the current tag's children and one can navigate through them using the visitor as follows:
 *
 * ```
 * context.resources.visitXml(R.xml.some_resource) {
 *    visitChildren { }
 *    visitChildren("tag") {}
 * }
 * ```
 */
inline fun <R> Resources.visitXml(resourceId: Int, block: TagVisitor.() -> R): R {
  val parser = getXml(resourceId)
  try {
    // The resource parser serves as both the pull parser and the attribute set.
    return visitXml(parser, parser, block)
  } finally {
    // Closed even when block throws, so the parser must not be used after this returns.
    parser.close()
  }
}

/** Visits the tags of [parser] with a [TagVisitor]. */
inline fun <R> visitXml(
  parser: XmlPullParser,
  attrs: AttributeSet,
  block: TagVisitor.() -> R
): R = TagVisitor(parser, attrs).run(block)

/**
 * Advances to the next start tag at the current depth.
 *
 * @return true if such a tag was found, false once the enclosing tag ends.
 */
fun XmlPullParser.nextSiblingTag(): Boolean = nextTagWithDepth(depth)

/**
 * Advances to the next start tag one level below the current tag.
 *
 * @return true if such a tag was found, false once the current tag ends.
 */
fun XmlPullParser.nextChildTag(): Boolean {
  // Children sit one level deeper than the current tag.
  return nextTagWithDepth(depth + 1)
}

/**
 * @return true when positioned at a [XmlPullParser.START_TAG] of [wantedDepth], false when an
 * [XmlPullParser.END_TAG] above [wantedDepth] is reached first.
 */
private fun XmlPullParser.nextTagWithDepth(wantedDepth: Int): Boolean {
  while (true) {
    next()
    // End tags share their start tag's depth. With children at depth 2, a child's end tag keeps
    // the loop going, and </root> at depth 1 returns false.
    if (eventType == XmlPullParser.START_TAG && depth == wantedDepth) {
      return true
    } else if (eventType == XmlPullParser.END_TAG && depth < wantedDepth) {
      return false
    }
  }
}
