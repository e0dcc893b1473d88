package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketIconDropdownButtonStyle(
  val iconButtonStyle: Unit /* TODO */ = Unit,
  val contentSpacing: DimenModel? = null,
  val buttonStyle: MarketIconButtonStyle? = null,
  val menuIconSpacing: DimenModel? = null
)
