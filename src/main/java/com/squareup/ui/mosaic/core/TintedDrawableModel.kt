/*
 * Describes a drawable tinted by a color around one inner drawable collected through add;
 * createDrawableRef supplies a TintedDrawableRef for it.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel

/** A [DrawableModel] that is decorated by a color. */
data class TintedDrawableModel internal constructor(
  var color: ColorModel = FixedColorModel(Color.TRANSPARENT),
  internal var subModel: DrawableModel? = null
) : DrawableModel(), DrawableModelContext {

  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return TintedDrawableRef(context)
  }

  /**
   * Each call overwrites subModel, so only the last drawable added is kept.
   */
  override fun add(model: DrawableModel) {
    subModel = model
  }
}
