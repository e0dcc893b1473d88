package com.squareup.ui.mosaic.drawables

import android.content.Context
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableRef

/**
 * [DrawableModel] that takes another [DrawableModel] as delegate but overrides
 * its intrinsic [width] and [height].
 */
internal data class IntrinsicSizeDrawableModel(
  val width: DimenModel,
  val height: DimenModel,
  val subModel: DrawableModel,
) : DrawableModel() {
  /**
   * Every call returns a new ref. Being a data class, models with equal sizes and an equal
   * delegate compare equal.
   */
  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
      IntrinsicSizeDrawableRef(context)
}
