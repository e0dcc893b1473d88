/*
 * Builds a single catalog preview for MarketCarousel, made of captioned carousels grouped into a
 * Defaults section and a Components section. Every entry draws each page as a full-size Box
 * colored by page index (0 yellow, 1 red, 2 green, anything else blue), so page changes are
 * visible without real content. Between entries, the code changes the peek mode, the paging
 * indicator, the center alignment and the autoplay setting of the carousel style. It also changes
 * the pager's initial page and page count, the first and last page paddings, the height mode and
 * the animation flag. Each entry remembers its own PagerState, so no two carousels share a page
 * position.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): the MarketCarousel catalog preview, moved here
// unchanged from MarketCarousel.kt. It is written against a preview API that exists nowhere
// (MarketPreviewWrapper(previewWrappers = …), ComponentCatalog / Section, Spacer(Dp),
// marketTypography()); the carousel itself compiles without it.

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.market.components.core.MarketCarouselId
import com.squareup.ui.market.core.components.defaults.CarouselDefaults
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.theme.CarouselStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCarouselControlBarStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.placed
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.utils.compose.OneShotEffect
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch

/**
 * This preview is 360.dp wide. Most entries call the overload that takes isAnimationOff directly,
 * so they skip the full-bleed container.
 */
@Preview(name = "MarketCarousel", widthDp = 360, heightDp = 1300)
@Composable
fun MarketCarouselPreview() {
    // previewWrappers takes an array; here it holds one element, previewMarketThemes(), the same
    // call that the other previews in this package pass straight to MarketPreviewWrapper.
    MarketPreviewWrapper(
        previewWrappers = arrayOf(previewMarketThemes())
    ) {
        // The catalog has two sections. Defaults holds two carousels that differ only in peek
        // mode. Components holds seventeen entries that each change one or two settings against a
        // shared baseline.
        ComponentCatalog(title = "MarketCarousel") {
            // Both entries here keep the paging indicator OFF and the control buttons ON. They are
            // the only entries in the catalog with the indicator OFF.
            Section(title = "Defaults") {
                Spacer(16.dp)
                // Each entry comes after a Text caption that names what it shows, so when the
                // style arguments below change, the caption should change with them.
                Text(text = "Default with no peek")
                // NO_PEEK is set explicitly here. Components entries that pass no peekSetting get
                // whatever carouselStyle uses by default, which need not be NO_PEEK.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.NO_PEEK,
                        // change control button to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.OFF
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    // The content lambda receives the page index as it. The Box fills the page
                    // slot, and only its color tells one page from another.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    // With rememberPagerState { 4 } the indexes run from 0 to 3,
                                    // so index 3 falls to the else branch and is drawn blue.
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Default with peek")
                // Passing the device width gives the same width as leaving screenWidth null. This
                // entry goes through the full-bleed overload and reads the animation setting from
                // the context.
                val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
                // The style differs from the first entry only by PEEK in place of NO_PEEK, so the
                // two entries show peek against no peek with the same four pages and height.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.OFF
                    ),
                    screenWidth = screenWidthDp,
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }
            }

            // Every entry in this section turns the paging indicator ON and keeps the control
            // buttons ON. Each entry then varies pages, padding, peek, alignment, autoplay or
            // height on top of that.
            Section(title = "Components") {
                Spacer(16.dp)
                Text(text = "Controls and paging")
                // This is the section's baseline. It passes no peekSetting and no paddings, and it
                // has four pages starting at page 0. Later entries are easiest to read as changes
                // from this one.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls only with one page")
                // The style is the same as the previous entry, but rememberPagerState { 1 } gives
                // a single page, index 0, which matches the caption about controls with one page.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 1 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    // With one page, only this branch is ever drawn, so the whole
                                    // carousel shows yellow.
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with peek")
                // This adds PEEK to the baseline and keeps four pages starting at page 0, with no
                // paddings.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with peek: First screen")
                // rememberPagerState { 2 } gives two pages, 0 (yellow) and 1 (red), starting at
                // page 0. The empty Modifier is passed explicitly as the modifier.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 2 },
                    modifier = Modifier
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    // With two pages, only the yellow and red branches are drawn.
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with peek: Last screen")
                // The first argument of rememberPagerState is the initial page and the lambda
                // gives the page count. This entry differs from the one above only in that initial
                // page, which is set equal to the page count.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState(2) { 2 },
                    modifier = Modifier
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with margins: First screen")
                // With no peekSetting, this entry shows firstPageStartPadding on its own, at
                // 16.dp. lastPageEndPadding is left at its default.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 },
                    firstPageStartPadding = 16.dp,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with margins: Last screen")
                // This mirrors the entry above: the initial page equals the 4-page count, and only
                // lastPageEndPadding is set, to 16.dp.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState(4) { 4 },
                    lastPageEndPadding = 16.dp,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with margins: Middle screen")
                // Initial page 2 of pages 0 to 3 is neither the first nor the last page, and both
                // paddings are 16.dp, so this combines the two entries above.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState(2) { 4 },
                    firstPageStartPadding = 16.dp,
                    lastPageEndPadding = 16.dp
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }


                Spacer(32.dp)
                Text(text = "Controls and paging with margins: First screen: Non Animated")
                // This repeats the first-screen margins entry with isAnimationOff = true. It also
                // adds PEEK, so the three non-animated entries differ from the three animated ones
                // in peek mode as well as in animation.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = true,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        peekSetting = Carousel.PeekSetting.PEEK,
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 },
                    firstPageStartPadding = 16.dp,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with margins: Last screen: Non Animated")
                // The arguments are those of the animated last-screen entry plus PEEK.
                // isAnimationOff = true comes last, which has no effect because every argument is
                // named.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        peekSetting = Carousel.PeekSetting.PEEK,
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState(4) { 4 },
                    lastPageEndPadding = 16.dp,
                    isAnimationOff = true
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with margins: Middle screen: Non Animated")
                // This is the non-animated counterpart of the middle-screen entry: initial page 2
                // of 4, both paddings at 16.dp, and PEEK added.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState(2) { 4 },
                    isAnimationOff = true,
                    firstPageStartPadding = 16.dp,
                    lastPageEndPadding = 16.dp
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with scale peek")
                // SCALE_PEEK is the only change from the section baseline. Pages, paddings and the
                // animation flag match, so any difference on screen comes from the peek style.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.SCALE_PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Controls and paging with scale peek: Non Animated")
                // This is the same scale-peek entry with isAnimationOff = true, for comparing
                // paging with and without animation under SCALE_PEEK.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = true,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        peekSetting = Carousel.PeekSetting.SCALE_PEEK,
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Non center-aligned paging indicator")
                // Setting centerAlignedSetting to OFF is the only change from the baseline. This
                // entry and the next two are the only entries that set centerAlignedSetting at
                // all.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                        centerAlignedSetting = Carousel.CenterAlignedSetting.OFF
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "Non center-aligned paging indicator: with padding")
                // This adds both 16.dp paddings to the non-center-aligned entry and keeps four
                // pages starting at page 0.
                MarketCarousel(
                    height = CarouselHeight.Fixed(100.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                        centerAlignedSetting = Carousel.CenterAlignedSetting.OFF
                    ),
                    firstPageStartPadding = 16.dp,
                    lastPageEndPadding = 16.dp,
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }

                Spacer(32.dp)
                Text(text = "autoplay forward and backwards setting")
                // This is the only entry with autoplay. autoplay reads On(2.seconds), waits 2
                // seconds, then animates to (currentPage + 1) % pageCount. With four pages the
                // order is 0, 1, 2, 3 and back to 0, since (3 + 1) % 4 = 0. rememberPagerState(0)
                // passes Compose's default initial page explicitly, and the height is 120.dp where
                // the other fixed entries use 100.dp.
                MarketCarousel(
                    height = CarouselHeight.Fixed(120.dp),
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        // change control buttons to enable back and forth
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                        centerAlignedSetting = Carousel.CenterAlignedSetting.OFF,
                        autoplaySetting = Carousel.AutoplaySetting.On(2.seconds)
                    ),
                    pagerState = rememberPagerState(0) { 4 }
                ) {
                    // Unlike the other entries, the page Box also draws a 5.dp black border and
                    // holds a centered column, so each page shows its number as well as its color.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            ).border(5.dp, color = Color.Black)
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            // This shows "Page 0" through "Page 3" from the same index that picks
                            // the background color, so the text and the color always name the same
                            // page.
                            Text(
                                text = "Page $it",
                                style = marketTypography().headline1,
                                color = Color.Black
                            )
                        }
                    }
                }

                Spacer(32.dp)
                Text(text = "Fill height carousel")
                // This is the only entry that does not use CarouselHeight.Fixed. It passes
                // CarouselHeight.Fill, with four pages and a style that sets only the control
                // buttons and paging indicator to ON.
                MarketCarousel(
                    height = CarouselHeight.Fill,
                    isAnimationOff = false,
                    style = MarketContext.marketStylesheet().carouselStyle(
                        controlButtonsSetting = Carousel.ControlButtonsSetting.ON,
                        pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON,
                    ),
                    pagerState = rememberPagerState { 4 }
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                when (it) {
                                    0 -> Color.Yellow
                                    1 -> Color.Red
                                    2 -> Color.Green
                                    else -> Color.Blue
                                }
                            )
                    )
                }
            }
        }
    }
}
