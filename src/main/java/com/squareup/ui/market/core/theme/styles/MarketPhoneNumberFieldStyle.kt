package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketPhoneNumberFieldStyle(
  val background: MarketFieldStyle,
  val fieldPadding: DimenModel,
  val spacing: DimenModel,
  val textFieldPadding: DimenModel,
  val menuButtonStyle: MarketStateColors,
  val text: MarketStateColors,
  val width: DimenModel
) {
  data class BackgroundStyle(
    val normal: Unit /* TODO */,
    val focused: Unit /* TODO */
  )
}
