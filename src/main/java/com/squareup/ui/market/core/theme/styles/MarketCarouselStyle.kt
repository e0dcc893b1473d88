package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a carousel: how neighbouring pages peek in, whether pages are centered and turn by
 * themselves, the space between pages and the share of the width that pads the content, and the
 * control bar under the pages.
 */
data class MarketCarouselStyle(
  val peekSetting: Carousel.PeekSetting,
  val centerAlignedSetting: Carousel.CenterAlignedSetting,
  val autoplaySetting: Carousel.AutoplaySetting,
  val contentPageSpacing: DimenModel,
  val horizontalContentPaddingFraction: Float,
  val controlBarStyle: MarketCarouselControlBarStyle,
)

/**
 * Style of a carousel's control bar: whether it shows the paging indicator and the back and next
 * buttons, and their styles, and the vertical padding around it.
 */
data class MarketCarouselControlBarStyle(
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting,
  val controlButtonsSetting: Carousel.ControlButtonsSetting,
  val controlButtonsStyle: MarketIconButtonStyle,
  val pagingIndicatorStyle: MarketPageIndicatorStyle,
  val controlBarVerticalPadding: DimenModel,
)

/**
 * Style of a page indicator: one [width]-wide bar per page, [fill] and [height] for the other
 * pages, [fillSelected] and [heightSelected] for the current one, [spacing] around each.
 */
data class MarketPageIndicatorStyle(
  val fill: MarketColor,
  val fillSelected: MarketColor,
  val height: DimenModel,
  val heightSelected: DimenModel,
  val width: DimenModel,
  val spacing: DimenModel,
)
