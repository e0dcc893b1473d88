package com.squareup.ui.mosaic.core

import com.squareup.ui.model.resources.ColorModel

/** Adds a tinted drawable to this context. */
fun DrawableModelContext.tinted(
  color: ColorModel,
  block: DrawableModelContext.() -> Unit
) {
  // The block runs before add, so the tinted model is added with its sub-model already set.
  add(TintedDrawableModel(color = color).apply(block))
}
