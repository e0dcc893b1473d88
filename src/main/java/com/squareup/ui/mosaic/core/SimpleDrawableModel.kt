package com.squareup.ui.mosaic.core

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Simple drawable model backed by a resource id.
 */
internal data class SimpleDrawableModel(
  @param:DrawableRes var resId: Int = 0,
) : DrawableModel() {
  /**
   * Builds the ref from the context alone; resId is not passed in here.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
      SimpleDrawableRef(context)
}
