package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import kotlinx.coroutines.delay

/**
 * Turns the carousel's pages by themselves while [style]'s autoplay is on: every interval of
 * [Carousel.AutoplaySetting.On] it animates to the next page, and from the last page back to the
 * first. Runs until the calling job is cancelled (a press, or autoplay or animations turned off).
 */
internal suspend fun autoplay(style: MarketCarouselStyle, pagerState: PagerState) {
  val setting = style.autoplaySetting as? Carousel.AutoplaySetting.On ?: return
  while (true) {
    delay(setting.interval)
    if (pagerState.pageCount == 0) continue
    pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
  }
}
