/*
 * Holds mutable settings for a rectangle drawable. By default the fill and stroke are transparent
 * and the corner radius is zero, and a null stroke width means no stroke is drawn.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableRef

data class RectangleDrawableModel(
  override var width: DimenModel? = null,
  override var height: DimenModel? = null,
  var color: ColorModel = FixedColorModel(Color.TRANSPARENT),
  var strokeWidth: DimenModel? = null,
  var strokeColor: ColorModel = FixedColorModel(Color.TRANSPARENT),
  var cornerRadius: DimenModel = 0.mpx,
) : ShapeDrawableModel() {

  /**
   * Each call returns a new ref, which turns this model into a GradientDrawable.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return RectangleDrawableRef(context)
  }
}
