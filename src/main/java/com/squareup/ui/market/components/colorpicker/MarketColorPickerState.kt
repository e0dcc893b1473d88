package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.graphics.toComposeColor

/** Color picker state that operates on the [EditedColor]. */
class MarketColorPickerState(initialColor: MarketColor? = null) : ColorPickerState<EditedColor>() {
  /**
   * Target and current start from the same color but hold separate states, so each can change
   * alone; null means nothing is selected.
   */
  private val targetDelegate = mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })
  private val currentDelegate = mutableStateOf<EditedColor?>(initialColor?.let { EditedColor.RGB(it.toComposeColor()) })

  override var target: EditedColor? by targetDelegate
  override var current: EditedColor? by currentDelegate

  fun updateColor(color: MarketColor?) {
    commit(color?.let { EditedColor.RGB(it) })
  }

  fun getTarget(): EditedColor? = target

  fun getCurrent(): EditedColor? = current
}
