/*
 * Lays out a horizontally paged carousel with optional peeking neighbour pages, optional page
 * scaling, autoplay, back/next buttons and a paging indicator. The outer MarketCarousel reads the
 * system animation-off flag once and places the inner MarketCarousel in a full-bleed container.
 * That container measures the carousel at a target or screen width, whatever width the parent
 * offers. The inner carousel keeps its measured width and a pressed flag as state. It feeds the
 * width into calculateCarouselPaddings for the pager's content padding and page spacing, and the
 * pressed flag turns autoplay off while the carousel is held. In scaled-peek mode, getBoxModifier
 * shrinks each page by its distance from the current scroll position, and the page spacing is
 * reduced to make up for the room that shrinking frees.
 */
package com.squareup.ui.market.components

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
 * Entry point that works out the animation-off flag and then forwards every other argument
 * unchanged to the inner MarketCarousel, wrapped in MarketCarouselFullBleedContainer so the
 * carousel is measured at screenWidth, or at the device screen width when that is null.
 */
@Composable
fun MarketCarousel(
    height: CarouselHeight,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    firstPageStartPadding: Dp = 0.dp,
    lastPageEndPadding: Dp = 0.dp,
    // Width the carousel is laid out at; the device screen width when null.
    screenWidth: Dp? = null,
    style: MarketCarouselStyle = MarketContext.marketStylesheet().carouselStyle(),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    val context = LocalContext.current
    // Starts as false, so the first frames behave as if animations are on, with scaling and
    // autoplay active, until the one-shot effect has read the real value.
    var isAnimationOffState by remember { mutableStateOf(false) }

    // The block is remembered per context, so a new context gives a new lambda that sets the state
    // again.
    OneShotEffect(
        context,
        block = remember(context) {
            {
                isAnimationOffState = context.isAnimationOff()
            }
        }
    )

    MarketCarouselFullBleedContainer(
        targetScreenWidth = screenWidth
    ) {
        MarketCarousel(
            height = height,
            pagerState = pagerState,
            modifier = modifier,
            firstPageStartPadding = firstPageStartPadding,
            lastPageEndPadding = lastPageEndPadding,
            isAnimationOff = isAnimationOffState,
            style = style,
            content = content
        )
    }
}

/**
 * Bundles the five settings into one CarouselStyleInputs value and looks the style up from the
 * stylesheet's carouselStyle with it; any setting left out falls back to its CarouselDefaults
 * value.
 */
fun MarketStylesheet.carouselStyle(
    pagingIndicatorSetting: Carousel.PagingIndicatorSetting = CarouselDefaults.pagingIndicatorSetting,
    controlButtonsSetting: Carousel.ControlButtonsSetting = CarouselDefaults.controlButtonsSetting,
    peekSetting: Carousel.PeekSetting = CarouselDefaults.peekSetting,
    centerAlignedSetting: Carousel.CenterAlignedSetting = CarouselDefaults.centerAlignedSetting,
    autoplaySetting: Carousel.AutoplaySetting = CarouselDefaults.autoplaySetting,
): MarketCarouselStyle = carouselStyle.get(
    CarouselStyleInputs(
        peekSetting = peekSetting,
        pagingIndicatorSetting = pagingIndicatorSetting,
        controlButtonsSetting = controlButtonsSetting,
        centerAlignedSetting = centerAlignedSetting,
        autoplaySetting = autoplaySetting
    )
)

/**
 * Carousel laid out within the width given by its parent, with an optional control bar
 * of back/next buttons and a paging indicator.
 */
