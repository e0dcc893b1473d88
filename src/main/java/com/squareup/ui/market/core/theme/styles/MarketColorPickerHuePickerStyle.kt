package com.squareup.ui.market.core.theme.styles

import kotlinx.collections.immutable.PersistentList

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerHuePickerStyle(
  val innerRadius: DimenModel,
  val outerRadius: DimenModel,
  val maxWidth: DimenModel,
  val initialHue: Float,
  val hueColors: PersistentList<MarketColor>
)
