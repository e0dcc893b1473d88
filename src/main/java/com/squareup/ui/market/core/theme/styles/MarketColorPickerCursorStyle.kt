package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerCursorStyle(
  val cursorColor: MarketColor,
  val cursorBorderWidth: DimenModel,
  val cursorStrokeColor: MarketColor,
  val cursorStrokeBorderWidth: DimenModel,
  val spectrumOffset: DimenModel,
  val cursorSizeOverride: DimenModel
)
