package com.squareup.ui.market.text.richtext

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.market.components.internal.MarketRichTextLinkModel
import com.squareup.ui.market.text.richtext.RichText.Companion.denotesBlockNode
import com.squareup.ui.market.text.richtext.RichText.ElementRange
import com.squareup.ui.market.text.richtext.RichText.ElementRange.BulletedList
import com.squareup.ui.market.text.richtext.RichText.ElementRange.BulletedListItem
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Companion.buildElementOfType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Companion.buildListAndItemsOfType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Companion.buildListItemsOfType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.Companion.buildListOfType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.FontStyleType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.ListItem
import com.squareup.ui.market.text.richtext.RichText.ElementRange.ListType
import com.squareup.ui.market.text.richtext.RichText.ElementRange.OrderedList
import com.squareup.ui.market.text.richtext.RichText.ElementRange.OrderedListItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import com.squareup.ui.market.components.MemoizedLineHeightCalculator
import com.squareup.ui.market.components.emptyTextReplacement
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Holds the text with a zero-width marker after each display group, and the style elements in
 * marker-free indices. Every index crossing between the two goes through
 * originalIndexToTransformedIndex or transformedIndexToOriginalIndex.
 */
@Stable
class MarketRichTextState
constructor(
  initialRichText: RichText,
  private val config: RichTextStateConfig,
  private val coroutineScope: CoroutineScope,
  density: Density,
) {
  private val _density = DensityWrapper(density)

  // The setter swaps the delegate inside the same wrapper, so every holder of the object returned
  // by the getter follows the new value.
  internal var density: Density
    get() = _density
    set(value) { _density.delegate = value }

  // While this is non-null, selection, link lookup, substring, buildRichText and link edits go
  // through it instead of textFieldValue and elements. updateRichText clears it.
  private var _editable: SnapshotStateEditable? by mutableStateOf(null)

  // Built lazily from the current text and elements on first access and cached in state. Reading
  // it switches the state into editable mode until the next updateRichText.
  internal val editable: SnapshotStateEditable
    get() {
      var snapshotEditable = _editable
      if (snapshotEditable == null) {
        snapshotEditable = buildRichText().toSnapshotStateEditable(density)
        _editable = snapshotEditable
      }
      return snapshotEditable
    }

  // Written only through setFormattedTextFieldValue, which also reformats the text, so the
  // elements and the styled text change together.
  private var _doNotSetElements: List<ElementRange> by mutableStateOf(
    initialRichText.elements
  )

  internal val elements: List<ElementRange>
    get() = _doNotSetElements

  // Declared after _doNotSetElements because its initializer reads elements, and properties
  // initialize in declaration order. The stored text carries the markers added by formatText, so
  // its indices are transformed ones.
  private var _doNotSetTextFieldValue: TextFieldValue by mutableStateOf(
    TextFieldValue(formatText(initialRichText.text, elements))
  )

  internal val textFieldValue: TextFieldValue
    get() = _doNotSetTextFieldValue

  /**
   * Any time we set the [textFieldValue] we need to ensure that matching formatted
   * string in based on the styles [elements].
   */
  private fun setFormattedTextFieldValue(
    value: TextFieldValue,
    elements: List<ElementRange>
  ) {
    _doNotSetElements = elements
    // The stored text gains one marker per display group. The selection of value is kept
    // unchanged.
    _doNotSetTextFieldValue = value.copy(
      annotatedString = formatText(value.text, elements)
    )
  }

  /**
   * Since we have to deal with non-inline newlines, we need some state to keep track of these. We
   * insert a set of UTF zero-width whitespace characters into our display string at all non-inline
   * newlines to allow us to keep track of these. Because these zero-width characters do not render,
   * the strings will still line up.
   */
  private val displayGroupsState = derivedStateOf {
    // Markers are stripped because display groups are computed in original indices. As a derived
    // state, this recomputes only when textFieldValue or elements change.
    val displayText = textFieldValue.text.replace(zeroWidthSpace, "")
    buildDisplayGroups(displayText, elements = elements)
  }
  internal val displayGroups: List<DisplayGroup>
    get() = displayGroupsState.value

  /**
   * A list of characters to insert at certain locations in the RichText string based on the
   * information stored in [displayGroups].
   */
  private val charactersToInsertState = derivedStateOf {
    // One marker at each group's original end. Groups 0..3 and 3..6 give (3, marker) and (6,
    // marker).
    displayGroups.map { it.originalEnd to zeroWidthSpace }
  }
  internal val charactersToInsert: List<Pair<Int, String>> get() = charactersToInsertState.value

  /**
   * The last text layout, used to decide whether the field has to scroll after a selection change.
   */
  internal var textLayoutResult: TextLayoutResult? = null

  // Identity mapping, since the stored text already holds the markers and styles and nothing is
  // inserted at draw time.
  internal val visualTransformation: VisualTransformation
    get() = VisualTransformation {
      TransformedText(
        text = textFieldValue.annotatedString,
        offsetMapping = OffsetMapping.Identity
      )
    }

  /**
   * Tracking for the scroll position
   */
  private val _scrollState = mutableStateOf(ScrollState(0))
  internal val scrollState: ScrollState get() = _scrollState.value

  /**
   * Return the current link which is either the link wrapping the current cursor location or
   * a link constructed with the current selection for editing. We also return a boolean value
   * to differentiate the two cases.
   */
  internal val currentLink: MarketRichTextLinkModel
    get() {
      val existingLink = currentLinkElement

      // With no link under the selection, a new Link over the selection is offered and reported as
      // not existing by the third argument.
      val linkToEdit = existingLink
        ?: ElementRange.Link(selection.start, selection.end)

      val linkText = substring(start = linkToEdit.start, endInclusive = linkToEdit.endInclusive)
      return MarketRichTextLinkModel(
        linkToEdit,
        linkText,
        existingLink != null
      )
    }
  private val currentLinkElement: ElementRange.Link?
    get() {
      if (_editable != null) {
        return _editable!!.selectedLinkElement
      } else {
        // Elements are kept in marker-free indices, so the transformed selection is mapped back
        // before comparing.
        val selectionRange = transformedIndexToOriginalIndex(textFieldValue.selection.min)..
          transformedIndexToOriginalIndex(textFieldValue.selection.max)
        return elements
          .findOverlappingRanges(selectionRange).filterIsInstance<ElementRange.Link>().firstOrNull()
      }
    }

  private val selection: TextRange
    get() {
      return if (_editable != null) {
        _editable!!.selection
      } else {
        val selectionStart =  transformedIndexToOriginalIndex(textFieldValue.selection.min)
        val selectionEnd =  transformedIndexToOriginalIndex(textFieldValue.selection.max)
        TextRange(selectionStart, selectionEnd)
      }
    }

  companion object {
    /**
     * This character is a zero-width whitespace character. We use it to keep track
     * of Paragraph breaks in each display string (see below).
     */
    internal const val zeroWidthSpace = "\u200b"
    /**
     * li counts as a block for display groups and backspace merging. nonListBlockElements leaves
     * it out for list rebuilding.
     */
    private val blockElementTags: Set<String> = setOf("li", "p", "div", "br")
    private val nonListBlockElements: Set<String> = setOf("p", "div", "br")

    /**
     * After receiving a change from the IME or making an internal edit, we need to determine
     * how that affects the style-range map. It can be complicated to figure out how exactly
     * the style-range map should be updated since there are a number of edge cases. By breaking
     * down the various edge cases that can occur based on where the effected range overlaps with
     * existing style ranges we can construct a pseudo-immutable transformation.
     *
     * This function is complicated because the rules are pretty nuanced. Main logic lies with
     * the where combination of new and existing ranges can be
     * """
     *                        |---------|
     *                          rangeToApply
     *                        and an existing style range
     *   |------|             |--------|             |-------|
     *   1      2             3                      4       5
     * """
     * """
     * Original Range:  |---No style---|
     * Replaced Range:                    |----Bold----|----Italics----|
     * Result:          |---No style---|----Bold----|----Italics----|
     * """
     * """
     * Original Range:  |---No style---|
     * Replaced Range:    |----Bold----|
     * Result:          |-No style-|----Bold----|
     * """
     */
    internal fun applyElementUpdates(
      isPartOfPreviousBlock: Boolean?,
      rangeToApply: IntRange,
      elementRanges: List<ElementRange>,
      onElementBeforeRange: (ElementRange) -> List<ElementRange>,
      onElementOverlapRangeStart: (ElementRange) -> List<ElementRange>,
      onRangeContainsElement: (ElementRange) -> List<ElementRange>,
      onElementContainsRange: (ElementRange) -> List<ElementRange>,
      onElementOverlapRangeEnd: (ElementRange) -> List<ElementRange>,
      onElementAfterRange: (ElementRange) -> List<ElementRange>
    ): List<ElementRange> {
      // Cases are tested in the order below and the first match wins. An element matching none is
      // kept as it is. Each handler returns zero or more replacements, flattened in element order.
      return elementRanges.flatMap { element ->
        when {
          /**
           * An overlap where the element range is entirely before the rangeToApply
           * The values of this range will not change
           */
          element.isBefore(
            range = rangeToApply,
            isPartOfPreviousBlock = isPartOfPreviousBlock
          ) -> {
            onElementBeforeRange(element)
          }

          /**
           * An overlap where el starts at or before `range.first` and ends in the middle of range.
           * In this case, we maintain the same start index but update the end to `range.first`
           */
          element.overlapsStartOf(
            rangeToApply,
            isPartOfPreviousBlock = isPartOfPreviousBlock
          ) -> {
            onElementOverlapRangeStart(element)
          }

          /**
           * An overlap where el is completely contained within range. In this case,
           * the entire range is overwritten by the new style so we can drop this style.
           */
          element.isContainedWithin(range = rangeToApply) -> {
            onRangeContainsElement(element)
          }

          /**
           * An overlap when range is completely contained within el. This is is either the
           * insert case or a overwrite case where we add a new range and need to split el into
           * `¯\_( ツ )_/¯` two ranges. One ending at `range.first` and one starting at `range.last`
           * In case of insert we need to also account for move the endIndex of the element if
           * there is multiple insert accounted for by [lengthOfInsert]
           */
          element.contains(
            range = rangeToApply,
            isPartOfPreviousBlock = isPartOfPreviousBlock
          ) -> {
            onElementContainsRange(element)
          }

          /**
           * An overlap where el starts in the middle of range and ends after range ends.
           * In this case, we maintain the same end index but update the start to `range.last`
           */
          element.overlapsEndOf(rangeToApply) -> {
            onElementOverlapRangeEnd(element)
          }

          /**
           * An overlap where el is completely after range. Similar to case of #1, nothing to do.
           */
          element.isAfter(rangeToApply) -> {
            onElementAfterRange(element)
          }

          else -> listOf(element)
        }
      }
    }

    /**
     * Powerful little bit of code that will be very close to correct in most cases when making
     * string change.
     */
    internal fun detectStringChange(newString: String, currentString: String): IntRange? {
      var start: Int? = null
      var end: Int =
        newString.length.coerceAtMost(currentString.length)
      val minLength = newString.length.coerceAtMost(currentString.length)
      // Both bounds come from mismatches: start is the first one and end is one past the last.
      // "abcd" against "aXcY" gives 1..4.
      for (i in 0 until minLength) {
        if (newString[i] != currentString[i]) {
          if (start == null) start = i
          end = i + 1
        }
      }
      // With different lengths, end becomes the longer length. A string that is a prefix of the
      // other has no mismatch and returns null. The call in updateRichText reaches this only with
      // equal lengths.
      if (newString.length != currentString.length) {
        end = newString.length.coerceAtLeast(currentString.length)
      }
      return if (start == null) {
        /**
         * The two strings are the same.
         */
        null
      } else {
        start..end
      }
    }
  }

  fun buildRichText(): RichText {
    return if (_editable != null) {
      _editable!!.toRichText() ?: RichText(
        text = textFieldValue.text.replace(zeroWidthSpace, ""),
        elements = elements.toImmutableList()
      )
    } else {
      RichText(
        text = textFieldValue.text.replace(zeroWidthSpace, ""),
        elements = elements.toImmutableList()
      )
    }
  }

  internal fun updateRichText(newInput: TextFieldValue) {
    // Any edit from the field leaves editable mode. The getters read textFieldValue and elements
    // again, and editable is rebuilt from them on next access.
    _editable = null

    /**
     * A backspace at the start of a block element merges that block into the one before it.
     */
    if (maybeHandleBackspace(newInput)) return

    // Sometimes we have to append a line break as part of this call;
    var strippedNewInput: TextFieldValue
    var elementsWithBreaks: List<ElementRange>

    val oldCursorPosition = textFieldValue.selection.start
    val previousGroup = displayGroups.lastOrNull { displayGroup ->
      displayGroup.transformedEnd < oldCursorPosition
    }
    val nextGroup = displayGroups.firstOrNull { displayGroup ->
      displayGroup.transformedStart > oldCursorPosition
    }

    /**
     * Figure out if this is a newline face appended after a block element or a newline that is
     * being added in the middle of a string.
     */
    val insertedCharacterBetween = charactersToInsert.firstOrNull { insertedCharacter ->
      val insertedCharacterPositionTransformed =
        insertedCharacter.first.originalIndexToTransformedIndex(
          insertedCharacters = charactersToInsert
        )
      (previousGroup == null || insertedCharacterPositionTransformed > previousGroup.transformedEnd) &&
          (nextGroup == null || insertedCharacterPositionTransformed < nextGroup.transformedEnd)
    }
    // Null when no marker sits between the groups around the cursor. Otherwise true when the old
    // cursor is at or before that marker's index.
    val isPartOfPreviousBlock = insertedCharacterBetween?.let {
      oldCursorPosition <= insertedCharacterBetween.first
    }

    if (newInput.text != textFieldValue.text) {
      /**
       * Turn every newline character in the input into a line break element and drop the
       * newline characters from the value since we can't render them this way.
       */
      val indicesOfNewLines =
        "\n".toRegex().findAll(newInput.text).map { it.range }
      var removedCount = 0
      // newElements is a lazy Sequence, and removedCount changes while it is consumed, so it must
      // be iterated exactly once, as the plus below does. Subtracting removedCount places each
      // break where it lands once all earlier newlines are gone. "ab\ncd\n" has newlines at 2 and
      // 5 and yields breaks at 2 and 4 before index mapping.
      val newElements = indicesOfNewLines.map {
        val nl = ElementRange.LineBreak(
          transformedIndexToOriginalIndex(
            it.first
              .minus(removedCount)
          )
        )
        removedCount += 1
        nl
      }

      elementsWithBreaks = (elements + newElements).toPersistentList()
      strippedNewInput = removeNewLineCharacters(textFieldValue = newInput)
    } else {
      strippedNewInput = newInput
      elementsWithBreaks = elements
    }

    val newElements =
      if (strippedNewInput.text.length > textFieldValue.text.length) {
        /**
         * We added some characters.
         */
        val lengthOfInsert = strippedNewInput.text.length - textFieldValue.text.length
        applyElementUpdates(
          isPartOfPreviousBlock = isPartOfPreviousBlock,
          rangeToApply = transformedIndexToOriginalIndex(textFieldValue.selection.min)..
              transformedIndexToOriginalIndex(textFieldValue.selection.max),
          elementRanges = elementsWithBreaks,
          { listOf(it) },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start,
                end = strippedNewInput.selection.end
              )
            )
          },
          { listOf(it) },
          {
            // An element around the insertion grows by its length: Bold 2..5 with three characters
            // typed at 3 becomes Bold 2..8. Elements after the insertion shift by the same amount.
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start,
                end = it.endInclusive + lengthOfInsert
              )
            )
          },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = strippedNewInput.selection.end,
                end = it.endInclusive + lengthOfInsert
              )
            )
          },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start + lengthOfInsert,
                end = it.endInclusive + lengthOfInsert
              )
            )
          }
        )
      } else if (textFieldValue.text.length > strippedNewInput.text.length) {
        /**
         * We removed some characters.
         */
        val lengthOfDeleted = textFieldValue.text.length - strippedNewInput.text.length
        // The deleted span in old transformed indices, taking the new cursor as its start. A
        // backspace from cursor 5 gives selection 4 and the range 4 until 5.
        val rangeChangeTransformed =
          strippedNewInput.selection.end until (strippedNewInput.selection.end + lengthOfDeleted)
        applyElementUpdates(
          isPartOfPreviousBlock = isPartOfPreviousBlock,
          rangeToApply = (transformedIndexToOriginalIndex(rangeChangeTransformed.first)..transformedIndexToOriginalIndex(rangeChangeTransformed.last)),
          elementRanges = elementsWithBreaks,
          { listOf(it) },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start,
                end = transformedIndexToOriginalIndex(rangeChangeTransformed.first)
              )
            )
          },
          { emptyList() },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start,
                end = it.endInclusive - lengthOfDeleted
              )
            )
          },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = strippedNewInput.selection.end,
                end = it.endInclusive - lengthOfDeleted
              )
            )
          },
          {
            listOfNotNull(
              it.updatedPropertyRange(
                start = it.start - lengthOfDeleted,
                end = it.endInclusive - lengthOfDeleted
              )
            )
          }
        )
          .filter { it.start < it.endInclusive || it is ElementRange.LineBreak } // drop any 0 length elements except line breaks
      } else if (strippedNewInput.text == textFieldValue.text) {
        /**
         * Nothing changed, Probably just a change in selection.
         */
        elementsWithBreaks
      } else {
        /**
         * We changed a character in the middle of a string.
         */
        val updatedRange = detectStringChange(
          newString = strippedNewInput.text,
          currentString = textFieldValue.text
        ) ?: run {
          /**
           * The input string didn't change at all, but we might need to format the text
           * to reflect a style change.
           */
          setFormattedTextFieldValue(
            value = strippedNewInput,
            elements = elementsWithBreaks
          )
          return
        }
        applyElementUpdates(
          isPartOfPreviousBlock = isPartOfPreviousBlock,
          rangeToApply = (transformedIndexToOriginalIndex(updatedRange.first)..transformedIndexToOriginalIndex(updatedRange.last)),
          elementRanges = elementsWithBreaks,
          { listOf(it) },
          { listOfNotNull(it.updatedPropertyRange(start = it.start, end = updatedRange.last)) },
          { listOf(it) },
          { listOf(it) },
          { listOfNotNull(it.updatedPropertyRange(start = updatedRange.last, end = it.endInclusive)) },
          { listOf(it) }
        )
      }

    val strippedText = strippedNewInput.text.replace(zeroWidthSpace, "")
    // Drops empty elements at or past the end of the text. Line breaks stay, since they are empty
    // by design.
    val strippedElements = newElements.filterNot {
      it.start >= it.endInclusive &&
          it.start >= strippedText.length &&
          it !is ElementRange.LineBreak
    }

    /**
     * Since we need to apply any formatting to the string to build an AnnotatedString, we'll
     * rebuild the string after any change, and we'll keep track of any additional characters we
     * need to insert or delete to keep the strings lined up.
     */
    val previousTextFieldValue = textFieldValue
    // previousTextFieldValue was read first because this call replaces textFieldValue, and the
    // scroll check needs the old selection.
    setFormattedTextFieldValue(
      value = strippedNewInput,
      elements = strippedElements.toPersistentList()
    )

    updateScrollPosition(
      previousSelection = previousTextFieldValue.selection,
      newSelection = textFieldValue.selection
    )
  }

  private fun updateScrollPosition(previousSelection: TextRange, newSelection: TextRange) {
    val layout = textLayoutResult
    if (layout != null) {
      // Scrolling is considered only when a layout is known, the selection moved, and its start
      // landed on another line.
      if (previousSelection.start == newSelection.start &&
        previousSelection.end == newSelection.end
      ) return

      val oldLine = layout.getLineForOffset(previousSelection.start)
      val newLine = layout.getLineForOffset(newSelection.start)
      // We only want to update the scroll position if we move to a new line
      if (oldLine == newLine) return

      val cursorStart = getCursorOffsetToScrollTo(
        previousSelection = previousSelection,
        newSelection = newSelection
      )

      // The visible window in pixels, from the scroll offset to the offset plus the field height,
      // captured before the launch.
      val visibleRange = (scrollState.value..(scrollState.value + config.fieldHeightPx))
      // The layout belongs to the text before this edit, so the offset is clamped to its length
      // before asking for the cursor rectangle.
      val rawCursorRange = layout.getCursorRect(cursorStart.coerceIn(0, layout.layoutInput.text.length))
      coroutineScope.launch {
        animateCursorIntoView(
          visibleRange = visibleRange,
          cursorPosition = rawCursorRange
        )
      }
    }
  }

  private fun getCursorOffsetToScrollTo(previousSelection: TextRange, newSelection: TextRange): Int {
    // Scroll to the edge that moved: the start if it changed, else the end, else the lower bound.
    return if (newSelection.start != previousSelection.start) {
      newSelection.start
    } else if (newSelection.end != previousSelection.end) {
      newSelection.end
    } else {
      newSelection.min
    }
  }

  /**
   * A list of [displayGroups] is very efficient for building strings in most supported editor
   * capabilities but is insufficient for user interactions such as clicking on part of the text
   * that has a [StringAnnotation] or figuring out which characters have a [ParagraphStyle] with
   * [TextIndent]. It is much easier to work with an [AnnotatedString]. We can do this based on
   * the styles and [charactersToInsert] map.
   */
  internal fun formatText(text: String, elementRanges: List<ElementRange>): AnnotatedString {
    val stringText = text.replace(zeroWidthSpace, "")
    /**
     * Build the display groups that will tell us how to insert zero-width breaks.
     */
    val displayGroups = buildDisplayGroups(
      text = stringText,
      elements = elementRanges
    )

    /**
     * Format the paragraphs with indents, increasing sizes based on depth.
     */
    val newText = displayGroups.fold(StringBuilder()) { acc, group ->
      acc.append(group.transformedString)
    }.toString()
    val transformed = AnnotatedString.Builder(newText)
    displayGroups.forEach { group ->
      val indent = ((if (group.indents > 0) group.indents + 1.5f else 0f)).let {
        TextIndent(firstLine = config.bulletIndentSp * it)
      }
      // Groups tile the text without overlap, as paragraph styles in an AnnotatedString must not
      // partially overlap.
      transformed.addStyle(
        ParagraphStyle(textIndent = indent),
        start = group.transformedStart,
        end = group.transformedEnd
      )
    }

    // Built from this call's groups rather than charactersToInsert, which still reflects the
    // stored value while a new one is being formatted.
    val displayGroupsCharacters = displayGroups.map {
      it.originalEnd to zeroWidthSpace
    }

    // Each bound shifts only by markers strictly before it. With markers at 3 and 6, Bold 1..5
    // becomes 1..6.
    elementRanges.forEach { el ->
      val start = el.start.originalIndexToTransformedIndex(
        insertedCharacters = displayGroupsCharacters
      )
      val end = el.endInclusive.originalIndexToTransformedIndex(
        insertedCharacters = displayGroupsCharacters
      )

      // Every attribute of the element is copied as a string annotation, keyed by its name, over
      // the same range.
      el.attributes.forEach {
        transformed.addStringAnnotation(
          tag = it.key,
          annotation = it.value,
          start = start,
          end = end
        )
      }
      when (el) {
        is ElementRange.Bold -> {
          transformed.addStyle(
            SpanStyle(fontWeight = FontWeight.Bold),
            start = start,
            end = end
          )
        }
        is ElementRange.Italics -> {
          transformed.addStyle(
            SpanStyle(fontStyle = FontStyle.Italic),
            start = start,
            end = end
          )
        }
        is ElementRange.Underline -> {
          transformed.addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            start = start,
            end = end
          )
        }
        is ElementRange.Link -> {
          transformed.addStyle(
            SpanStyle(color = config.linkTextColor, textDecoration = TextDecoration.Underline),
            start = start,
            end = end
          )

          // The target goes in both as a clickable URL link and as an "href" string annotation on
          // the same range.
          el.link?.let { link ->
            transformed.addLink(LinkAnnotation.Url(link), start = start, end = end)
            transformed.addStringAnnotation(
              tag = "href",
              annotation = link,
              start = start,
              end = end
            )
          }
        }
        else -> {
          /**
           * Block elements are stored with the zero-width characters, we'll paint them
           * onto the display string to build the correct display strings
           */
        }
      }
    }
    return transformed.toAnnotatedString()
  }

  private fun maybeHandleBackspace(newInput: TextFieldValue): Boolean {
    /**
     * Only a single character removed right before the cursor counts as a backspace.
     */
    val isABackspace = when {
      newInput.selection.length > 0 && textFieldValue.selection.length > 0 -> false
      // One character fewer plus the cursor one step back counts as a backspace. Take "abc",
      // marker, "def", marker with the cursor at 4: deleting the marker at 3 moves the cursor to
      // 3. The old cursor maps to original 3, where the first group ends and the second starts, so
      // the two are merged.
      textFieldValue.text.length - newInput.text.length == 1 &&
          (textFieldValue.selection.min - 1 == newInput.selection.min) -> true
      else -> false
    }
    return if (isABackspace) {
      /**
       * Cursor is against a paragraph.
       */
      val displayGroupRanges = getCursorAdjoiningGroupElementRanges(textFieldValue)

      // Returning false lets updateRichText apply the edit the usual way.
      if (displayGroupRanges.first == null || displayGroupRanges.second == null) {
        /**
         * No affected ranges, move on.
         */
        return false
      }
      // First is the block ending at the cursor, second the block starting there.
      val (blockRangeEnd, blockRangeStart) = getCursorAdjoiningBlockElementRanges(
        elements,
        textFieldValue.selection
      )

      /**
       * At this point we know that we are going to handle the backspace since both of these
       * are not null, find the old range and update it.
       */
      val updatedElements = persistentListOf<ElementRange>().builder()
      updatedElements.addAll(elements)

      // The merged range spans from the start of the group before the cursor to the end of the
      // group after it.
      val rangeStart = displayGroupRanges.first!!.start
      val rangeEnd = displayGroupRanges.second!!.endInclusive

      if (blockRangeStart != null) {
        /**
         * We are going to remove this entirely.
         */
        updatedElements.remove(blockRangeStart)
      }

      // The block before the cursor is stretched over both groups. Line breaks are left alone,
      // since updatedPropertyRange keeps them zero length.
      if (blockRangeEnd != null && blockRangeEnd !is ElementRange.LineBreak) {
        updatedElements.remove(blockRangeEnd)
        blockRangeEnd.updatedPropertyRange(
          start = rangeStart,
          end = rangeEnd
        )?.let(updatedElements::add)
        if (blockRangeEnd is ListItem) {
          val listType: Class<out ListType> =
            if (blockRangeEnd is BulletedListItem) BulletedList::class.java
            else OrderedList::class.java

          // Lists of the same kind as the item that hold either end of the merged range are merged
          // with it.
          val adjacentAndOverlappingLists =
            updatedElements.filterIsInstance<ListType>()
              .filter { it.javaClass == listType }
              .filter {
                it.contains(rangeStart) || it.contains(rangeEnd)
              }

          addToExistingLists(
            updatedElements = updatedElements,
            adjacentAndOverlappingLists = adjacentAndOverlappingLists,
            listType = listType,
            totalSelectedGroupRange = (rangeStart..rangeEnd),
            groupsOverlappingSelections = listOf(
              DisplayGroup.Builder(
                originalStart = rangeStart,
                transformedStart = rangeStart.originalIndexToTransformedIndex(
                  insertedCharacters = charactersToInsert
                )
              ).apply {
                this.originalEnd = rangeEnd
                this.transformedEnd = rangeEnd.originalIndexToTransformedIndex(
                  insertedCharacters = charactersToInsert
                )
                this.indents = blockRangeEnd.depth
                this.prefix = blockRangeEnd.prefix
              }.build(newInput.text)
            ),
            allElements = updatedElements
          )
        }
      }
      /**
       * Now make sure that no indexes in any range is longer than the value.
       */
      ensureElementsAreWithinLength(
        updatedElements = updatedElements,
        newInput = newInput
      )
      /**
       * Now rebuild the text element and re-paint the style.
       */
      setFormattedTextFieldValue(
        value = newInput,
        elements = updatedElements
      )
      // True tells updateRichText the edit is fully handled.
      return true
    } else false
  }

  /**
   * Trims or drops every element that reaches past the end of the text.
   */
  private fun ensureElementsAreWithinLength(
    updatedElements: PersistentList.Builder<ElementRange>,
    newInput: TextFieldValue
  ) {
    val text = newInput.text.replace(zeroWidthSpace, "")
    // Iterates a copy because the builder changes inside the loop. An element reaching past the
    // end is cut to end there, or dropped if it starts at or past it.
    updatedElements.toPersistentList().forEach { item ->
      if (item.endInclusive > text.length) {
        updatedElements.remove(item)
        if (item.start < text.length) {
          val newItem = item.updatedPropertyRange(
            start = item.start,
            end = text.length
          )
          if (newItem != null) {
            updatedElements.add(newItem)
          }
        }
      }
    }
  }

  /**
   * Quick way to map the original range indexes to the rendered string range indexes by
   * accounting for the lengths of the characters inserted into the string.
   * @param includeAddedCharacters Whether the given original character index should also include
   * any characters inserted before it.
   * @param insertedCharacters A list of characters to insert into the string. The key in the pair
   * is the index. The insertion will happen at the beginning of the index.
   * 0, 1, 2 -> [stuff]""0\n""1\n""2
   *          where charactersToInsert = (0 -> 1), (2 -> 1)
   */
  internal fun Int.originalIndexToTransformedIndex(
    includeAddedCharacters: Boolean = false,
    insertedCharacters: List<Pair<Int, String>>
  ): Int {
    // Adds the length of every inserted string placed before this index. With markers at 3 and 6,
    // index 3 stays 3, 4 becomes 5 and 7 becomes 9. With includeAddedCharacters, 3 becomes 4.
    var newIndex = this
    val insertedBefore: (Int) -> Boolean = if (includeAddedCharacters) {
      { index -> index <= this }
    } else {
      { index -> index < this }
    }
    insertedCharacters.forEach { (index, character) ->
      if (insertedBefore(index)) {
        newIndex += character.length
      }
    }
    return newIndex
  }

  private fun substring(start: Int, endInclusive: Int): String {
    return if (_editable != null) {
      _editable!!.subSequence(start, endInclusive).toString()
    } else {
      // textFieldValue.text holds the markers, so both bounds are mapped into it.
      val startTransformed = start.originalIndexToTransformedIndex(
        insertedCharacters = charactersToInsert
      )

      val endTransformed = endInclusive.originalIndexToTransformedIndex(
        insertedCharacters = charactersToInsert
      )
      textFieldValue.text.substring(startTransformed, endTransformed)
    }
  }

  /**
   * This is the reverse of [originalIndexToTransformedIndex].
   * Return the original index that inserting it would result in our having the transformed index.
   * See [originalIndexToTransformedIndex] for a complete example.
   */
  internal fun transformedIndexToOriginalIndex(transformedIndex: Int): Int {
    var newIndex = transformedIndex
    // Sorted because each comparison uses the index already reduced by earlier markers. With
    // markers at 3 and 6, transformed 5 gives 4. Transformed 3, the marker itself, gives 3, the
    // same as the character after it.
    charactersToInsert.sortedBy { it.first }.forEach { (index, character) ->
      if (index < newIndex) {
        newIndex -= character.length
      }
    }
    return newIndex
  }

  internal fun selectedStylesForSelection(): List<ElementRange> {
    return elements
      .filter {
        // An element counts only when it covers the whole mapped selection.
        it.start <= transformedIndexToOriginalIndex(textFieldValue.selection.min) &&
          it.endInclusive >= transformedIndexToOriginalIndex(textFieldValue.selection.max)
      }
  }

  internal fun <T> applyFormat(type: Class<T>)
    where T: ElementRange, T: FontStyleType {
    val rangeToApply = transformedIndexToOriginalIndex(textFieldValue.selection.min)..
      transformedIndexToOriginalIndex(textFieldValue.selection.max)
    val overlappingElements = elements.findOverlappingRanges(rangeToApply)
      .filterIsInstance(type)

    if (overlappingElements.isEmpty()) {
      setFormattedTextFieldValue(
        value = textFieldValue,
        elements = (elements + buildElementOfType(type, rangeToApply)).toPersistentList()
      )
    } else if (overlappingElements.size == 1 &&
      overlappingElements.first().start <= rangeToApply.first &&
      rangeToApply.last <= overlappingElements.first().endInclusive
    ) {
      // Toggle case
      val oldElement = overlappingElements.first()
      val newList = elements.toMutableList().also { it.remove(oldElement) }
      // Toggling off inside a single enclosing element keeps its uncovered parts. Bold 0..10 with
      // selection 3..5 leaves Bold 0..3 and 5..10.
      if (oldElement.start < rangeToApply.first) {
        newList.add(buildElementOfType(type, oldElement.start..rangeToApply.first))
      }
      if (rangeToApply.last < oldElement.endInclusive) {
        newList.add(buildElementOfType(type, rangeToApply.last..oldElement.endInclusive))
      }
      setFormattedTextFieldValue(
        value = textFieldValue,
        elements = newList.toPersistentList()
      )
    } else {
      // Otherwise all overlapping elements and the selection merge into one. Bold 0..4 and 6..9
      // with selection 3..7 become Bold 0..9.
      val start = (overlappingElements.map { it.start } + rangeToApply.first).min()
      val end = (overlappingElements.map { it.endInclusive } + rangeToApply.last).max()
      val newElement = buildElementOfType(type, start..end)
      val list = elements.toMutableList()
      list.removeAll(overlappingElements)
      list.add(newElement)
      val newList = list.toPersistentList()
      setFormattedTextFieldValue(
        value = textFieldValue,
        elements = newList
      )
    }
  }

  internal fun clearFormatting() {
    val rangeToClear = transformedIndexToOriginalIndex(textFieldValue.selection.min)..
      transformedIndexToOriginalIndex(textFieldValue.selection.max)
    if (rangeToClear.isEmpty()) return
    val newList = applyElementUpdates(
      isPartOfPreviousBlock = true,
      rangeToApply = rangeToClear,
      elementRanges = elements,
      ifNotListItem { listOf(it) },
      ifNotListItem { listOfNotNull(it.updatedPropertyRange(start = it.start, end = rangeToClear.first)) },
      ifNotListItem { emptyList() },
      ifNotListItem {
        listOfNotNull(
          it.updatedPropertyRange(start = it.start, end = rangeToClear.first),
          it.updatedPropertyRange(start = rangeToClear.last, end = it.endInclusive)
        )
      },
      ifNotListItem { listOfNotNull(it.updatedPropertyRange(start = rangeToClear.last, end = it.endInclusive)) },
      ifNotListItem { listOf(it) }
    ).toPersistentList()

    setFormattedTextFieldValue(
      value = textFieldValue,
      elements = newList
    )
  }

  internal fun <T : ListType> applyList(type: Class<T>) {
    /**
     * 1. If this is a list already, reorganize the numbers.
     * 2. If this selection CONTAINS one or more blocks, remove all of those blocks
     *    and replace them with an appropriately DENTED list.
     * 3. If this selection DOES NOT CONTAIN one or more blocks and is INSIDE A BLOCK,
     *    identify the parent block and create a list on it
     * 4. If this selection DOES NOT CONTAIN one or more blocks and is NOT INSIDE A BLOCK,
     *    create a new block.
     */
    val elementsOnlyOfThisListType = elements
      .filterIsInstance(type)

    val selectionRange = transformedIndexToOriginalIndex(textFieldValue.selection.min)..
      transformedIndexToOriginalIndex(textFieldValue.selection.max)
    val groupsOverlappingSelections = displayGroups
      .filter { group ->
        val groupRange = group.start..group.endInclusive
        selectionRange.first in groupRange ||
          (selectionRange.last in groupRange) ||
          (groupRange.first in selectionRange) ||
          (groupRange.last in selectionRange)
      }.sortedBy { it.start }

    // minOf throws on an empty list, so nothing is applied when no display group overlaps the
    // selection. Empty text has no groups.
    if (groupsOverlappingSelections.isEmpty()) return
    val totalSelectedGroupRange = groupsOverlappingSelections.minOf { it.start }..
      groupsOverlappingSelections.maxOf { it.endInclusive }

    val updatedElements = persistentListOf<ElementRange>().builder()
    updatedElements.addAll(elements)

    /**
     * First, check to see if we match an existing list.
     */
    val overlappingListsOfType =
      elementsOnlyOfThisListType.findOverlappingRanges(selectionRange)

    // Lists of this type are split by whether they fully enclose the selected groups. Partial
    // overlaps and adjacent lists are merged with the selection. A fully enclosing list is toggled
    // off instead. With neither, a new list is made.
    val isListEnclosingSelection = overlappingListsOfType.groupBy {
      totalSelectedGroupRange.first >= it.start && it.endInclusive >= totalSelectedGroupRange.last
    }
    val listEnclosingSelection = isListEnclosingSelection[false].orEmpty() +
      elementsOnlyOfThisListType.findAdjacentRanges(totalSelectedGroupRange)
    val adjacentAndOverlappingLists = listEnclosingSelection.sortedBy { it.start }

    if (adjacentAndOverlappingLists.isNotEmpty()) {
      addToExistingLists(
        updatedElements = updatedElements,
        adjacentAndOverlappingLists = adjacentAndOverlappingLists,
        listType = type,
        totalSelectedGroupRange = totalSelectedGroupRange,
        groupsOverlappingSelections = groupsOverlappingSelections,
        allElements = elements
      )
    } else if (isListEnclosingSelection[true].orEmpty().isNotEmpty()) {
      removeListStyling(
        overlappingListsOfType = overlappingListsOfType,
        totalSelectedGroupRange = totalSelectedGroupRange,
        updatedElements = updatedElements,
        listType = type
      )
    } else {
      /**
       * There are no adjacent overlapping lists of the correct type. Find every display group
       * that has a text selection and each of those to a new list.
       */
      addNewListItems(
        updatedElements = updatedElements,
        listType = type,
        groupsOverlappingSelections = groupsOverlappingSelections,
        totalSelectedGroupRange = totalSelectedGroupRange
      )
    }

    /**
     * Always remove any ranges of the opposite type.
     */
    val otherListType: Class<out ListType> = when (type) {
      // Classes compare by equality here, and any other ListType throws.
      OrderedList::class.java -> BulletedList::class.java
      BulletedList::class.java -> OrderedList::class.java
      else -> throw IllegalArgumentException("Unknown list type: $type")
    }
    val elementsNotOfThisListType = elements
      .filterIsInstance(otherListType)

    val overlappingListsNotOfType = elementsNotOfThisListType
      .findOverlappingRanges(selectionRange)

    // The opposite list type is removed from the selection without turning its items into
    // paragraphs.
    removeListStyling(
      overlappingListsOfType = overlappingListsNotOfType,
      totalSelectedGroupRange = totalSelectedGroupRange,
      updatedElements = updatedElements,
      listType = otherListType,
      replaceWithBlockElement = false
    )

    setFormattedTextFieldValue(
      value = textFieldValue,
      elements = updatedElements.build()
    )
  }

  internal fun saveLinkChanges(original: ElementRange.Link, updated: ElementRange.Link) {
    // A null or blank target deletes the link instead of saving it.
    if (updated.link.isNullOrBlank()) {
      deleteLink(original)
      return
    }

    if (_editable != null) {
      _editable!!.setLink(updated)
    } else {
      // remove drops the first element equal to original, and updated is appended at the end.
      setFormattedTextFieldValue(
        value = textFieldValue,
        elements =
        persistentListOf<ElementRange>()
          .addAll(elements)
          .remove(original)
          .add(updated)
      )
    }
  }

  internal fun deleteLink(link: ElementRange.Link) {
    if (_editable != null) {
      _editable!!.removeLinksInRange(TextRange(link.start, link.endInclusive))
    } else {
      setFormattedTextFieldValue(
        value = textFieldValue,
        elements = persistentListOf<ElementRange>().addAll(elements).remove(link)
      )
    }
  }

  // Reading editable builds it if needed, so this switches the state into editable mode. density
  // is read without registering a snapshot read for the caller.
  internal fun toggleBulletListOnSelection() =
    editable.toggleBulletListOnSelection(Snapshot.withoutReadObservation { density })

  internal fun toggleOrderedListOnSelection() =
    editable.toggleOrderedListOnSelection(Snapshot.withoutReadObservation { density })

  private fun <T : ListType> addNewListItems(
    updatedElements: PersistentList.Builder<ElementRange>,
    listType: Class<T>,
    groupsOverlappingSelections: List<DisplayGroup>,
    totalSelectedGroupRange: IntRange
  ) {

    updatedElements.addAll(buildListAndItemsOfType(listType, groupsOverlappingSelections))
    /**
     * Remove all block elements that were entirely contained within this range.
     */
    val destination = elements.filter {
      // Contained p, div, br and li blocks are dropped, since the new list items cover these
      // groups.
      totalSelectedGroupRange.contains(it) && it.htmlTag in blockElementTags
    }
    updatedElements.removeAll(destination.toSet())
  }

  /**
   * Removes the given lists. Their items inside [totalSelectedGroupRange] are taken out of the
   * list, and the items before and after that range are put back into lists of [listType].
   */
  private fun <T : ListType> removeListStyling(
    overlappingListsOfType: List<T>,
    totalSelectedGroupRange: IntRange,
    updatedElements: PersistentList.Builder<ElementRange>,
    listType: Class<out ListType>,
    /**
     * Used to distinguish removing a list item to start a new list vs removing list
     * styling entirely. When we're doing the former, we don't want the leftover
     * items to be transformed into [ElementRange.Paragraph]s because they will
     * have to be returned to a list type.
     */
    replaceWithBlockElement : Boolean = true
  ) {
    // Items of every list being removed, gathered before any list is taken out.
    val allItemsInLists = overlappingListsOfType.map {
      elements.filterContainedWithin(it).filterIsInstance<ListItem>()
    }.flatten()

    val groupsToUnList = allItemsInLists.filterContainedWithin(totalSelectedGroupRange)
    // Whole lists are removed, and the parts outside the selection are put back below.
    updatedElements.removeAll(overlappingListsOfType.toSet())
    // Bounds are inclusive, so an item only touching the selection edge counts as before or after
    // it. Items before keep their item elements and only get a new enclosing list. Items after are
    // replaced along with a new list.
    val beforeItems = allItemsInLists.filter { it.endInclusive <= totalSelectedGroupRange.first }
    if (beforeItems.isNotEmpty()) {
      updatedElements.add(
        buildListOfType(
          listType,
          beforeItems.minOf { it.start }..
            beforeItems.maxOf { it.endInclusive }
        )
      )
    }
    updatedElements.removeAll(groupsToUnList.toSet())
    if (replaceWithBlockElement) {
      updatedElements.addAll(groupsToUnList.map { ElementRange.Paragraph(it.start, it.endInclusive) })
    }
    val afterItems = allItemsInLists.filter { totalSelectedGroupRange.last <= it.start }
    if (afterItems.isNotEmpty()) {
      updatedElements.removeAll(afterItems.toSet())
      updatedElements.addAll(buildListAndItemsOfType(listType, afterItems))
    }
  }

  /**
   * Replaces [adjacentAndOverlappingLists] with one list of [listType] that also covers
   * [totalSelectedGroupRange], and rebuilds the items of that list.
   */
  private fun <T : ListType> addToExistingLists(
    updatedElements: PersistentList.Builder<ElementRange>,
    adjacentAndOverlappingLists: List<ListType>,
    listType: Class<T>,
    totalSelectedGroupRange: IntRange,
    groupsOverlappingSelections: List<DisplayGroup>,
    allElements: List<ElementRange>
  ) {
    // The new list spans the union of the old lists and the selection. Its items are rebuilt from
    // the existing items inside it plus the selected groups that except leaves.
    updatedElements.removeAll(adjacentAndOverlappingLists.toSet())
    val newListStart =
      minOf(adjacentAndOverlappingLists.minOf { it.start }, totalSelectedGroupRange.first)
    val newListEnd = maxOf(
      adjacentAndOverlappingLists.maxOf { it.endInclusive },
      totalSelectedGroupRange.last
    )
    updatedElements.add(
      buildListOfType(
        listType,
        newListStart..newListEnd
      )
    )

    /**
     * Now build all of the list items and add them to the newly minted list.
     */
    val existingItems = updatedElements
      .filterIsInstance<ListItem>()
      .filter { it.start >= newListStart && it.endInclusive <= newListEnd }
    val unlistedGroups = groupsOverlappingSelections.except(
      existingItems
    )
    updatedElements.removeAll(existingItems.toSet())
    updatedElements.addAll(
      buildListItemsOfType(
        listType,
        existingItems + unlistedGroups
      )
    )

    /**
     * Remove all block elements that were entirely contained within this range.
     */
    val destination = allElements.filter {
      // Unlike addNewListItems, li is not in this set, because the items in range were already
      // rebuilt above.
      totalSelectedGroupRange.contains(it) && it.htmlTag in nonListBlockElements
    }
    updatedElements.removeAll(destination.toSet())
  }

  /**
   * Applies [block] to every element except list items, which are kept as they are.
   */
  private fun ifNotListItem(
    block: (ElementRange) -> List<ElementRange>
  ): (ElementRange) -> List<ElementRange> = { element ->
    if (element is ListItem) listOf(element) else block(element)
  }

  private fun ElementRange.updatedPropertyRange(
    start: Int,
    end: Int,
  ): ElementRange? {

    // this covers the case when start == end, except for line breaks which are expected
    // to have start == end for a valid range
    if (this !is ElementRange.LineBreak && start == end) return null

    // The when has no else branch, so a new ElementRange subtype must be listed here before this
    // compiles. LineBreak ignores end and stays at start.
    return when (this) {
      is ElementRange.Bold -> copy(start = start, endInclusive = end)
      is ElementRange.Italics -> copy(start = start, endInclusive = end)
      is ElementRange.LineBreak -> copy(start, start)
      is ElementRange.Link -> copy(start = start, endInclusive = end)
      is BulletedListItem -> copy(start = start, endInclusive = end)
      is OrderedListItem -> copy(start = start, endInclusive = end)
      is BulletedList -> copy(start = start, endInclusive = end)
      is OrderedList -> copy(start = start, endInclusive = end)
      is ElementRange.Paragraph -> copy(start = start, endInclusive = end)
      is ElementRange.Underline -> copy(start = start, endInclusive = end)
      is ElementRange.Unsupported -> copy(start = start, endInclusive = end)
    }
  }

  /**
   * Removes the newline characters from the value and shifts the selection to match.
   */
  private fun removeNewLineCharacters(
    textFieldValue: TextFieldValue,
  ): TextFieldValue {
    val originalText = textFieldValue.text
    val originalSelection = textFieldValue.selection
    val updatedText = originalText.replace("\n", "")

    // Calculate the number of newline characters before the new selection start and end indices
    val startOffset = originalText.substring(0, originalSelection.start).count { it == '\n' }
    val endOffset = originalText.substring(0, originalSelection.end).count { it == '\n' }

    // Update the selection based on the number of newline characters removed
    val updatedSelection = TextRange(
      originalSelection.start - startOffset,
      originalSelection.end - endOffset
    )

    return TextFieldValue(updatedText, updatedSelection)
  }

  private fun getCursorAdjoiningBlockElementRanges(
    elements: List<ElementRange>,
    selection: TextRange
  ): Pair<ElementRange?, ElementRange?> {
    // Only a collapsed selection has neighbours. With several matches, the first in list order
    // wins.
    if (selection.length != 0) return Pair(null, null)
    val cursorIndex = selection.min
    val blockElements = elements.filter { it.htmlTag in blockElementTags }
    return Pair(
      blockElements
        .firstOrNull { it.endInclusive == transformedIndexToOriginalIndex(cursorIndex) },
      blockElements
        .firstOrNull { it.start == transformedIndexToOriginalIndex(cursorIndex) }
    )
  }

  private fun getCursorAdjoiningGroupElementRanges(
    text: TextFieldValue
  ): Pair<DisplayGroup?, DisplayGroup?> {
    // Groups use original indices, so the transformed cursor is mapped back before comparing.
    if (text.selection.length != 0) return Pair(null, null)
    val cursorIndex = text.selection.start
    return Pair(
      displayGroups
        .firstOrNull { it.endInclusive == transformedIndexToOriginalIndex(cursorIndex) },
      displayGroups
        .firstOrNull { it.start == transformedIndexToOriginalIndex(cursorIndex) }
    )
  }

  /**
   * To avoid having to deal with the edge cases while the user is interacting with the text and
   * rendering a string at the same time, these groups are calculated as scanning in order from
   * first to last through the elements and will map the start index and end index of the group
   * as if that there was no insertion active.
   * For example:
   * 0, 1, 2 -> [stuff]0\n1\n2
   * [stuff] start -> 0
   * would yield:
   * [stuff]""0\n""1\n""2
   * [0 -> 0] [0 -> 1]
   * [0 -> 1] [2 -> 3]
   * [0 -> 1] [4 -> 5]
   */
  private fun buildDisplayGroups(
    text: String,
    elements: List<ElementRange>
  ): List<DisplayGroup> {
    val textLength = text.length

    /**
     * No text, no groups.
     */
    if (textLength == 0) {
      // No groups means formatText yields an empty string and no markers are inserted.
      return mutableListOf()
    }

    /**
     * Sort all elements once by start and once by end. Non-block elements are skipped while
     * walking both lists with a cursor each to build up display groups.
     */
    val elementsOrderedByStartOfRange = elements.sortedBy { it.start }
    val elementsOrderedByEndOfRange = elements.sortedBy { it.endInclusive }
    var startOrderedElementsCursor = 0
    var endOrderedElementsCursor = 0
    val groups = mutableListOf<DisplayGroup>()
    var inProgressDisplayGroup = DisplayGroup.Builder()

    /**
     * Loop over both in-order lists together until they are both consumed, comparing the start of
     * elements in ascending order to the end index of elements on the same order. The logic can
     * be unified to find the after the smaller end of both cursors to the start of the other.
     * Pop off |>| whichever cursor is smaller and terminate a display group.
     */
    var insertedCharacterCount = 0
    // Exactly one cursor advances per pass. If the next start is not strictly before the next end,
    // the end branch must match, so the loop runs once per start plus once per end. On a tie the
    // end is taken first, which closes the group before a block opening at the same index.
    while (startOrderedElementsCursor < elementsOrderedByStartOfRange.size ||
      endOrderedElementsCursor < elementsOrderedByEndOfRange.size
    ) {
      val startElement = elementsOrderedByStartOfRange.getOrNull(startOrderedElementsCursor)
      val endElement = elementsOrderedByEndOfRange.getOrNull(endOrderedElementsCursor)

      if (startElement != null && (startElement.start < (endElement?.endInclusive ?: Int.MAX_VALUE))) {
        /**
         * The next item is a new element.
         */
        if (denotesBlockNode(startElement.htmlTag, blockElementTags)) {
          /**
           * A block element starting here ends the current group, unless the group starts here too.
           */
          if (startElement.start == inProgressDisplayGroup.originalStart) {
            /**
             * Sometimes we want both an end and a start on the same index. If we attempt to make
             * the display group in that case, we'll have a display group of length zero.
             */
            if (startElement is ListItem) {
              // indents is depth + 1 so that a top-level item still differs from a plain
              // paragraph, whose indents are 0.
              inProgressDisplayGroup.indents = startElement.depth + 1
              inProgressDisplayGroup.prefix = startElement.prefix
            }
          } else if (startElement.start != inProgressDisplayGroup.originalStart) {
            // The count includes this group's own marker, so transformedEnd covers it and the next
            // group starts after it.
            insertedCharacterCount += 1
            inProgressDisplayGroup.originalEnd = startElement.start
            inProgressDisplayGroup.transformedEnd = startElement.start + insertedCharacterCount
            groups.add(inProgressDisplayGroup.build(text))
            inProgressDisplayGroup = DisplayGroup.Builder(
              originalStart = startElement.start,
              transformedStart = startElement.start + insertedCharacterCount
            )
            if (startElement is ListItem) {
              inProgressDisplayGroup.indents = startElement.depth + 1
              inProgressDisplayGroup.prefix = startElement.prefix
            }
          }
        }
        startOrderedElementsCursor += 1
      } else if (endElement != null && (endElement.endInclusive <= (startElement?.start ?: Int.MAX_VALUE))) {
        // A block ending where the current group starts would make an empty group, so it is
        // skipped.
        if (denotesBlockNode(endElement.htmlTag, blockElementTags) &&
          endElement.endInclusive != inProgressDisplayGroup.originalStart
        ) {
          // Example: "abcdef" with Paragraph 0..3 closes group 0..3 as transformed 0..4 ("abc"
          // plus marker). It opens the next group at original 3, transformed 4, and the final
          // group becomes 3..6, transformed 4..8.
          insertedCharacterCount += 1
          inProgressDisplayGroup.originalEnd = endElement.endInclusive
          inProgressDisplayGroup.transformedEnd = endElement.endInclusive + insertedCharacterCount
          if (endElement is ListItem) {
            inProgressDisplayGroup.indents = endElement.depth + 1
            inProgressDisplayGroup.prefix = endElement.prefix
          }
          groups.add(inProgressDisplayGroup.build(text))
          inProgressDisplayGroup = DisplayGroup.Builder(
            originalStart = endElement.endInclusive,
            transformedStart = endElement.endInclusive + insertedCharacterCount
          )
        }
        endOrderedElementsCursor += 1
      }
    }

    /**
     * Close the last group if there is still text left for it to cover.
     */
    insertedCharacterCount += 1
    // The count is raised first so the last group also gets its trailing marker. A group may start
    // exactly at the text end. After a block closing at 3 in "abc", originalStart is 3 and
    // transformedStart is 4, which is below 3 + 2, so an empty group holding only a marker is
    // added.
    if (inProgressDisplayGroup.originalStart < textLength ||
      inProgressDisplayGroup.transformedStart < (textLength + insertedCharacterCount)
    ) {
      inProgressDisplayGroup.originalEnd = textLength
      inProgressDisplayGroup.transformedEnd = textLength + insertedCharacterCount
      groups.add(inProgressDisplayGroup.build(text))
    }
    return groups
  }

  /**
   * Represents the start and end indexes of a group of characters. A group is defined as a set
   * of contiguous characters without a block style change that create an area over which a
   * [ParagraphStyle] can be applied. The original start and end indexes keep track of the original
   * indexes of the group based on the original string sent to this state instead of the transformed
   * string and this way we can build display groups and newlines into strings without worrying
   * about editing user input.
   */
  internal data class DisplayGroup(
    override val start: Int,
    override val endInclusive: Int,
    val originalString: String,
    val transformedStart: Int,
    val transformedEnd: Int,
    val transformedString: String,
    val indents: Int,
    val prefix: String
  ) : ClosedRange<Int> {
    /**
     * Original offsets are marker-free with an exclusive end, as substring uses them. Transformed
     * offsets index the stored text.
     */
    val originalStart: Int = start
    val originalEnd: Int = endInclusive

    class Builder(
      var originalStart: Int = 0,
      var transformedStart: Int = 0
    ) {
      var originalEnd: Int = Int.MAX_VALUE
      var transformedEnd: Int = Int.MAX_VALUE
      var indents: Int = 0
      var prefix: String = ""
      /**
       * build must follow setting both ends, since the Int.MAX_VALUE defaults make substring
       * throw. originalString is text[originalStart, originalEnd), and transformedString is that
       * plus exactly one marker.
       */
      fun build(originalString: String) = DisplayGroup(
        originalStart,
        originalEnd,
        originalString.substring(startIndex = originalStart, endIndex = originalEnd),
        transformedStart,
        transformedEnd,
        originalString.substring(startIndex = originalStart, endIndex = originalEnd) + zeroWidthSpace,
        indents,
        prefix
      )
    }
  }
}

