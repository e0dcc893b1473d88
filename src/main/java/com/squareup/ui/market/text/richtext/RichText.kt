/*
 * Holds plain text plus a list of tagged ranges over it, and converts between that form and HTML.
 * fromHtml parses with jsoup and walks the tree depth-first, appending normalized text to a
 * Builder and, after each tracked element's children, recording an ElementRange from the text
 * length before the element to the length after it. toHtml reverses this: it sorts the ranges,
 * opens and closes tags around escaped slices of the text using a stack, then appends the
 * remaining text. ElementRange subclasses carry a tag and attributes plus position tests against
 * an IntRange, and companion factories build font-style and list ranges directly.
 */
package com.squareup.ui.market.text.richtext

import java.security.InvalidParameterException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import org.jsoup.Jsoup
import org.jsoup.nodes.Entities
import org.jsoup.nodes.Node

/**
 * A value type which represents styled text.
 */
data class RichText internal constructor(internal val text: String, internal val elements: ImmutableList<ElementRange>) {

  /**
   * sortedWith is stable, so ranges tied on every key keep the reversed list order. Example: text
   * "ab" with Bold(0,2) and Italics(1,2) opens <b>, writes "a", opens <i>, then closes both,
   * giving <b>a<i>b</i></b>.
   */
  fun toHtml(): String {
    val root = StringBuilder()
    // Open elements with the innermost last, so tags close in reverse of their opening order.
    val stack = mutableListOf<ElementRange>()

    // Offset in text up to which characters have been written; it only moves forward, so no slice
    // is written twice.
    var textCursor = 0
    // At one start, an empty element such as <br> comes first, then the longer elements before
    // the shorter ones they enclose.
    for (element in elements.reversed().sortedWith(compareBy({ it.start }, { it.start < it.endInclusive }, { -it.endInclusive }, { it.htmlTag }))) {
      // Closes open elements that end at or before the next start. endInclusive acts as an
      // exclusive end here, because parse stores the text length after the node in it, so an
      // element ending at 5 closes before one starting at 5 opens.
      while (stack.isNotEmpty() && stack.last().endInclusive <= element.start) {
        val endElement = stack.removeAt(stack.size - 1)

        // Writes the still-unwritten text inside the element, HTML-escaped, before its closing
        // tag.
        if (textCursor < endElement.endInclusive) {
          root.append(Entities.escape(text.substring(textCursor, endElement.endInclusive)))
          textCursor = endElement.endInclusive
        }

        root.append(endElement.closeHtml)
      }

      // Text between the previous tag and this element's start lies outside it, so it goes before
      // the opening tag.
      if (textCursor < element.start) {
        root.append(Entities.escape(text.substring(textCursor, element.start)))
        textCursor = element.start
      }

      root.append(element.openHtml)
      stack.add(element)
    }

    // After the last element has opened, closes whatever is still open, innermost first, writing
    // each one's remaining text.
    while (stack.isNotEmpty()) {
      val endElement = stack.removeAt(stack.size - 1)

      if (textCursor < endElement.endInclusive) {
        root.append(Entities.escape(text.substring(textCursor, endElement.endInclusive)))
        textCursor = endElement.endInclusive
      }

      root.append(endElement.closeHtml)
    }

    // Text after the last element's end is written untagged; with no elements the whole text is
    // escaped and returned.
    if (textCursor < text.length) {
      root.append(Entities.escape(text.substring(textCursor, text.length)))
    }

    return root.toString()
  }

  /**
   * Mutable accumulator used by parse, which reads text.length as offsets, so each range is added
   * after the text it covers.
   */
  class Builder {
    var text = StringBuilder()
    var elements = persistentListOf<ElementRange>().builder()

    operator fun plusAssign(text: String) {
      this.text.append(text)
    }

    operator fun plusAssign(element: ElementRange) {
      this.elements.add(element)
    }

    /**
     * Snapshots the current text and ranges; the builder can keep growing afterwards.
     */
    fun build() = RichText(text.toString(), elements.build())
  }

