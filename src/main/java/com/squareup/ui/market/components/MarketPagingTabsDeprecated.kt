/*
 * Provides deprecated paging-tab composables and the helpers a tab row uses to place, animate and
 * draw its selection indicator. `@file:JvmName` and `@file:JvmMultifileClass` merge these
 * top-level declarations into the `MarketPagingTabs` JVM facade class alongside other files. Each
 * composable builds a list of `MarketTab`s and one shared interaction source, then hands both to
 * `TabRow`, composing one `Tab` per entry. Selection changes flow through `tabRowUpdate`, which
 * scrolls the row and animates two `Animatable`s holding the indicator's start and end.
 * `drawIndicator` reads those same `Animatable`s while drawing, and `scrollPagerToTab` keeps an
 * optional `PagerState` on the chosen page.
 */
@file:JvmName("MarketPagingTabs")
@file:JvmMultifileClass

package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastMap
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import kotlin.ReplaceWith
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Deprecated variant of the paging tabs composable that wraps text values in tabs and
// delegates to the main version.
@Deprecated(
  message = "Use the MarketPagingTabs version that takes ImmutableList<PagingTab> instead of ImmutableList<TextValue>.",
  ReplaceWith("MarketPagingTabs(selectedTab, pagingTabs, onTabSelected, modifier, pagerState, enabled, animatePager, style)")
)
@Composable
public fun MarketPagingTabsDeprecated(
  selectedTab: Int,
  tabs: ImmutableList<TextValue>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
) {
  // The `TextValue` to `MarketTab` mapping is cached per `tabs` instance, so it reruns only when a
  // different list is passed; the immutable copy is taken after the cached list is read.
  val marketTabs = remember(tabs) { tabs.map { MarketTab(it) } }.toImmutableList()
  // The arguments line up one to one with the `MarketTab` overload below, so this function adds
  // nothing beyond the text-to-tab wrapping.
  MarketPagingTabs(
    selectedTab = selectedTab,
    tabs = marketTabs,
    onTabSelected = onTabSelected,
    modifier = modifier,
    pagerState = pagerState,
    enabled = enabled,
    animatePager = animatePager,
    style = style,
  )
}
@Deprecated(
  message = "If you don't need to wire the tabs up to a pager, use the overload of " +
    "MarketPagingTabs that takes an optional isTabAllowed function. " +
    "If you do need to wire up to a pager, use the overload that takes a MarketPagingTabsState."
)
/**
 * Renders a column containing a `TabRow` with one `Tab` per entry, where the tab at `selectedTab`
 * is marked selected. `onTabSelected` is invoked with the tapped index, and its Boolean result is
 * ignored by the click handlers. `pagerState` and `animatePager` are only forwarded to `TabRow`.
 */
