/*
 * Click listener that runs the onClick callback for a clicked AppCompatImageView.
 */
package com.squareup.noho

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.debounce.DebouncedOnClickListener

internal class NohoRowActionIconClickListener (
  private val onClick: () -> Unit
) : DebouncedOnClickListener() {
  override fun doClick(view: View) {
    // Any other view type throws ClassCastException here, before onClick runs.
    view as AppCompatImageView
    onClick()
  }
}
