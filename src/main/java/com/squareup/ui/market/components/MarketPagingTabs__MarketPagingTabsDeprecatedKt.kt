/*
 * Draws a horizontally scrollable row of tabs with an animated selection indicator, kept in step
 * with an optional pager. The measure policy sizes every tab to the tallest tab's height, places
 * the tabs and stores each tab's horizontal pixel range in currentTabWidths. The effects and the
 * draw phase read those ranges to move the indicator. While the user drags the pager, the
 * draw-behind block moves the indicator edges toward the neighbouring tab by the page offset
 * fraction. Selection changes from outside go through the effect keyed on selectedTab, and
 * disposal effects call cleanup helpers when a drag or an indicator animation ends.
 */
@file:JvmMultifileClass
@file:JvmName("MarketPagingTabs")

package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.drawGradients
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
internal fun TabRow(
    tabContents: ImmutableList<MarketTab>,
    selectedTab: Int,
    pagerState: PagerState?,
    marketPagingTabsStyle: MarketPagingTabsStyle,
    indicatorVisualState: VisualIndicationState,
    onDragComplete: (targetTabIndex: Int) -> Boolean,
    modifier: Modifier = Modifier,
    animatePager: Boolean = true,
    // Offset applied to the selected tab's index when looking up its range in the tab row.
    tabIndexOffsetMultiplier: Int = 1,
    onAnimationSettled: (selectedTab: Int) -> Unit = {},
    tabs: @Composable () -> Unit,
) {
  // Shared by horizontalScroll, the overflow gradients and the row-update helpers, so all of them
  // see the same scroll position.
  val scrollableState = rememberScrollState()
  val coroutineScope = rememberCoroutineScope()
  // One IntRange of x pixels per tab, written by placeTabs during layout. Keyed on tabContents, so
  // a new tab list starts empty until it is measured again, and lookups against the empty list
  // return null.
  var currentTabWidths by remember(key1 = tabContents) {
    mutableStateOf(emptyList<IntRange>())
  }
  // Set in the measure policy to the tallest tab's height, then read by the divider, gradient and
  // indicator drawing.
  var tabHeight by remember(key1 = tabContents) {
    mutableIntStateOf(0)
  }
  // The end of the last tab's range, which is the row's content width. It is null before the first
  // layout and updates whenever currentTabWidths is replaced.
  val tabRowWidth by remember(key1 = tabContents) {
    derivedStateOf { currentTabWidths.lastOrNull()?.endInclusive }
  }
  // Without a pager this is a constant false state, so the drag-driven branches below never run.
  val isUserDraggingPager = pagerState?.interactionSource?.collectIsDraggedAsState() ?: remember {
    mutableStateOf(false)
  }
  // Pixel x positions of the indicator's left and right edges, animated separately. They restart
  // at 0 when tabContents changes.
  val animatedSelectionStart = remember(tabContents) { Animatable(initialValue = 0f) }
  val animatedSelectionEnd = remember(tabContents) { Animatable(initialValue = 0f) }

  val dividerHeight = 1.mdp.toComposePx()
  val dividerColor = marketPagingTabsStyle.dividerStyle.color.toComposeColor()
  val dividerCornerRadius = marketPagingTabsStyle.dividerStyle.cornerRadius.toComposePx()

  val indicatorHeight = marketPagingTabsStyle.indicatorStyle.height.roundToComposePx()
  val indicatorStateColor = marketPagingTabsStyle.indicatorStyle.color
  val indicatorCornerRadius = marketPagingTabsStyle.indicatorStyle.cornerRadius.toComposePx()

  val animationSpec = marketPagingTabsStyle.animation.toSpringFloatSpec()
  val rowTopPadding = marketPagingTabsStyle.rowStyle.topPadding.toComposePx()
  val rowBottomPadding = marketPagingTabsStyle.rowStyle.bottomPadding.toComposePx()
  val rowHorizontalSpacing = marketPagingTabsStyle.rowStyle.horizontalSpacing.roundToComposePx()

  val gradientWidth = marketPagingTabsStyle.overflowGradientWidth.toComposePx()
  val gradientColor = marketPagingTabsStyle.gradientColor.toComposeColor()

  val selectionOffset = marketPagingTabsStyle.selectionOffset.roundToComposePx()

  // Initialize tab row when it is first composed.
  getTabRangeForIndexOrNull(
      tabContents = tabContents,
      tabWidths = currentTabWidths,
      offsetMultiplier = tabIndexOffsetMultiplier,
      index = selectedTab
  )?.let { selectedTabRange ->
    LaunchedEffect(Unit) {
      // Reached only once layout has produced ranges. On the first composition the list is empty
      // and the lookup is null, so this effect is not composed. The Unit key keeps it from
      // relaunching on later recompositions while it stays in composition.
      snapIndicatorTo(
          coroutineScope = coroutineScope,
          animatedStart = animatedSelectionStart,
          animatedEnd = animatedSelectionEnd,
          selectedTabRange = selectedTabRange
      )
      scrollPagerToTab(
          animatePager = animatePager,
          pagerState = pagerState,
          animationSpec = animationSpec,
          page = selectedTab,
          false
      )
    }
  }

  // Ensure tab row's indicator animations are complete before clearing references
  // to the current animation bounds.
  if (animatedSelectionStart.isRunning || animatedSelectionEnd.isRunning) {
    // Present only while either edge is animating, since isRunning is observable state. When both
    // stop, the next recomposition drops the effect and onDispose runs with the latest ranges. A
    // new onAnimationSettled instance also disposes it and installs it again.
    DisposableEffect(key1 = onAnimationSettled) {
      onDispose {
        disposeTabRowIndicator(
            tabWidths = currentTabWidths,
            animatedStart = animatedSelectionStart,
            onAnimationSettled = onAnimationSettled,
            tabIndexOffsetMultiplier = tabIndexOffsetMultiplier
        )
      }
    }
  }

  // Present only during a pager drag. Once the drag state turns false, onDispose passes the
  // current selection, ranges, row width and animatables to disposeTabRowScroll.
  if (isUserDraggingPager.value && pagerState != null) {
    DisposableEffect(key1 = onDragComplete) {
      onDispose {
        disposeTabRowScroll(
            pagerState = pagerState,
            onDragComplete = onDragComplete,
            selectedTab = selectedTab,
            coroutineScope = coroutineScope,
            tabContents = tabContents,
            tabWidths = currentTabWidths,
            tabIndexOffsetMultiplier = tabIndexOffsetMultiplier,
            tabRowWidth = tabRowWidth,
            scrollableState = scrollableState,
            selectionOffset = selectionOffset,
            animationSpec = animationSpec,
            animatedStart = animatedSelectionStart,
            animatedEnd = animatedSelectionEnd,
            animatePager = animatePager
        )
      }
    }
  }

  // Relaunches on every selectedTab change and cancels the previous run. It does nothing until
  // layout has produced a range for that tab.
  LaunchedEffect(selectedTab) {
    val selectedTabRange =
      getTabRangeForIndexOrNull(
          tabContents = tabContents,
          tabWidths = currentTabWidths,
          offsetMultiplier = tabIndexOffsetMultiplier,
          index = selectedTab
      ) ?: return@LaunchedEffect
    // For example, with selectedTab 2 and pagerState.currentPage 2 the effect returns at once. It
    // also leaves any edge animation that is already running untouched.
    val pagerIsAtTrueSelectedTab = pagerState != null && pagerState.currentPage == selectedTab
    if (pagerIsAtTrueSelectedTab || isAnimationInProgress(animatedSelectionStart, animatedSelectionEnd)) {
      return@LaunchedEffect
    }
    // The row and the indicator are updated first, then the pager is moved to the same page.
    updateTabRow(
        tabWidth = tabRowWidth,
        scrollableState = scrollableState,
        coroutineScope = coroutineScope,
        selectionOffset = selectionOffset,
        animationSpec = animationSpec,
        animatedStart = animatedSelectionStart,
        animatedEnd = animatedSelectionEnd,
        selectedTabXLimits = selectedTabRange
    )
    scrollPagerToTab(
        animatePager = animatePager,
        pagerState = pagerState,
        animationSpec = animationSpec,
        page = selectedTab
    )
  }

  // Gradients are drawn after drawContent so they sit above the tabs. The divider is drawn behind
  // them and only once tab ranges exist.
  Box(
      modifier = modifier
          .fillMaxWidth()
          .drawWithContent {
            drawContent()
            drawGradients(
                tabRowWidth = size.width,
                tabHeight = tabHeight,
                scrollState = scrollableState,
                color = gradientColor,
                gradientWidth = gradientWidth
            )
          }
          .drawBehind {
            if (isMeasured(currentTabWidths)) {
              drawDivider(
                  color = dividerColor,
                  rowTopPadding = rowTopPadding,
                  rowBottomPadding = rowBottomPadding,
                  dividerHeight = dividerHeight,
                  cornerRadius = dividerCornerRadius,
                  tabHeight = tabHeight
              )
            }
          },
      contentAlignment = Alignment.TopStart,
  ) {
    // Scrolls horizontally and clips to its bounds, so the indicator drawn here moves with the
    // tabs and stays inside the visible area.
    Layout(
        modifier = Modifier
            .horizontalScroll(scrollableState)
            .selectableGroup()
            .clipToBounds()
            .drawBehind {
              // Runs in the draw phase, so the pager's offset is read again each frame during a
              // drag. This happens only when no indicator animation is running.
              if (isMeasured(currentTabWidths) && pagerState != null) {
                if (pagerState.isScrollInProgress &&
                    !isAnimationInProgress(animatedSelectionStart, animatedSelectionEnd) &&
                    isUserDraggingPager.value
                ) {
                  // For example, selectedTab 3 with currentPage 2 gives a difference of 1, so
                  // forwardSwipe is true. With equal pages, the sign of the offset fraction
                  // decides the direction.
                  val tabPageDifference: Int = selectedTab - pagerState.currentPage
                  val forwardSwipe = when {
                    tabPageDifference == 0 -> pagerState.currentPageOffsetFraction < 0
                    tabPageDifference > 0 -> true
                    else -> false
                  }
                  // A forward swipe targets the lower index and a backward swipe the higher one.
                  // Tab 0 going forward and the last tab going backward are skipped.
                  if (forwardSwipe && selectedTab != 0 ||
                      !forwardSwipe && (selectedTab < tabContents.size - 1)
                  ) {
                    val predictedTargetPage = if (forwardSwipe) {
                      (selectedTab - 1).coerceAtLeast(0)
                    } else {
                      (selectedTab + 1).coerceAtMost(tabContents.size - 1)
                    }

                    // Progress toward the neighbour, from 0 to 1. An offset of 0.3 gives 0.3 while
                    // the pager is still on the selected page, or 0.7 once its current page has
                    // moved to the neighbour.
                    val scrollPercentage = if (selectedTab == pagerState.currentPage) {
                      abs(pagerState.currentPageOffsetFraction)
                    } else {
                      1 - abs(pagerState.currentPageOffsetFraction)
                    }

                    // If either range is missing, the whole draw block returns and the indicator
                    // is not drawn in that frame.
                    val predictedTargetTabPosition: IntRange = getTabRangeForIndexOrNull(
                        tabContents,
                        currentTabWidths,
                        tabIndexOffsetMultiplier,
                        predictedTargetPage
                    ) ?: return@drawBehind
                    val currentTabPosition: IntRange =
                      getTabRangeForIndexOrNull(
                          tabContents,
                          currentTabWidths,
                          tabIndexOffsetMultiplier,
                          selectedTab
                      ) ?: return@drawBehind

                    val targetTabPosition = predictedTargetTabPosition.first
                    val currentPositionXStart = currentTabPosition.first
                    val currentPositionXEnd = currentTabPosition.last

                    // Worked example: current tab 200..300, target 80..180, progress 0.5. The
                    // start moves by |80-200|*0.5=60 and the end by |180-300|*0.5=60, so a forward
                    // swipe gives 140 and 240.
                    val animatedStartUpdate =
                      abs(targetTabPosition - currentPositionXStart) * scrollPercentage
                    val animatedEndUpdate =
                      abs(predictedTargetTabPosition.last - currentPositionXEnd) * scrollPercentage
                    // Each edge is launched in its own coroutine so both move together. Because
                    // the launches happen in draw, each frame of a drag can start new ones.
                    if (!forwardSwipe) {
                      coroutineScope.launch {
                        tabRowAnimateStart(
                            animatedSelectionStart,
                            currentPositionXStart + animatedStartUpdate
                        )
                      }
                      coroutineScope.launch {
                        tabRowAnimateEnd(
                            animatedSelectionEnd,
                            currentPositionXEnd + animatedEndUpdate
                        )
                      }
                    } else {
                      coroutineScope.launch {
                        tabRowAnimateStart(
                            animatedSelectionStart,
                            currentPositionXStart - animatedStartUpdate
                        )
                      }
                      coroutineScope.launch {
                        tabRowAnimateEnd(
                            animatedSelectionEnd,
                            currentPositionXEnd - animatedEndUpdate
                        )
                      }
                    }
                  }
                }
              }
              // Drawn every frame from the current animatable values, whether or not a drag is in
              // progress.
              drawIndicator(
                  cornerRadius = indicatorCornerRadius,
                  stateColor = indicatorStateColor,
                  visualState = indicatorVisualState,
                  animatedStart = animatedSelectionStart,
                  animatedEnd = animatedSelectionEnd,
                  rowTopPadding = rowTopPadding,
                  rowBottomPadding = rowBottomPadding,
                  indicatorHeight = indicatorHeight,
                  tabRowWidth = tabRowWidth,
                  tabHeight = tabHeight
              )
            },
        content = tabs,
        measurePolicy = MeasurePolicy { measurables, constraints ->
          val measurableTabMaxHeight =
            measurables.maxOfOrNull { it.maxIntrinsicHeight(constraints.maxWidth) } ?: 0
          // Each tab's height is fixed to the tallest intrinsic height, so all tabs are the same
          // height, while the width constraints pass through unchanged.
          val placeables = measurables.map { measurable -> measurable.measure(constraints.copy(minHeight = measurableTabMaxHeight, maxHeight = measurableTabMaxHeight)) }.toImmutableList()
          // Written during measure and read later in draw, which is why tabHeight is state rather
          // than a local.
          tabHeight = measurableTabMaxHeight
          // Row height is tab height plus top and bottom padding plus room for the indicator.
          val placeableMaxHeight =
            measurableTabMaxHeight + (rowTopPadding.toInt() + rowBottomPadding.toInt() + indicatorHeight)

          // For widths 100, 120 and 80 with spacing 8, the result is 300+16=316. With no tabs, the
          // coercion keeps the spacing term at 0 instead of -8.
          val maxWidth =
            placeables.sumOf { it.width } + ((placeables.size - 1) * rowHorizontalSpacing).coerceAtLeast(
                0
            )

          layout(maxWidth, placeableMaxHeight) {
            // placeTabs receives the previous ranges and returns the new ones. Assigning them
            // updates tabRowWidth and lets the range-dependent effects and drawing run.
            currentTabWidths = placeTabs(
                placeables = placeables,
                topPadding = rowTopPadding,
                horizontalSpacing = rowHorizontalSpacing,
                tabWidthList = currentTabWidths
            )
          }
        },
    )
  }
}