@Composable
public fun MarketPagingTabs(
  selectedTab: Int,
  tabs: ImmutableList<MarketTab>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  // Tabs press into this single source, and the visual indication state derived from it is handed
  // to `TabRow`; that is what lets the indicator change colour while any tab is held.
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = rememberVisualIndicationState(
    interactionSource = indicatorInteractionSource,
    isEnabled = enabled
  )

  // The same `Press` instance is remembered across recompositions, so each `Release` emitted later
  // refers to the exact press it ends; a fresh press per event would leave earlier presses
  // unreleased.
  val press = remember {
    PressInteraction.Press(Offset.Zero)
  }

  Column(
    modifier = modifier.marketId(MarketPagingTabsId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TabRow(
      tabs = tabs,
      selectedTab = selectedTab,
      pagerState = pagerState,
      style = style,
      indicatorVisualState = indicatorVisualState,
      onTabSelected = { selected -> onTabSelected(selected) },
      animatePager = animatePager,
    ) {
      tabs.forEachIndexed { index, tab ->
        val type = toTabType(tab)
        val isSelected = selectedTab == index
        // Every tab shares the row-level enabled flag; there is no per-tab enablement in this
        // overload.
        val isTabEnabled = enabled
        val tabStyle = style.tabStyle

        // Keyed on the callback and index, so each tab keeps a stable click lambda until either
        // changes.
        val onClick: () -> Unit = remember(onTabSelected, index) {
          { onTabSelected(index) }
        }

        // Tabs share one press interaction so the row's indicator reflects any pressed tab.
        val onPress: (Boolean) -> Unit = remember(press) {
          { pressed ->
            if (pressed) {
              indicatorInteractionSource.tryEmit(press)
            } else {
              indicatorInteractionSource.tryEmit(PressInteraction.Release(press))
            }
          }
        }

        Tab(
          tabType = type,
          isSelected = isSelected,
          isEnabled = isTabEnabled,
          style = tabStyle,
          onClick = onClick,
          onPress = onPress
        )
      }
    }
  }
}
// Deprecated MarketPagingTabsWithPager overload, which builds the pager state, the tab row and the
// horizontal pager from a list of pages.
@Deprecated("Use the overload that takes a MarketPagingTabsState.")
@Composable
public fun MarketPagingTabsWithPager(
  selectedTab: Int,
  pages: ImmutableList<MarketPage>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scrollable: Boolean = true,
  animatePager: Boolean = false,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  // `initialPage` is applied only when the state is first remembered, while the page count is read
  // from `pages` each time the pager asks for it.
  val pagerState = rememberPagerState(initialPage = selectedTab) { pages.size }
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  // Plays the same role as the indication state in the overload above: tab presses emitted on this
  // source colour the indicator drawn by `TabRow`.
  val indicatorVisualState = rememberVisualIndicationState(indicatorInteractionSource, enabled)
  // A single press interaction, emitted on the indicator source whenever a tab is pressed.
  val press = remember { PressInteraction.Press(Offset.Zero) }
  // Caches the tab headers taken from each page, keyed on the `pages` list, so the header and page
  // at index i always come from the same `MarketPage`.
  val pagingTabs = remember(pages) {
    pages.fastMap { it.tab }
  }.toImmutableList()
  Column(modifier = modifier.marketId(MarketPagingTabsId)) {
    TabRow(
      tabs = pagingTabs,
      selectedTab = selectedTab,
      pagerState = pagerState,
      style = style,
      indicatorVisualState = indicatorVisualState,
      onTabSelected = remember(onTabSelected) { { index ->
        onTabSelected(index)
      } },
      animatePager = animatePager
    ) {
      pagingTabs.fastForEachIndexed { index, tab ->
        Tab(
          tabType = tab.toTabType(),
          selected = selectedTab == index,
          enabled = enabled,
          style = style.tabStyle,
          onClick = remember(onTabSelected, index) {
            { onTabSelected(index) }
          },
          onPress = remember(press) {
            { pressed ->
              indicatorInteractionSource.tryEmitPress(pressed, press)
            }
          }
        )
      }
    }
    // User swiping requires both `enabled` and `scrollable` to be true. Each page index renders
    // the content of the page at that position.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.marketId(MarketPagerId),
      verticalAlignment = verticalAlignment,
      userScrollEnabled = enabled && scrollable
    ) { page: Int ->
      pages[page].content()
    }
  }
}
/**
 * These thin accessors only rename `value` or `intValue`, so the drawing and lookup helpers below
 * read as tab measurements.
 */
private inline var MutableState<List<IntRange>>.currentTabWidths: List<IntRange>
  get() = value
  set(value) {
    this.value = value
  }

private inline var MutableIntState.tabHeight: Int
  get() = intValue
  set(value) {
    intValue = value
  }

private inline val State<Int?>.tabRowWidth: Int?
  get() = value

/**
 * Maps a tab index to a slot in the measured-range list by multiplication; for example, a
 * multiplier of 2 and index 3 give slot 6.
 */
private fun tabWidthIndexForTab(
  tabIndexOffsetMultiplier: Int,
  index: Int
): Int {
  return index * tabIndexOffsetMultiplier
}

