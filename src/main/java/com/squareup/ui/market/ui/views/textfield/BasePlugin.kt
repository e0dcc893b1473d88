package com.squareup.ui.market.ui.views.textfield

import android.graphics.Canvas

/**
 * A plugin of a [TextField]: it is attached to one field at a time, hears of its focus changes and
 * draws on its canvas.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class BasePlugin {
  /** The field this plugin is attached to, or null while detached. */
  var textField: TextField? = null
    private set

  open fun attach(textField: TextField) {
    this.textField = textField
  }

  open fun detach(textField: TextField) {
    this.textField = null
  }

  /** Called when the attached field gains or loses focus. */
  open fun focusChanged() = Unit

  abstract fun onDraw(canvas: Canvas)
}
