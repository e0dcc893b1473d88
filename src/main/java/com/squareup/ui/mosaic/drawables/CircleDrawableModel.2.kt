package com.squareup.ui.mosaic.drawables

import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.mpx
import com.squareup.ui.mosaic.core.DrawableModelContext

/**
 * Adds a [CircleDrawableModel] to this [DrawableModelContext].
 */
fun DrawableModelContext.circle(
    size: DimenModel? = null,
    color: ColorModel = FixedColorModel(Color.TRANSPARENT),
    strokeWidth: DimenModel = 0.mpx,
    strokeColor: ColorModel = FixedColorModel(Color.TRANSPARENT)
) {
    // With these defaults the fill and stroke are transparent and the stroke width is zero, so
    // nothing shows until a color is set.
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
    // Block properties apply to a fresh model before it is added.
    add(CircleDrawableModel().apply(block))
}