/**
 * Returns null when `index` is outside the tab list, or when the range list has no entry at the
 * computed slot. This includes the empty list seen before measurement, so callers must handle an
 * unmeasured row.
 */
internal fun MutableState<List<IntRange>>.getTabRangeForIndexOrNull(
  tabContents: ImmutableList<MarketTab>,
  tabIndexOffsetMultiplier: Int,
  index: Int
): IntRange? {
  if (index !in tabContents.indices) return null
  return currentTabWidths.getOrNull(tabWidthIndexForTab(tabIndexOffsetMultiplier, index))
}

/**
 * Reports true while either edge of the indicator is still moving, since start and end animate in
 * separate coroutines.
 */
internal fun Animatable<Float, AnimationVector1D>.isAnimationInProgress(
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>
): Boolean {
  return isRunning || animatedSelectionEnd.isRunning
}

/**
 * An empty range list is treated as "not yet measured"; any stored range counts as measured.
 */
internal fun MutableState<List<IntRange>>.isMeasured(): Boolean {
  return currentTabWidths.isNotEmpty()
}

/**
 * Fills a full-width bar whose top sits at the tab height plus both row paddings plus one divider
 * height. For example, height 40, paddings 8 and 8 and divider 1 put the bar at y 57 to 58.
 */
internal fun DrawScope.drawDivider(
  dividerColor: Color,
  rowTopPadding: Float,
  rowBottomPadding: Float,
  dividerHeight: Float,
  dividerCornerRadius: Float,
  tabHeight: MutableIntState
) = drawRoundRect(
  brush = SolidColor(dividerColor),
  topLeft = Offset(0f, tabHeight.tabHeight + rowTopPadding + rowBottomPadding + dividerHeight),
  size = Size(size.width, dividerHeight),
  cornerRadius = CornerRadius(dividerCornerRadius),
  style = Fill
)

internal fun DrawScope.drawIndicator(
  indicatorCornerRadius: Float,
  indicatorStateColor: MarketStateColors,
  indicatorVisualState: VisualIndicationState,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  rowTopPadding: Float,
  rowBottomPadding: Float,
  indicatorHeight: Int,
  tabRowWidth: State<Int?>,
  tabHeight: MutableIntState
) {
  val cornerRadius = CornerRadius(indicatorCornerRadius)
  val path = Path()
  val selectionEnd = animatedSelectionEnd.value
  val selectionStart = animatedSelectionStart.value

  // In RTL the animated values are still left-based, so the x position is mirrored as row width
  // minus end. For example, width 300 with start 100 and end 160 gives x 140, covering 140 to 200.
  // If the width is unknown, x falls back to `selectionEnd`.
  val indicatorPosition = if (layoutDirection == LayoutDirection.Rtl) {
    val fullWidth = tabRowWidth.tabRowWidth
    fullWidth?.toFloat()?.minus(selectionEnd) ?: selectionEnd
  } else {
    selectionStart
  }

  // Only the top corners of the indicator are rounded.
  path.addRoundRect(
    RoundRect(
      rect = Rect(
        offset = Offset(
          x = indicatorPosition,
          y = tabHeight.tabHeight + rowTopPadding + rowBottomPadding
        ),
        size = Size(
          width = selectionEnd - selectionStart,
          height = indicatorHeight.toFloat()
        )
      ),
      topLeft = cornerRadius,
      topRight = cornerRadius
    )
  )
  // The colour is resolved from the state colours using the shared indication state, so the
  // indicator reflects presses on any tab.
  drawPath(
    path = path,
    color = indicatorStateColor.currentComposeColor(indicatorVisualState)
  )
}

