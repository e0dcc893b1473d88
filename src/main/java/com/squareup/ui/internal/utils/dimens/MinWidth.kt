package com.squareup.ui.internal.utils.dimens

import android.widget.TextView

/**
 * Makes this view at least [minWidth] pixels wide: both the text view's own minimum width and the
 * view's minimum width are set to it.
 */
fun TextView.requireMinWidth(minWidth: Int) {
  this.minWidth = minWidth
  minimumWidth = minWidth
}
