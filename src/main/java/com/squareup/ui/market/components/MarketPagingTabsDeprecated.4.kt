package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.graphics.currentComposeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

private fun tabWidthIndexForTab(
  tabIndexOffsetMultiplier: Int,
  index: Int
): Int {
  // Each tab may own several entries in currentTabWidths. With a multiplier of 2, tab 3 reads
  // entry 6.
  return index * tabIndexOffsetMultiplier
}

private fun MutableState<List<IntRange>>.getTabRangeForIndexOrNull(
  tabContents: ImmutableList<MarketTab>,
  tabIndexOffsetMultiplier: Int,
  index: Int
): IntRange? {
  // The width list can be longer than the tab list, so the index is checked against the tabs
  // first.
  if (index !in tabContents.indices) return null
  return currentTabWidths.getOrNull(tabWidthIndexForTab(tabIndexOffsetMultiplier, index))
}

private fun Animatable<Float, AnimationVector1D>.isAnimationInProgress(
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>
): Boolean {
  return isRunning || animatedSelectionEnd.isRunning
}

private fun MutableState<List<IntRange>>.isMeasured(): Boolean {
  // An empty list means the tabs have not been measured yet.
  return currentTabWidths.isNotEmpty()
}

private fun DrawScope.drawDivider(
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

private fun DrawScope.drawIndicator(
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

  // In RTL the measured start and end are mirrored against the row width. A row of 1000 with a
  // selection of 100..300 draws from 700. Without a row width, selectionEnd is used as is.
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
  // tabRowWidth minus maxValue is the width visible at any scroll position. For example, 1000
  // minus 600 gives 400.
  val tabRowOffset = tabRowWidth - scrollableState.maxValue
  val offscreenRange = scrollableState.value + tabRowOffset
  // This is the visible span, from the scroll value to the scroll value plus the visible width.
  // With a value of 100, it covers 100..500.
  val onscreenRange = IntRange(offscreenRange - tabRowOffset, offscreenRange)
  when {
    // The start is checked first, so a tab that is off the left edge, wider than the view or
    // wholly past the right edge is aligned to its start, selectionOffset in from the left.
    currentTabRange.first !in onscreenRange -> coroutineScope.launch {
      scrollableState.animateScrollTo(
        value = currentTabRange.first - selectionOffset,
        animationSpec = animationSpec
      )
    }

    // Only the end overflows here, so the tab's end is aligned selectionOffset in from the right
    // edge. A tab spanning 450..550 with an offset of 16 scrolls to 550 - 400 + 16 = 166.
    currentTabRange.last !in onscreenRange -> coroutineScope.launch {
      scrollableState.animateScrollTo(
        value = currentTabRange.last - tabRowOffset + selectionOffset,
        animationSpec = animationSpec
      )
    }
  }
}
