/*
 * Adds a DrawableModels.TRANSPARENT property whose getter builds, on every read, a rectangle
 * drawable model filled with a fully transparent fixed color.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.Color
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle

val DrawableModels.TRANSPARENT: DrawableModel
  get() {
    return drawable {
      rectangle {
        color = FixedColorModel(Color.TRANSPARENT)
      }
    }
  }
