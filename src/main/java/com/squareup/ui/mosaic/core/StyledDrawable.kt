package com.squareup.ui.mosaic.core

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Android never assigns resource ID 0, so it stands for "no resource".
 */
internal const val NO_DRAWABLE = 0

/** Adds a styled drawable resource to this context. */
fun DrawableModelContext.styled(
  @DrawableRes drawableId: Int,
  @StyleRes styleId: Int
) {
  add(StyledDrawableModel(drawableId, styleId))
}
