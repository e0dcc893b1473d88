package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/** Loads the drawable of a [StyledDrawableModel] under the context's theme with its style applied. */
internal class StyledDrawableRef(
  private val context: Context
) : ImmutableDrawableRef<StyledDrawableModel, Drawable>() {
  override fun createDrawable(model: StyledDrawableModel): Drawable {
    val theme = context.resources.newTheme().apply {
      setTo(context.theme)
      if (model.styleId != NO_DRAWABLE) applyStyle(model.styleId, true)
    }
    return ResourcesCompat.getDrawable(context.resources, model.drawableId, theme)!!
  }
}
