package com.squareup.ui.mosaic.drawables

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel

/**
 * A drawn shape; when both [width] and [height] are set, they are its intrinsic size (see
 * [ShapeDrawableRef]).
 */
abstract class ShapeDrawableModel : DrawableModel() {
  abstract val width: DimenModel?
  abstract val height: DimenModel?
}
