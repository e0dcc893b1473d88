@file:JvmName("MarketPagingTabs")
@file:JvmMultifileClass

package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun tabRowAnimateIndicatorTo(
  coroutineScope: CoroutineScope,
  animatedSelectionStart: Animatable<Float, AnimationVector1D>,
  animationSpec: SpringSpec<Float>,
  animatedSelectionEnd: Animatable<Float, AnimationVector1D>,
  tabRange: IntRange
) {
  // Each bound animates in its own coroutine because animateTo suspends until it finishes. In one
  // coroutine the end would only start moving after the start settled.
  coroutineScope.launch {
    // The indicator spans from the range's first tab to its last. For a one-tab range like 2..2,
    // both bounds are 2.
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
  // Separate launches keep either snap from waiting on the other.
  coroutineScope.launch { animatedSelectionStart.snapTo(tabRange.first.toFloat()) }
  coroutineScope.launch { animatedSelectionEnd.snapTo(tabRange.last.toFloat()) }
}

private suspend fun scrollPagerToTab(
  animatePager: Boolean,
  pagerState: PagerState?,
  animationSpec: SpringSpec<Float>,
  index: Int,
  animate: Boolean = animatePager
) {
  if (pagerState == null) return
  // A missing pager or an index outside 0 until pageCount is ignored. With zero pages every index
  // is ignored.
  if (index < 0 || index >= pagerState.pageCount) return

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

  tabRowAdjustScroll(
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

public fun MarketStylesheet.pagingTabsStyle(
  inputs: MarketPagingTabsStyleInputs = MarketPagingTabsStyleInputs()
): MarketPagingTabsStyle {
  return pagingTabsStyle.get(inputs)
}

public fun MutableInteractionSource.tryEmitPress(isPressed: Boolean, press: PressInteraction.Press) {
  if (isPressed) {
    tryEmit(press)
  } else {
    // The release wraps the same Press instance so it closes that particular press.
    tryEmit(PressInteraction.Release(press))
  }
}

public fun MarketTab.toTabType(): TabType {
  return when {
    // A null badge gives a text-only tab.
    badgeValue == null -> TabType.Text(text)
    else -> TabType.TextWithBadge(text, badgeValue)
  }
}
