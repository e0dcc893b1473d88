package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketCoachmarkStyle(
  val minWidth: DimenModel,
  val maxHeight: DimenModel,
  val contentPadding: FourDimenModel,
  val containerStyle: RectangleStyle,
  val verticalSpacing: DimenModel,
  val bodyTextStyle: MarketLabelStyle,
  val imageStyle: MarketCoachmarkImageStyle,
  val headerStyle: MarketCoachmarkHeaderStyle,
  val footerStyle: MarketCoachmarkFooterStyle
) {
  /** The container behind the content. */
  val background: RectangleStyle get() = containerStyle

  /** The description (body) text. */
  val descriptionLabelStyle: MarketLabelStyle get() = bodyTextStyle

  /** The padding inside the container. */
  val padding: FourDimenModel get() = contentPadding

  /** The space between the header, image, body and footer. */
  val verticalContentSpacing: DimenModel get() = verticalSpacing

  /** The width of the coachmark: its least width, or none. */
  val width: DimenModel get() = minWidth
}
