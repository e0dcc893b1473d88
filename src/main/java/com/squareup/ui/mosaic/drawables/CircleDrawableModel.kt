/*
 * Describes a circle drawable whose width and height both come from a single size, together with a
 * fill color, a stroke width and a stroke color, and creates a CircleDrawableRef for it. Two
 * builder functions add such a model to a DrawableModelContext: one takes arguments and the other
 * takes a configuring block.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef

public data class CircleDrawableModel(
  var size: DimenModel? = null,
  var color: ColorModel = FixedColorModel(0),
  var strokeWidth: DimenModel = 0.mpx,
  var strokeColor: ColorModel = FixedColorModel(0)
) : ShapeDrawableModel() {

  /**
   * Width and height share size, so a null size leaves both of them unset.
   */
  override val width: DimenModel?
    get() = size

  override val height: DimenModel?
    get() = size

  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return CircleDrawableRef(context)
  }
}

/**
 * Adds a [CircleDrawableModel] to this [DrawableModelContext].
 */
fun DrawableModelContext.circle(
    size: DimenModel? = null,
    color: ColorModel = FixedColorModel(Color.TRANSPARENT),
    strokeWidth: DimenModel = 0.mpx,
    strokeColor: ColorModel = FixedColorModel(Color.TRANSPARENT)
) {
    add(
        CircleDrawableModel(
            size = size,
            color = color,
            strokeWidth = strokeWidth,
            strokeColor = strokeColor
        )
    )
}

/**
 * Adds a new [CircleDrawableModel] to this [DrawableModelContext], calling [block] to set its properties.
 */
fun DrawableModelContext.circle(block: CircleDrawableModel.() -> Unit) {
    // The model starts from the data-class defaults, with fill and stroke color 0 and stroke width
    // 0, before block runs.
    add(CircleDrawableModel().apply(block))
}
