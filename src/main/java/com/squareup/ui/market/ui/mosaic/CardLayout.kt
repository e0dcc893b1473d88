/*
 * A FrameLayout that can be checked; whenever the checked flag changes, its drawable state is
 * rebuilt so state-based backgrounds can show the checked look.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.Checkable
import android.widget.FrameLayout

import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED

/**
 * A checkable [FrameLayout] that adds the checked drawable state.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal class CardLayout(context: Context) : FrameLayout(context), Checkable {

  private var _checked: Boolean = false

  override fun isChecked(): Boolean = _checked
  override fun toggle() = setChecked(!isChecked)
  override fun setChecked(checked: Boolean) {
    // Refreshing makes onCreateDrawableState run again, so drawables pick up the new flag.
    this._checked = checked
    refreshDrawableState()
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved so the checked state can be merged in.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) mergeDrawableStates(drawableState, STATES_CHECKED)
    return drawableState
  }
}
