package com.squareup.ui.mosaic.drawables

import android.content.Context
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableRef

public data class CircleDrawableModel(
  var size: DimenModel? = null,
  var color: ColorModel = FixedColorModel(0),
  var strokeWidth: DimenModel = 0.mpx,
  var strokeColor: ColorModel = FixedColorModel(0)
) : ShapeDrawableModel() {

  /**
   * Width and height both come from size, so the circle's box is square. A null size leaves both
   * null.
   */
  override val width: DimenModel?
    get() = size

  override val height: DimenModel?
    get() = size

  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return CircleDrawableRef(context)
  }
}
