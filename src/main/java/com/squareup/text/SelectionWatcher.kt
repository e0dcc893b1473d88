package com.squareup.text

/** Told when the selection of a [HasSelectableText] view changes. */
interface SelectionWatcher {
  fun onSelectionChanged(selectionStart: Int, selectionEnd: Int)
}
