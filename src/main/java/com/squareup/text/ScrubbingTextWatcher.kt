package com.squareup.text

import android.text.Editable
import android.text.TextWatcher
import com.squareup.text.SelectableTextScrubber.SelectableText
import com.squareup.util.Characters
import kotlin.math.min

/**
 * Converts a [SelectableTextScrubber] into a [TextWatcher] and only replaces the field's text when
 * the scrubbed text actually differs from the field's current text. This serves two purposes:
 *
 *  * Preserves the cursor position when the scrubber does nothing.
 *  * Optionally tells the input method to restart when the scrubbed text is applied, resetting its
 *  internal state in case the scrubbed text no-longer matches what it thinks is in the field.
 */
open class ScrubbingTextWatcher @JvmOverloads constructor(
  scrubber: SelectableTextScrubber,
  private val view: HasSelectableText
) : TextWatcher, SelectionWatcher {
  /**
   * Plain scrubbers are wrapped so every entry in the list shares one interface.
   */
  constructor(scrubber: Scrubber, view: HasSelectableText) : this(ScrubberBridge(scrubber), view)
  constructor(insertingScrubber: InsertingScrubber, view: HasSelectableText) : this(
      InsertingScrubberBridge(insertingScrubber),
      view
  )

  var onScrubbingComplete: ((String) -> Unit)? = null

  /**
   * The list of scrubbers - one for the single scrubber passed to the constructor, and any other
   * scrubbers added by calling [addScrubber].
   */
  private val scrubbers = ArrayList<SelectableTextScrubber>()

  /** The current text scrubbed by the current list of scrubbers. */
  private var current = SelectableText("")

  /**
   * When true, [scrub] calls [HasSelectableText.postRestartInput] on the decorated view after
   * applying text changes.
   */
  var restartImeAfterScrubChange = true

  /** If set, cursor will be set to end of digits when [scrub] is called */
  var enforceCursorAtEndOfDigits = false

  init {
    scrubbers.add(scrubber)
  }

  /**
   * Attaches the given [scrubber] to this scrubbing text watcher so it's run against the
   * field's text whenever it changes. To detach scrubbers use [clearAddedScrubbers].
   */
  fun addScrubber(scrubber: SelectableTextScrubber): Boolean = scrubbers.add(scrubber)
  fun addScrubber(scrubber: Scrubber): Boolean = addScrubber(ScrubberBridge(scrubber))

  /**
   * Detaches all scrubbers previously attached with [addScrubber] from this scrubbing text
   * watcher. The original scrubber passed to the constructor will not be detached; this method can
   * effectively be used at any time to reset the scrubbers to their state right after construction.
   */
  fun clearAddedScrubbers() {
    // Index 0 holds the constructor's scrubber, so it is never removed and the list always has at
    // least one entry.
    scrubbers.subList(1, scrubbers.size).clear()
  }

  /** Prevents re-entrancy when [scrub] needs to modify the contents of the editable. */
  private var formatting = false

  override
  fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

  override
  fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

  override
  fun afterTextChanged(s: Editable) = scrub(s)

  override fun onSelectionChanged(
    selectionStart: Int,
    selectionEnd: Int
  ) {
    // Selection moves also rescrub, since selection-aware scrubbers may react to them; the view's
    // text must be non-null here.
    scrub(view.text!!)
  }

  private fun scrub(s: Editable) {
    // Replacing the editable below fires afterTextChanged again; this flag makes that nested call
    // return at once.
    if (formatting) return
    formatting = true

    try {
      // Run each scrubber in order, keeping track if we've ever seen a scrubber that responds
      // to changes in selection.
      var selectionAware = false
      var proposed = SelectableText(s.toString(), view.selectionStart, view.selectionEnd)
      for (scrubber in scrubbers) {
        // Each scrubber gets the last applied result plus the output of the scrubber before it.
        val scrubbed = scrubber.scrub(current, proposed)
        // Allow scrubbers to not care about the selection and just return a SelectableText with -1
        // indices.
        if (scrubbed.selectionStart < 0 || scrubbed.selectionEnd < 0) {
          val length = scrubbed.text.length
          proposed = SelectableText(
              scrubbed.text,
              min(proposed.selectionStart, length),
              min(proposed.selectionEnd, length)
          )
        } else {
          selectionAware = true
          proposed = scrubbed
        }
      }
      // Saved before the text is applied, so the next pass compares against this result.
      current = proposed

      // Don't touch the text if no actual changes were made.
      if (s.toString() != current.text) {
        // Replace the existing text rather than calling view.setText so the editable spans are not
        // re-added.
        s.replace(0, s.length, current.text)

        // The input method may still hold the old text, so it is restarted to pick up the
        // replacement.
        if (restartImeAfterScrubChange) {
          view.postRestartInput()
        }
      }

      // Restore the selection if it changed, but only do it for scrubbers that indicated they
      // handled selection.
      current = SelectableText(
          view.text.toString(),
          min(current.selectionStart, view.text.length),
          min(current.selectionEnd, view.text.length)
      )
      // The selection is only reapplied when some scrubber returned real indices; otherwise the
      // view keeps its own selection.
      if (selectionAware &&
          (current.selectionStart != view.selectionStart || current.selectionEnd != view.selectionEnd)
      ) {
        view.setSelection(current.selectionStart, current.selectionEnd)
      }

      // This runs after the selection step, so it overrides any selection restored above.
      maybeSetCursorToEndOfDigits()
    } finally {
      formatting = false
    }
    // Called after the flag is cleared, so a listener that edits the field starts a fresh scrub;
    // it is skipped if scrubbing threw.
    onScrubbingComplete?.invoke(current.text)
  }

  private fun maybeSetCursorToEndOfDigits() {
    if (enforceCursorAtEndOfDigits) {
      var lastIndexOfDigit = current.text.length
      // Walk back past trailing non-digits; for example, "12.50 %" puts the cursor at 5, just
      // after the last 0.
      while (lastIndexOfDigit > 0 && !Characters.isLatinDigit(current.text[lastIndexOfDigit - 1])) {
        lastIndexOfDigit--
      }
      // With no digits at all, the selection is left as it is.
      if (lastIndexOfDigit > 0) {
        view.setSelection(lastIndexOfDigit, lastIndexOfDigit)
      }
    }
  }
}
