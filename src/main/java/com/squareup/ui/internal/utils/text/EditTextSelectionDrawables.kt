package com.squareup.ui.internal.utils.text

import android.graphics.drawable.Drawable

/**
 * The drawables an edit text uses for its cursor and selection handles.
 */
internal data class EditTextSelectionDrawables(
  val textCursorDrawable: Drawable?,
  val selectHandleDrawable: Drawable?,
  val leftSelectHandleDrawable: Drawable?,
  val rightSelectHandleDrawable: Drawable?
)
