/*
 * Builds a rectangle drawable model from a RectangleStyle: fill and border colors become color
 * models, the stroke uses the default border width, and the corner radius is the shape's size.
 */
package com.squareup.ui.market.ui.extensions

import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun RectangleStyle.toDrawableModel(): DrawableModel {
  return DrawableModels.drawable {
    rectangle(
        color = color.toColorModel(),
        strokeColor = borderColor.toColorModel(),
        strokeWidth = defaultBorderWidth,
        cornerRadius = shape.size
    )
  }
}
