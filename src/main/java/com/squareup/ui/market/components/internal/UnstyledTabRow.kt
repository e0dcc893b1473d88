package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A horizontally scrolling row of tabs with no look of its own: each child of [content] is one
 * tab, laid out with [horizontalArrangement]. After each layout the tabs' left and right edges
 * (in the row's content coordinates) go to [state] through [UnstyledTabRowState.updateTabBounds],
 * and [treeUpDraw] draws over the row (divider, indicator) in the same coordinates.
 *
 * Whenever [UnstyledTabRowState.tabToKeepInViewHint] or the bounds change, [scrollState] scrolls
 * with [selectionFloatSpec] so that the hinted tab (between two tabs for a fractional hint) and
 * [selectionOffset] on either side of it are in view.
 */
@Composable
internal fun UnstyledTabRow(
  state: UnstyledTabRowState,
  horizontalArrangement: Arrangement.Horizontal,
  modifier: Modifier,
  selectionOffset: Dp,
  scrollState: ScrollState,
  selectionFloatSpec: AnimationSpec<Float>,
  treeUpDraw: CacheDrawScope.() -> DrawResult,
  content: @Composable () -> Unit,
) {
  val selectionOffsetPx = with(LocalDensity.current) { selectionOffset.toPx() }

  LaunchedEffect(state, scrollState, selectionOffsetPx, selectionFloatSpec) {
    snapshotFlow { scrollTargetFor(state, selectionOffsetPx, scrollState) }
      .collect { target ->
        if (target != null && target != scrollState.value) {
          scrollState.animateScrollTo(target, selectionFloatSpec)
        }
      }
  }

  Layout(
    content = content,
    modifier = modifier
      .horizontalScroll(scrollState)
      .drawWithCache(treeUpDraw),
  ) { measurables, constraints ->
    val tabConstraints = Constraints(minHeight = constraints.minHeight, maxHeight = constraints.maxHeight)
    val placeables = measurables.map { it.measure(tabConstraints) }
    val spacing = horizontalArrangement.spacing.roundToPx()
    val contentWidth = placeables.sumOf { it.width } + spacing * (placeables.size - 1).coerceAtLeast(0)
    val width = contentWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (placeables.maxOfOrNull { it.height } ?: 0)
      .coerceIn(constraints.minHeight, constraints.maxHeight)

    val positions = IntArray(placeables.size)
    with(horizontalArrangement) {
      arrange(width, IntArray(placeables.size) { placeables[it].width }, layoutDirection, positions)
    }

    layout(width, height) {
      state.updateTabBounds(
        FloatPairArray(placeables.size) {
          FloatPair(positions[it].toFloat(), (positions[it] + placeables[it].width).toFloat())
        }
      )
      placeables.forEachIndexed { index, placeable ->
        placeable.placeRelative(positions[index], (height - placeable.height) / 2)
      }
    }
  }
}

/**
 * The scroll position that brings the hinted tab and [offsetPx] around it into view, or null
 * while there is nothing to scroll to (no tabs, not laid out yet).
 */
private fun scrollTargetFor(
  state: UnstyledTabRowState,
  offsetPx: Float,
  scrollState: ScrollState,
): Int? {
  val lastTab = state.tabCount - 1
  val viewport = scrollState.viewportSize
  if (lastTab < 0 || viewport == 0) return null
  val hint = state.tabToKeepInViewHint.coerceIn(0f, lastTab.toFloat())
  val firstTab = floor(hint).toInt()
  val secondTab = ceil(hint).toInt()
  val bounds = lerp(state.getTabBounds(firstTab), state.getTabBounds(secondTab), hint - firstTab)
  val start = bounds.first - offsetPx
  val end = bounds.second + offsetPx
  val target = when {
    start < scrollState.value -> start
    end > scrollState.value + viewport -> end - viewport
    else -> return scrollState.value
  }
  return target.roundToInt().coerceIn(0, scrollState.maxValue)
}
