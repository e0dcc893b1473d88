package com.squareup.ui.mosaic.core

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/** A [DrawableModel] for a drawable resource styled with [styleId]. */
data class StyledDrawableModel(
  @DrawableRes var drawableId: Int = NO_DRAWABLE,
  @StyleRes var styleId: Int = NO_DRAWABLE
) : DrawableModel() {

  /**
   * Each call makes a new ref; unset IDs stay at NO_DRAWABLE.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return StyledDrawableRef(context)
  }
}
