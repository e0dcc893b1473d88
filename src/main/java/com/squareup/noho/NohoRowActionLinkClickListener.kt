/*
 * Click listener that runs the onClick callback for a clicked NohoLabel.
 */
package com.squareup.noho

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener

internal class NohoRowActionLinkClickListener (
  private val onClick: () -> Unit
) : DebouncedOnClickListener() {
  override fun doClick(view: View) {
    // A view that is not a NohoLabel throws ClassCastException before onClick.
    view as NohoLabel
    onClick()
  }
}
