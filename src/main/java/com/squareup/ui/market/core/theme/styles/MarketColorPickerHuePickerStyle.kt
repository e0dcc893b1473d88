/*
 * The hue picker strip: corner radius, cursor padding, height, a default hue as a float, and a
 * persistent list of spectrum colors.
 */
package com.squareup.ui.market.core.theme.styles

import kotlinx.collections.immutable.PersistentList

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerHuePickerStyle(
  val cornerRadius: DimenModel,
  val cursorPadding: DimenModel,
  val height: DimenModel,
  val defaultHue: Float,
  val spectrumColors: PersistentList<MarketColor>
)