  /**
   * One tagged span of RichText.text; for ranges made by parse, endInclusive is one past the last
   * covered character.
   */
  sealed class ElementRange : ClosedRange<Int> {
    abstract override val start: Int
    abstract override val endInclusive: Int
    internal abstract val htmlTag: String
    internal abstract val attributes: ImmutableMap<String, String>

    /**
     * Implemented by Bold, Italics and Underline; bounds the type accepted by buildElementOfType.
     */
    sealed interface FontStyleType

    /**
     * Font styles
     */
    data class Bold(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "b", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange(), FontStyleType
    data class Italics(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "i", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange(), FontStyleType
    data class Underline(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "u", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange(), FontStyleType

    /**
     * Line break
     */
    data class LineBreak(override val start: Int, override val endInclusive: Int = start, override val htmlTag: String = "br", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange() {
      /**
       * A line break has no content, so it writes only its opening tag and nothing on close.
       */
      override val closeHtml get() = ""
    }

    /**
     * Paragraph text block
     */
    data class Paragraph(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "p", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange()

    /**
     * Link
     */
    data class Link(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "a", val link: String? = null, override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ElementRange() {
      /**
       * The href value is written first, then the other attributes; from moves href out of
       * attributes so it does not appear twice.
       */
      override val openHtml get() = "<$htmlTag href=\"$link\"${if (attributes.isNotEmpty()) " " else ""}$attributesString>"

      /**
       * Ignores isPartOfPreviousBlock: a link ending exactly where the range starts always counts
       * as before it.
       */
      override fun isBefore(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean {
        return this.endInclusive <= range.first
      }
    }

    /**
     * Parent of the containers BulletedList and OrderedList; it bounds the type accepted by the
     * list factory methods.
     */
    sealed class ListType : ElementRange()

    /**
     * Lists (ordered and bulleted)
     */
    sealed class ListItem : ElementRange() {
      /**
       * Position among sibling items, used to number ordered items.
       */
      internal abstract val index: Int
      /**
       * Nesting level of the list, 0 at top level; the prefixes pick their marker style with depth
       * % 3.
       */
      internal abstract val depth: Int
      internal abstract val prefix: String
    }

    data class OrderedListItem(
      override val start: Int,
      override val endInclusive: Int,
      override val index: Int,
      override val depth: Int = 0,
      override val htmlTag: String = "li",
      override val attributes: ImmutableMap<String, String> = persistentMapOf()
    ) : ListItem() {
      /**
       * Depths 0, 3, 6 and so on number items from 1; other depths use letters from 'a'. Example:
       * index 2 gives "3." at depth 0 and "c." at depth 1, each followed by two tabs.
       */
      override val prefix: String = "${if (depth % 3 == 0) (index + 1).toString() else ('a'.code + index).toChar()}.${bulletSpacing}"
    }
    data class OrderedList(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "ol", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ListType()
    data class BulletedListItem(
      override val start: Int,
      override val endInclusive: Int,
      override val index: Int,
      override val depth: Int = 0,
      override val htmlTag: String = "li",
      override val attributes: ImmutableMap<String, String> = persistentMapOf()
    ) : ListItem() {
      /**
       * Cycles among three bullet characters by depth % 3, so depth 3 reuses depth 0's bullet;
       * each is followed by bulletSpacing.
       */
      override val prefix: String = "${when (depth % 3) {
        0 -> '\u2022'
        1 -> '\u25e6'
        else -> '\u25aa'
      }}${bulletSpacing}"
    }

    data class BulletedList(override val start: Int, override val endInclusive: Int, override val htmlTag: String = "ul", override val attributes: ImmutableMap<String, String> = persistentMapOf()) : ListType()

    /**
     * Unsupported element
     */
    data class Unsupported(override val start: Int, override val endInclusive: Int, override val htmlTag: String, override val attributes: ImmutableMap<String, String>) : ElementRange()

    /**
     * Attributes as key="value" pairs joined by single spaces in map order; an empty map gives an
     * empty string.
     */
    protected val attributesString get() = attributes.toList().joinToString(separator = " ", transform = { (key, value) -> "$key=\"$value\"" })

    /**
     * Default closing tag; LineBreak overrides it with an empty string.
     */
    internal open val closeHtml get() = "</$htmlTag>"
    /**
     * Adds the separating space only when attributes exist, giving <p class="x"> but plain <p>.
     */
    internal open val openHtml get() = "<$htmlTag${if (attributes.isNotEmpty()) " " else ""}$attributesString>"

    /**
     * @param range The range to compare against
     * @param isPartOfPreviousBlock Whether the range represents the text before a 'block' tag, such as <ol> or <ul>
     * @return true of this element ends before [range] starts
     */
    internal open fun isBefore(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean {
      // The block flag makes the test strict: element 0..4 is before range 4..9 normally, but not
      // when isPartOfPreviousBlock is true.
      return if (isPartOfPreviousBlock == true) endInclusive < range.first else endInclusive <= range.first
    }

    /**
     * @param range The range to compare against
     * @param isPartOfPreviousBlock Whether the range represents the text before a 'block' tag, such as <ol> or <ul>
     * @return true of this element overlaps with the start of [range]
     */
    internal fun overlapsStartOf(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean {
      // The element must start at or before the range and end inside it. Example: element 2..4
      // against range 4..8 counts only with the block flag, since otherwise the end must be at
      // least 5.
      return if (isPartOfPreviousBlock == true) {
        start <= range.first && endInclusive in range.first..range.last
      } else {
        start <= range.first && endInclusive in range.first + 1..range.last
      }
    }

    internal fun isContainedWithin(range: IntRange): Boolean {
      // Strict at the start and inclusive at the end: 3..5 is within 2..5, but 2..5 is not.
      return start > range.first && endInclusive <= range.last
    }

    /**
     * @param range The range to compare against
     * @param isPartOfPreviousBlock Whether the range represents the text before a 'block' tag, such as <ol> or <ul>
     * @return true if this range fully contains [range]
     */
    internal fun contains(range: IntRange, isPartOfPreviousBlock: Boolean?): Boolean {
      // With the block flag the test is inclusive at both ends; otherwise the element must run
      // past range.last, so 0..5 does not contain 2..5 but 0..6 does.
      return if (isPartOfPreviousBlock == true) {
        contains(range)
      } else {
        range.first in this && endInclusive > range.last
      }
    }

    internal fun contains(range: IntRange): Boolean {
      // Inclusive at both ends, so 0..5 contains 2..5.
      return range.first >= start && range.last <= endInclusive
    }

    internal fun overlapsEndOf(range: IntRange): Boolean {
      // Starts inside the range and ends after it, so 4..9 overlaps the end of 0..5.
      return start in range && endInclusive > range.last
    }

    /**
     * Compares start with the range's last value, so 5..8 counts as after 0..5.
     */
    internal fun isAfter(range: IntRange): Boolean = start >= range.last

    companion object {
      /**
       * Maps a jsoup node name to a subclass, keeping the original tag so toHtml writes it back;
       * strong becomes Bold but is still written as strong, and unknown names become Unsupported.
       */
      internal fun from(range: IntRange, node: org.jsoup.nodes.Node): ElementRange {
        val attributes = node.attributes().associate { it.key to it.value }.toPersistentMap()

        when (val tag = node.nodeName()) {
          "strong", "b" -> return Bold(range.first, range.last, tag, attributes)
          "u" -> return Underline(range.first, range.last, tag, attributes)
          "a" -> {
            val link = node.attr("href")
            // remove returns a new persistent map without href; the href value is carried in link
            // instead.
            val strippedAttributes = attributes.remove("href")
            return Link(range.first, range.last, tag, link, strippedAttributes)
          }
          "br" -> return LineBreak(range.first, range.last, tag, attributes)
          "i", "em" -> return Italics(range.first, range.last, tag, attributes)
          "p", "div" ->
            return Paragraph(range.first, range.last, tag, attributes)
          "li" ->
            return listItem(range, tag, node)
          "ul" -> return BulletedList(range.first, range.last, tag, attributes)
          "ol" -> return OrderedList(range.first, range.last, tag, attributes)
          else -> return Unsupported(range.first, range.last, tag, attributes)
        }
      }

      /**
       * Two tabs placed after every list marker in the item prefixes.
       */
      private const val bulletSpacing = "\t\t"

      private fun listItem(range: IntRange, tag: String, node: org.jsoup.nodes.Node): ListItem {
        val attributes = node.attributes().associate { it.key to it.value }.toPersistentMap()
        // An item whose parent is an ol is ordered; any other parent, or none, gives a bulleted
        // item.
        return when (node.parent()?.nodeName()) {
          "ol" -> OrderedListItem(range.first, range.last, node.listItemIndex(), node.listItemDepth(), tag, attributes)
          else -> BulletedListItem(range.first, range.last, node.listItemIndex(), node.listItemDepth(), tag, attributes)
        }
      }

      /**
       * Builds a default-tagged range for Bold, Italics or Underline; any other class throws
       * InvalidParameterException.
       */
      fun <T : FontStyleType> buildElementOfType(type: Class<T>, range: IntRange): ElementRange {
        return when (type) {
          Bold::class.java -> Bold(range.first, range.last)
          Italics::class.java -> Italics(range.first, range.last)
          Underline::class.java -> Underline(range.first, range.last)
          else -> throw InvalidParameterException("Unknown type ${type.simpleName}")
        }
      }

      /**
       * Returns the list container first, then its items. The container runs from the first
       * range's start to the last range's end in the given order, and an empty list makes first()
       * throw.
       */
      fun <T : ListType> buildListAndItemsOfType(type: Class<T>, ranges: List<ClosedRange<Int>>): List<ElementRange> {
        return persistentListOf<ElementRange>().builder().apply {
          add(buildListOfType(type, IntRange(ranges.first().start, ranges.last().endInclusive)))
          addAll(buildListItemsOfType(type, ranges))
        }.build()
      }

      fun <T : ListType> buildListOfType(type: Class<T>, range: IntRange): ListType {
        return when (type) {
          BulletedList::class.java -> BulletedList(range.first, range.last)
          OrderedList::class.java -> OrderedList(range.first, range.last)
          else -> throw InvalidParameterException("Unknown type ${type.simpleName}")
        }
      }

      /**
       * Items are sorted by start and numbered from 0 in that order; a ListItem input keeps its
       * depth, anything else gets depth 0. Example: ranges 5..9 and 0..4 become 0..4 with index 0
       * and 5..9 with index 1.
       */
      fun <T : ListType> buildListItemsOfType(type: Class<T>, ranges: List<ClosedRange<Int>>): List<ListItem> {
        return when (type) {
          BulletedList::class.java -> ranges.sortedBy { it.start }.mapIndexed { index, range ->
            BulletedListItem(
              start = range.start,
              endInclusive = range.endInclusive,
              index = index,
              depth = (range as? ListItem)?.depth ?: 0
            )
          }
          OrderedList::class.java -> ranges.sortedBy { it.start }.mapIndexed { index, range ->
            OrderedListItem(
              start = range.start,
              endInclusive = range.endInclusive,
              index = index,
              depth = (range as? ListItem)?.depth ?: 0
            )
          }
          else -> throw InvalidParameterException("Unknown type ${type.simpleName}")
        }
      }
    }
  }

  companion object {
    /**
     * An immutable rich text object that supports the following tags:
     *  - <b>
     *  - <strong>
     *  - <i>
     *  - <em>
     *  - <u>
     *  - <br>
     *  - <p>
     *  - <div>
     *  - <ol>
     *    - <li>
     *  - <ul>
     *    - <li>
     *  - <a href="">
     */
    fun fromHtml(html: String): RichText {
      // Position tracking is enabled because parse records only elements whose source start
      // position is not -1.
      val doc = Jsoup.parse(html, org.jsoup.parser.Parser.htmlParser().setTrackPosition(true))
      val body = doc.body()
      return parse(body, Builder())
    }

    /**
     * Tags at which, or right after which, leading whitespace of text is dropped; the list
     * containers ol and ul are not included.
     */
    private val blockElementTags = setOf("li", "br", "p", "div")
    /**
     * Depth-first walk: text nodes append text, and elements first visit their children and then
     * add their own range, so a child's range is added before its parent's. Example:
     * <b>a<i>b</i></b> yields text "ab", then Italics 1..2, then Bold 0..2. Each call returns a
     * snapshot, and fromHtml uses the outermost one.
     */
    private fun parse(node: org.jsoup.nodes.Node, builder: Builder, startOfBlockNode: Boolean = true, depth: Int = 0): RichText {
      if (node is org.jsoup.nodes.TextNode) {
        appendText(builder, node, startOfBlockNode)
      } else if (node is org.jsoup.nodes.Element) {
        // Text length before any child, which becomes this element's start offset.
        val head = builder.text.length

        // A child starts a block if it is the first child of a block start, is itself a block tag,
        // or follows one.
        node.childNodes().forEachIndexed { index, childNode ->
          val isStartOfBlockNode = (index == 0 && startOfBlockNode) ||
            denotesBlockNode(childNode.nodeName()) ||
            denotesBlockNode(childNode.previousSibling()?.nodeName())

          parse(childNode, builder, isStartOfBlockNode, depth + 1)
        }

        // Skips body and any element without a tracked source position; an element with no text
        // still gets an empty range such as 3..3.
        if (!node.nameIs("body") && node.sourceRange().startPos() != -1) {
          builder += ElementRange.from(IntRange(head, builder.text.length), node)
        }
      }

      return builder.build()
    }

    internal fun appendText(builder: Builder, textNode: org.jsoup.nodes.TextNode, startOfBlockNode: Boolean = false) {
      when {
        // Cases are checked in order: blank text beginning with a space becomes one space, other
        // blank or empty text is dropped, and leading whitespace is trimmed at a block start or
        // after whitespace already in the builder. Example: builder "a " followed by " b" appends
        // "b".
        textNode.isBlank && textNode.text().startsWith(" ") -> builder += " "
        textNode.isBlank -> return
        textNode.text().isEmpty() -> return
        textNode.text().first().isWhitespace() && startOfBlockNode -> builder += textNode.text().trimStart()
        textNode.text().first().isWhitespace() && builder.text.lastOrNull()?.isWhitespace() == true ->
          builder += textNode.text().trimStart()
        else ->
          builder += textNode.text()
      }
    }

    /**
     * A null tag, as for a node with no previous sibling, never counts as a block tag.
     */
    internal fun denotesBlockNode(elementTag: String?, blockTags: Set<String> = blockElementTags): Boolean {
      return blockTags.contains(elementTag)
    }
  }
}

/**
 * Returns the index of this [Node] among the "li" children of its parent,
 * or -1 if there is no parent.
 */
private fun Node.listItemIndex(): Int {
  // Only li siblings are counted, so text nodes between items do not shift the index; a node that
  // is not an li gets -1.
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
  // Only a list placed inside an li adds a level. Example: in ul > li > ol > li, the inner li has
  // depth 1 and the outer li has depth 0.
  return when {
    !hasParent() -> 0
    nodeName() == "li" -> parent()?.listItemDepth() ?: 0
    nodeName() == "ol" || nodeName() == "ul" -> {
      val parentName = parent()?.nodeName()
      when {
        parentName == "li" -> {
          (parent()?.listItemDepth() ?: 0) + 1
        }
        else -> 0
      }
    }
    else -> 0
  }
}
