package com.squareup.ui.utils.xml

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * Walks the tags of an XML document and their attributes:
 *
 * ```
 * visitRoot("root") {
 *   visitChildren("child") {
 *     // Do things with this tag's attributes
 *     visitAttributes { attribute -> }
 *
 *     visitChildren {
 *       // Dig deeper if you want.
 *     }
 *   }
 * }
 * ```
 */
class TagVisitor(
  val parser: XmlPullParser,
  /** Attribute view of [parser], used to resolve attribute name resources. */
  val attrs: AttributeSet
) {

  /**
   * Built from the parser on first use and reused for every later tag, since it reads whichever
   * tag the parser is on.
   */
  private lateinit var attributeSet: AttributeSet

  /**
   * One shared visitor is repositioned for each attribute, so blocks must not keep it after they
   * return.
   */
  private val attributeVisitor = object : StyledAttributesVisitor {
    override var index = 0
    var maybeStyled: TypedArray? = null
    override val styled: TypedArray
      get() = maybeStyled!!
    // Resource ids come from attrs, because XmlPullParser only exposes attribute names and values.
    override val nameResource get() = attrs.getAttributeNameResource(index)
    override val name get() = parser.getAttributeName(index)
    override val value get() = parser.getAttributeValue(index)
  }

  /** Removing the `!!` from `parser.name!!`. This shouldn't be null. */
  val name: String
    get() = parser.name

  fun visitAttributes(block: AttributesVisitor.() -> Unit) {
    repeat(parser.attributeCount) { index ->
      attributeVisitor.index = index
      block.invoke(attributeVisitor)
    }
  }

  fun <R> withStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    block: TypedArray.() -> R
  ): R {
    if (!::attributeSet.isInitialized) {
      attributeSet = Xml.asAttributeSet(parser)
    }
    val styled = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
    // The array is recycled even if block throws, so it must not escape block.
    try {
      return block(styled)
    } finally {
      styled.recycle()
    }
  }

  /**
   * Obtains a [TypedArray] for the current tag and visits each of its attributes:
   *
   * ```
   * visitStyledAttributes(theme, attrs) {
   *   // Do things with it.styled.
   * }
   * ```
   */
  fun visitStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: StyledAttributesVisitor.() -> Unit
  ) {
    withStyledAttributes(theme, attrs, defStyleAttr, defStyleRes) {
      attributeVisitor.maybeStyled = this

      repeat(parser.attributeCount) { index ->
        attributeVisitor.index = index
        block(attributeVisitor)
      }

      // No longer valid!
      attributeVisitor.maybeStyled = null
    }
  }

  /**
   * Advances to the root tag of the XML, and then invokes the [block].
   */
  fun <R> visitRoot(block: TagVisitor.() -> R): R {
    // The parser must be fresh, because its first event has to be START_DOCUMENT. So visitRoot
    // works only once per parser.
    val start = parser.eventType
    check(start == XmlPullParser.START_DOCUMENT) { "Not at beginning of visitRoot" }

    check(parser.nextChildTag()) { "No root element found" }

    return block()
  }

  /**
   * Validates that the lone root node of this document is named [rootTagName]
   * and then invokes [block].
   *
   * Always visit the root tag before visiting children.
   *
   * The root tag's attributes are accessible from within the block. Otherwise,
   * [visitChildren] for the contents of the root tag.
   */
  fun <R> visitRoot(rootTagName: String, block: TagVisitor.() -> R) = visitRoot<R> {
    require(parser.name == rootTagName) { "Root differs: ${parser.name} != $rootTagName" }
    block()
  }

  /**
   * Enters and exits all children of the current tag, invoking the [block] with a visitor
   * that is positioned at each child tag.
   */
  fun visitChildren(block: TagVisitor.() -> Unit) {
    if (!parser.nextChildTag()) return

    // The block must leave the parser on the child's start tag or its end tag. nextSiblingTag then
    // skips any unread content of that child.
    do {
      this.block()
    } while (parser.nextSiblingTag())
  }

  /**
   * Invokes [block] for every child tag named [tagName].
   */
  fun visitChildren(tagName: String, block: TagVisitor.() -> Unit) = visitChildren {
    if (parser.name == tagName) {
      block()
    }
  }
}
