/*
 * By default a carousel shows paging dots and control buttons. Its neighbouring pages don't peek,
 * its pages align to the start, and it turns pages only when the user does.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Carousel

/** The defaults of a carousel. */
object CarouselDefaults {
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON
  val controlButtonsSetting: Carousel.ControlButtonsSetting = Carousel.ControlButtonsSetting.ON
  val peekSetting: Carousel.PeekSetting = Carousel.PeekSetting.NO_PEEK
  val centerAlignedSetting: Carousel.CenterAlignedSetting = Carousel.CenterAlignedSetting.OFF
  val autoplaySetting: Carousel.AutoplaySetting = Carousel.AutoplaySetting.Off
}