// Scrolls the tab row so that the current tab is fully visible, aligning to whichever edge it overflows.
private fun adjustScroll(
  scrollableState: ScrollState,
  coroutineScope: CoroutineScope,
  selectionOffset: Int,
  animationSpec: SpringSpec<Float>,
  currentTabRange: IntRange,
  tabRowWidth: Int
) {
  // Traced with numbers: width 300 and `maxValue` 200 give offset 100. A scroll value of 50 then
  // gives an on-screen range of 50 to 150. A tab spanning 120 to 180 has its last point outside,
  // so with `selectionOffset` 10 the row scrolls to 180 − 100 + 10 = 90.
  val tabRowOffset = tabRowWidth - scrollableState.maxValue
  val offscreenRange = scrollableState.value + tabRowOffset
  val onscreenRange = IntRange(offscreenRange - tabRowOffset, offscreenRange)
  // The first edge is checked before the last, and nothing happens when both edges fall within the
  // range. The scroll is launched and not awaited, so the caller continues immediately.
  when {
    currentTabRange.first !in onscreenRange -> coroutineScope.launch {
      scrollableState.animateScrollTo(
        value = currentTabRange.first - selectionOffset,
        animationSpec = animationSpec
      )
    }

    currentTabRange.last !in onscreenRange -> coroutineScope.launch {
      scrollableState.animateScrollTo(
        value = currentTabRange.last - tabRowOffset + selectionOffset,
        animationSpec = animationSpec
      )
    }
  }
}
private fun tabRowAnimateIndicatorTo(
  coroutineScope: CoroutineScope,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animationSpec: SpringSpec<Float>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  tabRange: IntRange
) {
  // Start and end animate in separate coroutines with the same spec, so both edges move at once
  // rather than one after the other.
  coroutineScope.launch {
    animatedSelectionStart.animateTo(tabRange.first.toFloat(), animationSpec)
  }
  coroutineScope.launch {
    animatedSelectionEnd.animateTo(tabRange.last.toFloat(), animationSpec)
  }
}

private fun tabRowSnapIndicatorTo(
  coroutineScope: CoroutineScope,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  tabRange: IntRange
) {
  // Jumps both edges without animation; like the animated version, it returns before the launched
  // work has run.
  coroutineScope.launch { animatedSelectionStart.snapTo(tabRange.first.toFloat()) }
  coroutineScope.launch { animatedSelectionEnd.snapTo(tabRange.last.toFloat()) }
}

internal suspend fun scrollPagerToTab(
  animatePager: Boolean,
  pagerState: PagerState?,
  animationSpec: SpringSpec<Float>,
  index: Int,
  animate: Boolean = animatePager
) {
  // A missing pager or an index outside 0 until `pageCount` returns silently, so tab indices
  // beyond the page count never move the pager.
  if (pagerState == null) return
  if (index < 0 || index >= pagerState.pageCount) return

  // `animate` defaults to `animatePager`, but a caller can override it for a single call.
  if (animate) {
    pagerState.animateScrollToPage(
      page = index,
      animationSpec = animationSpec
    )
  } else {
    pagerState.scrollToPage(index)
  }
}

internal fun tabRowUpdate(
  tabRowWidth: State<Int?>,
  scrollableState: ScrollState,
  coroutineScope: CoroutineScope,
  selectionOffset: Int,
  animationSpec: SpringSpec<Float>,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  tabRange: IntRange
) {
  val parentWidth = tabRowWidth.value ?: return // Wait for the parent's width to be measured.

  // Scrolling and indicator animation are both launched without waiting, so the row scroll and the
  // indicator movement run concurrently.
  adjustScroll(
    scrollableState,
    coroutineScope,
    selectionOffset,
    animationSpec,
    tabRange,
    parentWidth
  )

  // Animate the position of the indicator.
  tabRowAnimateIndicatorTo(
    coroutineScope,
    animatedSelectionStart,
    animationSpec,
    animatedSelectionEnd,
    tabRange
  )
}

/**
 * Gives the same press and release pairing as the inline lambda in `MarketPagingTabs`: the caller
 * must pass one remembered `Press` so each `Release` matches it.
 */
public fun MutableInteractionSource.tryEmitPress(isPressed: Boolean, press: PressInteraction.Press) {
  if (isPressed) {
    tryEmit(press)
  } else {
    tryEmit(PressInteraction.Release(press))
  }
}