@Composable
fun MarketCarousel(
    height: CarouselHeight,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    firstPageStartPadding: Dp = 0.dp,
    lastPageEndPadding: Dp = 0.dp,
    isAnimationOff: Boolean = false,
    style: MarketCarouselStyle = MarketContext.marketStylesheet().carouselStyle(),
    content: @Composable (PagerScope.(page: Int) -> Unit),
) {
    // Scope tied to this composition; the autoplay job and the back/next scroll animations run in
    // it, so they stop when the carousel leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Stays 0 dp until the first onSizeChanged callback, so peek paddings computed from it are 0
    // on the first frame and then jump to their real value.
    val carouselWidth = remember { mutableStateOf(0.dp) }
    val carouselPressed = remember { mutableStateOf(false) }

    // LaunchedEffect keyed on Unit runs once each time this branch enters the composition; it
    // jumps to the middle page by integer division, for example page 2 of 5 or page 2 of 4.
    if (style.centerAlignedSetting.isOn) {
        LaunchedEffect(Unit) {
            pagerState.scrollToPage(pagerState.pageCount / 2)
        }
    }

    // autoplay only runs while animations are on and the carousel is not pressed
    if (style.autoplaySetting.isOn && !isAnimationOff && !carouselPressed.value) {
        // The effect leaves the composition when the condition turns false, for example on press,
        // and onDispose cancels the running autoplay job; when the press ends, the condition is
        // true again and a fresh job is launched, so autoplay restarts rather than resumes.
        DisposableEffect(Unit) {
            val job = coroutineScope.launch {
                autoplay(style, pagerState)
            }
            onDispose {
                job.cancel()
            }
        }
    }

    // Returns start padding, end padding and page spacing; in the peek modes they depend on the
    // current page and on the measured width.
    val paddings = calculateCarouselPaddings(
        peekSetting = style.peekSetting,
        pagerState = pagerState,
        carouselWidth = carouselWidth.value,
        firstPageStartPadding = firstPageStartPadding,
        lastPageEndPadding = lastPageEndPadding,
        contentPageSpacing = style.contentPageSpacing.toComposeDp(),
        horizontalContentPaddingFraction = style.horizontalContentPaddingFraction,
        isAnimationOff = isAnimationOff
    )

    val startPadding = paddings.first
    val endPadding = paddings.second
    val pageSpacing = paddings.third

    // Fixed uses requiredHeight, which overrides the parent's height constraints; Fill takes the
    // full max height the parent allows.
    val boxModifier = when (height) {
        is CarouselHeight.Fixed -> Modifier.requiredHeight(
            height.height
        )

        is CarouselHeight.Fill -> Modifier.fillMaxHeight()
    }

    // The column carries the height constraint, so the pager's weight(1f) gives it whatever height
    // the control bar leaves over.
    Column(modifier = modifier
        .marketId(id = MarketCarouselId)
        // track presses so that autoplay pauses while the carousel is held
        .pointerInput(Unit) {
            // onPress sets the flag, suspends in tryAwaitRelease until the pointer is released or
            // the gesture is cancelled, and then clears it; both outcomes clear the flag.
            detectTapGestures(
                onPress = {
                    carouselPressed.value = true
                    tryAwaitRelease()
                    carouselPressed.value = false
                }
            )
        }.onSizeChanged { size ->
            carouselWidth.value = with(density) { size.width.toDp() }
        }.then(boxModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Peek paddings go into the pager as content padding, and page spacing goes in as the gap
        // between pages.
        Pager(
            pagerState = pagerState,
            startPadding = startPadding,
            endPadding = endPadding,
            pageSpacing = pageSpacing,
            peekSetting = style.peekSetting,
            isAnimationOff = isAnimationOff,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(1f),
            content = content
        )

        // The bar is composed only when at least one of the indicator or buttons is turned on;
        // with both off, the pager gets the whole column height.
        if (style.controlBarStyle.pagingIndicatorSetting.isOn || style.controlBarStyle.controlButtonsSetting.isOn) {
            ControlBar(
                pagerState = pagerState,
                style = style.controlBarStyle,
                onBackClicked = {
                    coroutineScope.launch {
                        // Scrolls to the page before the current one; in ControlBar the back
                        // button is disabled on page 0, so the target is never negative from a
                        // click.
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                },
                onForwardClicked = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                },
                modifier = Modifier.padding(horizontal = firstPageStartPadding),
            )
        }
    }
}

/**
 * Measures [content] at [targetScreenWidth] (or the device screen width when null),
 * regardless of the max width given by the parent.
 */
@Composable
fun MarketCarouselFullBleedContainer(
    modifier: Modifier = Modifier,
    targetScreenWidth: Dp? = null,
    content: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxWidth().background(color = Color.Blue).height(300.dp).testTag("box1")
        ) {
            Text("I am a Box")
        }
    },
) {

    // Density and configuration are read here, outside the measure block, so that the remembered
    // policy is rebuilt when either of them or the target width changes.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val measurePolicy = remember(targetScreenWidth, density, configuration) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                parentConstraints: Constraints
            ): MeasureResult {
                // Target width in pixels, truncated to Int; for example, 360 dp at density 2 gives
                // 720 px.
                val carouselMaxWidthPx = (targetScreenWidth?.let {
                    with(density) { it.toPx() }
                } ?: with(density) {
                    configuration.screenWidthDp.dp.toPx()
                }).toInt()

                // Half of the parent's max width less the target width: the child is placed at
                // this x offset so it is centred. For example, a 720 px target in a 640 px parent
                // gives -40.
                val horizontalPadding = (parentConstraints.maxWidth - carouselMaxWidthPx) / 2
                // Forces the child to exactly the target width while passing the parent's height
                // limits through unchanged.
                val newParentConstraints =
                    Constraints(
                        minWidth = carouselMaxWidthPx,
                        maxWidth = carouselMaxWidthPx,
                        minHeight = parentConstraints.minHeight,
                        maxHeight = parentConstraints.maxHeight
                    )
                // Only the first child is measured and placed; at least one child is required,
                // because indexing an empty list throws.
                val layoutBox = measurables[0]
                val childPlaceable = layoutBox.measure(newParentConstraints)
                // Reports the parent's max width as this layout's width, so the parent sees a
                // fitting child even when the carousel inside is wider or narrower.
                return layout(parentConstraints.maxWidth, childPlaceable.height) {
                    // placeRelative mirrors the x offset in right-to-left layouts.
                    childPlaceable.placeRelative(horizontalPadding, 0)
                }
            }
        }
    }
    Layout(
        content = { content() },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
private fun Pager(
    pagerState: PagerState,
    startPadding: Dp,
    endPadding: Dp,
    pageSpacing: Dp,
    peekSetting: Carousel.PeekSetting,
    isAnimationOff: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (PagerScope.(page: Int) -> Unit),
) {
    // Page widths are derived from the device configuration, not from the width the full-bleed
    // container measured at.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val paddings = PaddingValues(start = startPadding, end = endPadding)
    HorizontalPager(
        state = pagerState,
        modifier = modifier.marketId(MarketCarouselId.HorizontalPager),
        contentPadding = paddings,
        pageSpacing = pageSpacing,
    ) { page ->
        val boxModifier = getBoxModifier(peekSetting, isAnimationOff, pagerState, page)

        Box(
            modifier = boxModifier.width(
                when (page) {
                    0 -> screenWidth - startPadding
                    pagerState.pageCount - 1 -> screenWidth - endPadding
                    else -> screenWidth
                }
            ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            content(page)
        }
    }
}

@Composable
private fun ControlBar(
    pagerState: PagerState,
    style: MarketCarouselControlBarStyle,
    onBackClicked: () -> Unit,
    onForwardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween together with two equal weighted spacers keeps the indicator centred between
    // the two buttons.
    Row(
        modifier = modifier
            .padding(vertical = style.controlBarVerticalPadding.toComposeDp())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarketIconButton(
            onClick = { onBackClicked() },
            contentDescription = stringResource(R.string.market_carousel_control_back),
            modifier = Modifier
                .marketId(MarketCarouselId.Back)
                .placed(style.controlButtonsSetting.isOn),
            enabled = pagerState.currentPage > 0,
            style = style.controlButtonsStyle
        ) {
            painterResource(R.drawable.market_carousel_control_back)
        }
        Spacer(modifier = Modifier.weight(1f))
        PagingIndicator(
            pagerState = pagerState,
            style = style.pagingIndicatorStyle,
            modifier = Modifier.placed(style.pagingIndicatorSetting.isOn)
        )
        Spacer(modifier = Modifier.weight(1f))
        MarketIconButton(onClick = { onForwardClicked() },
            contentDescription = stringResource(R.string.market_carousel_control_next),
            modifier = Modifier
                .marketId(MarketCarouselId.Next)
                .placed(style.controlButtonsSetting.isOn),
            enabled = pagerState.currentPage < pagerState.pageCount - 1,
            style = style.controlButtonsStyle
        ) {
            painterResource(R.drawable.market_carousel_control_next)
        }
    }
}

/**
 * Distance, in pages, between the given page and the current scroll position; for example,
 * currentPage 2 with offset fraction 0.25 gives 0.25 for page 2 and 0.75 for page 3.
 */
private fun PagerState.calculatePageOffset(page: Int): Float = kotlin
    .math
    .abs(currentPage - page + currentPageOffsetFraction)

/**
 * Row of indicator bars, one per page, with the current page highlighted.
 */
@Composable
private fun PagingIndicator(
    pagerState: PagerState,
    style: MarketPageIndicatorStyle,
    modifier: Modifier = Modifier,
) {
    // Bars are laid out from the start in a single row; its width grows with the page count.
    Row(modifier = modifier
        .marketId(id = MarketCarouselId.PagingIndicator),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One bar per page; with zero pages, the row is empty.
        repeat(pagerState.pageCount) { index ->
            val (color, height) = if (pagerState.currentPage == index) {
                style.fillSelected.toComposeColor() to style.heightSelected.toComposeDp()
            } else {
                style.fill.toComposeColor() to style.height.toComposeDp()
            }

            Box(
                Modifier
                    .padding(style.spacing.toComposeDp())
                    .clip(CircleShape)
                    .width(style.width.toComposeDp())
                    .height(height)
                    .background(color)
            )
        }
    }
}

/**
 * The first three settings are compared by equality with ON, while autoplay uses a type check,
 * because its On is a type rather than a single value.
 */
private val Carousel.PagingIndicatorSetting.isOn
    get() = this == Carousel.PagingIndicatorSetting.ON

private val Carousel.ControlButtonsSetting.isOn
    get() = this == Carousel.ControlButtonsSetting.ON

private val Carousel.CenterAlignedSetting.isOn
    get() = this == Carousel.CenterAlignedSetting.ON

private val Carousel.AutoplaySetting.isOn
    get() = this is Carousel.AutoplaySetting.On

/**
 * Composable because the peek modes animate their paddings with animateDpAsState; the result is a
 * Triple of start padding, end padding and page spacing.
 */
@Composable
private fun calculateCarouselPaddings(
    peekSetting: Carousel.PeekSetting,
    pagerState: PagerState,
    carouselWidth: Dp,
    firstPageStartPadding: Dp,
    lastPageEndPadding: Dp,
    contentPageSpacing: Dp,
    horizontalContentPaddingFraction: Float,
    isAnimationOff: Boolean
): Triple<Dp, Dp, Dp> {
    val (startPadding, endPadding, pageSpacing) = when (peekSetting) {
        // if `PeekSetting.NO_PEEK` is the set, then 0 Dp is applied to
        // PaddingValues(start, end) and contentPageSpacing Dp to `HorizontalPager(pageSpacing)` argument;
        Carousel.PeekSetting.NO_PEEK -> {
            Triple(
                0.dp,
                0.dp,
                contentPageSpacing
            )
        }
        // if peekSetting `Carousel.PeekSetting.PEEK` set then
        // carouselWidth * horizontalContentPaddingFraction is animated into `PaddingValues(start, end)`
        // (the first and last pages use their own paddings)
        // and contentPageSpacing to `HorizontalPager(pageSpacing)` argument;
        Carousel.PeekSetting.PEEK -> {
            // Peek space is a fraction of the measured width, for example 400 dp × 0.1 = 40 dp.
            val carouselPeekSpace = carouselWidth * horizontalContentPaddingFraction

            // On the first page, the start uses the caller's padding instead of the peek space, so
            // the first page sits at its configured inset; the last page does the same at the end.
            val startPaddingValue =
                if (pagerState.currentPage == 0) firstPageStartPadding else carouselPeekSpace
            val endPagePaddingValue =
                if (pagerState.currentPage == pagerState.pageCount - 1) lastPageEndPadding else carouselPeekSpace

            // Each padding moves to its new target over 300 ms when the current page changes,
            // instead of jumping.
            val animatedStartPadding by animateDpAsState(
                targetValue = startPaddingValue,
                animationSpec = tween(300)
            )
            val animatedEndPadding by animateDpAsState(
                targetValue = endPagePaddingValue,
                animationSpec = tween(300)
            )

            Triple(
                animatedStartPadding,
                animatedEndPadding,
                contentPageSpacing,
            )
        }
        // if peekSetting `Carousel.PeekSetting.SCALE_PEEK` set then paddings are set as for PEEK;
        // with animations on, the page spacing also makes up for the room freed by scaling the pages
        Carousel.PeekSetting.SCALE_PEEK -> {
            val carouselPeekSpace = carouselWidth * horizontalContentPaddingFraction

            // With animations off, pages are not scaled, so the paddings and spacing are the same
            // as for PEEK.
            if (isAnimationOff) {
                val startPaddingValue =
                    if (pagerState.currentPage == 0) firstPageStartPadding else carouselPeekSpace
                val endPagePaddingValue =
                    if (pagerState.currentPage == pagerState.pageCount - 1) lastPageEndPadding else carouselPeekSpace

                val animatedStartPadding by animateDpAsState(
                    targetValue = startPaddingValue,
                    animationSpec = tween(300)
                )
                val animatedEndPadding by animateDpAsState(
                    targetValue = endPagePaddingValue,
                    animationSpec = tween(300)
                )

                Triple(
                    animatedStartPadding,
                    animatedEndPadding,
                    contentPageSpacing,
                )
            } else {
                val startPaddingValue =
                    if (pagerState.currentPage == 0) firstPageStartPadding else carouselPeekSpace
                val endPagePaddingValue =
                    if (pagerState.currentPage == pagerState.pageCount - 1) lastPageEndPadding + contentPageSpacing else carouselPeekSpace

                val animatedStartPadding by animateDpAsState(
                    targetValue = startPaddingValue,
                    animationSpec = tween(300)
                )
                val animatedEndPadding by animateDpAsState(
                    targetValue = endPagePaddingValue,
                    animationSpec = tween(300)
                )
                // Scaling pages to 0.9 frees 10% of their width; for example, width 400 and peek
                // 40 give (400 − 40) × 0.1 = 36 dp, which is 18 dp per side. The 0.9 must match
                // the minimum scale in getBoxModifier.
                val totalRoomForScalingInEachSide = carouselWidth - carouselPeekSpace
                val totalScaledRoom = totalRoomForScalingInEachSide * (1 - 0.9f)
                val roomForScalingInEachSide = totalScaledRoom / 2

                // Extra correction from the peek space, for example 40 × 0.1 = 4 dp; end pages add
                // all of it and middle pages half, so with content spacing 16 the spacing is 16 −
                // 18 + 4 = 2 dp at the ends and 16 − 18 + 2 = 0 dp in the middle.
                val edgeExtraCompensation = carouselPeekSpace * (1 - 0.9f)

                // Chosen from the current page, not animated, so the spacing changes at once when
                // the first or last page becomes current.
                val pageSpacing = when (pagerState.currentPage) {
                    // need to compensate for the end pages if content is scaled
                    0, pagerState.pageCount - 1 -> {
                        contentPageSpacing - roomForScalingInEachSide + edgeExtraCompensation
                    }

                    else -> {
                        // add scale room in both sides
                        contentPageSpacing - roomForScalingInEachSide + (edgeExtraCompensation / 2)
                    }
                }

                Triple(
                    animatedStartPadding,
                    animatedEndPadding,
                    pageSpacing,
                )
            }
        }
    }

    return Triple(
        startPadding,
        endPadding,
        pageSpacing,
    )
}

/**
 * Scaling is applied only for SCALE_PEEK with animations on; every other case returns the plain
 * Modifier, so pages draw at full size.
 */
private fun getBoxModifier(
    peekSetting: Carousel.PeekSetting,
    isAnimationOff: Boolean,
    pagerState: PagerState,
    page: Int
): Modifier = if (peekSetting == Carousel.PeekSetting.SCALE_PEEK && !isAnimationOff) {
    // apply scaling animation only when peek setting is scale and animation is on
    Modifier.graphicsLayer {
        // The pager position is read inside the graphics layer block, so the scale follows the
        // scroll as it happens.
        val pageOffset = pagerState.calculatePageOffset(page)
        // scale to 90% of the original size when on the edge
        val scale = lerp(
            start = 0.9f,
            stop = 1.0f,
            fraction = 1.0f - pageOffset.coerceIn(0f, 1f)
        )
        scaleX = scale
        scaleY = scale
    }
} else {
    Modifier
}
