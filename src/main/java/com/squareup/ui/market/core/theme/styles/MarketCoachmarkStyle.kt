package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a coachmark: its [width] and most height, the [padding] inside its [background], the
 * space between the header, image, description and footer, and the styles of those parts.
 */
data class MarketCoachmarkStyle(
  val width: DimenModel,
  val maxHeight: DimenModel,
  val padding: FourDimenModel,
  val background: RectangleStyle,
  val verticalContentSpacing: DimenModel,
  val descriptionLabelStyle: MarketLabelStyle,
  val imageStyle: MarketCoachmarkImageStyle,
  val headerStyle: MarketCoachmarkHeaderStyle,
  val footerStyle: MarketCoachmarkFooterStyle
)
