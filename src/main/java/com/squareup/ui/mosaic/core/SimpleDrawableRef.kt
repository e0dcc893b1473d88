/*
 * Creates each simple model's drawable by loading its resource id through the held context.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Loads the drawable resource of a [SimpleDrawableModel]. */
internal class SimpleDrawableRef(
  private val context: Context
) : ImmutableDrawableRef<SimpleDrawableModel, Drawable>() {
  /**
   * Fails when the lookup returns null.
   */
  override fun createDrawable(model: SimpleDrawableModel): Drawable =
    ContextCompat.getDrawable(context, model.resId)!!
}