/**
 * Remember a new [MarketRichTextState] initialized with [html].
 */
@Composable
fun rememberMarketRichTextState(
  html: String,
  config: RichTextStateConfig =
    MarketContext.marketStylesheet().richTextAreaStyle
      .toConfig()
): MarketRichTextState {
  // The parsed html only affects the state when it is first created or when config changes.
  return rememberMarketRichTextState(
    richText = RichText.fromHtml(html),
    config = config
  )
}

/**
 * Remember a new [MarketRichTextState] with [richText] contents.
 */
@Composable
fun rememberMarketRichTextState(
  richText: RichText,
  config: RichTextStateConfig =
    MarketContext.marketStylesheet().richTextAreaStyle
      .toConfig()
): MarketRichTextState {
  val coroutineScope = rememberCoroutineScope()
  val density = LocalDensity.current
  // Keyed on config only: later changes to richText are ignored, and a new config builds a fresh
  // state that drops any edits.
  val state = remember(config) {
    MarketRichTextState(richText, config, coroutineScope, density)
  }

  // Density is left out of the remember key, so it is pushed on every recomposition to keep the
  // state current.
  state.density = density

  return state
}

@Composable
private fun MarketRichTextAreaStyle.toConfig(): RichTextStateConfig {
  // Remembered so the line height measurement is reused across recompositions.
  val memoizedTextAreaHeight = remember { MemoizedLineHeightCalculator() }
  val bulletIndentSp = richTextStyle.bulletIndent.toComposeSp()
  val linkTextColor = richTextStyle.linkTextColor.toComposeColor()
  val style = textAreaStyle.textFieldStyle.fieldStyle
    .textStyle
    .toComposeTextStyle(color = Color.Black)
  val direction = LocalLayoutDirection.current
  val density = LocalDensity.current
  val fontFamilyResolver = LocalFontFamilyResolver.current

  // Target height of textAreaStyle.lines lines, measured with emptyTextReplacement in this style.
  val targetLineHeight = memoizedTextAreaHeight.getLineHeight(
    textStyle = style,
    layoutDirection = direction,
    density = density,
    resolver = fontFamilyResolver,
    text = emptyTextReplacement,
    maxLines = textAreaStyle.lines
  )

  return RichTextStateConfig(
    bulletIndentSp = bulletIndentSp,
    linkTextColor = linkTextColor,
    fieldHeightPx = targetLineHeight
  )
}
