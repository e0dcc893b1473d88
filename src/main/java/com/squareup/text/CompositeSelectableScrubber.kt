/*
 * Runs the child scrubbers in list order, each taking the previous result, and keeps a usable
 * selection when a child returns a negative one.
 */
package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText

/**
 * Scrubs a [SelectableText], using a sequence of child scrubbers.
 */
class CompositeSelectableScrubber(private val scrubbers: List<SelectableTextScrubber>) :
    SelectableTextScrubber {

  override fun scrub(
    current: SelectableText,
    proposed: SelectableText
  ): SelectableText {
    // Starts from proposed, so an empty list returns proposed unchanged.
    return scrubbers.fold(proposed) { soFar, next ->
      val scrubbed = next.scrub(current, soFar)
      // A negative end falls back to the prior selection, clamped to the new length: prior end 8
      // on 5-character text becomes 5.
      if (scrubbed.selectionStart >= 0 && scrubbed.selectionEnd >= 0) scrubbed
      else scrubbed.run {
        val newLength = text.length
        SelectableText(
            text,
            minOf(soFar.selectionStart, newLength),
            minOf(soFar.selectionEnd, newLength)
        )
      }
    }
  }
}
