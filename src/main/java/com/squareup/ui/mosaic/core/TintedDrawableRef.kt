package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Creates the sub drawable of a [TintedDrawableModel] and tints it with the model's color. */
internal class TintedDrawableRef(
  private val context: Context
) : ImmutableDrawableRef<TintedDrawableModel, Drawable>() {
  override fun createDrawable(model: TintedDrawableModel): Drawable {
    val sub = model.subModel!!.toDrawableRef(context).drawable.mutate()
    return DrawableCompat.wrap(sub).also {
      DrawableCompat.setTintList(it, model.color.toColorStateList(context))
    }
  }
}
