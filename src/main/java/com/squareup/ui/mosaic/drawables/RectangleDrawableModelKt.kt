/*
 * Adds rectangle models to a DrawableModelContext, either from named arguments or from a block
 * that configures a default model.
 */
@file:JvmName("RectangleDrawableModelKt")

package com.squareup.ui.mosaic.drawables

import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModelContext

fun DrawableModelContext.rectangle(
  width: DimenModel? = null,
  height: DimenModel? = null,
  color: ColorModel = FixedColorModel(Color.TRANSPARENT),
  strokeWidth: DimenModel = 0.mpx,
  strokeColor: ColorModel = FixedColorModel(Color.TRANSPARENT),
  cornerRadius: DimenModel = 0.mpx,
) {
  add(RectangleDrawableModel(width, height, color, strokeWidth, strokeColor, cornerRadius))
}

inline fun DrawableModelContext.rectangle(block: RectangleDrawableModel.() -> Unit) {
  // DrawableModel DSL syntax
  val model = RectangleDrawableModel()
  // The block runs before add, so the context receives the model fully configured.
  block(model)
  add(model)
}
