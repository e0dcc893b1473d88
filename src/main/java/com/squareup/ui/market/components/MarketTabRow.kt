/*
 * Renders a horizontal, scrollable row of tabs from a MarketPagingTabsState, styled by a
 * MarketPagingTabsStyle. MarketTabRow hands the row state and a shared scroll state to
 * UnstyledTabRow, then adds one Tab per index and routes taps to onSelectTab. A cached draw block
 * paints the tabs first, then a full-width bottom divider, then the selection indicator on top,
 * reading state.indicatorBounds each time it draws. A separate modifier overlays edge gradients
 * that follow the same scroll state the row uses.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.components.internal.FloatPair
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.UnstyledTabRow
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawGradients
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Tab row based on [Tab]
 *
 * @param state The state of the tab row. See [MarketPagingTabsState]
 * @param enabled A flag to indicate whether the tab row is interactive
 * @param style The [MarketPagingTabsStyle] to apply to the tab row. See [MarketPagingTabsStyle]
 * @param modifier The additional modifier for the tab row. See [Modifier]
 * @param onSelectTab The callback invoked on a user selection of a tab
 */
@Composable internal fun MarketTabRow(
  state: MarketPagingTabsState,
  enabled: Boolean,
  style: MarketPagingTabsStyle,
  modifier: Modifier = Modifier,
  onSelectTab: (Int) -> Unit = defaultOnSelectTab(state)
) {
  // Its only use is feeding rememberVisualIndicationState, whose result decides the indicator
  // color drawn below.
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(indicatorInteractionSource, enabled)
  val indicatorHeight = style.indicatorStyle.height.toComposeDp()
  val indicatorCornerRadius = style.indicatorStyle.cornerRadius.toComposeDp()
  val bottomDividerCornerRadius = style.dividerStyle.cornerRadius.toComposeDp()

  // One scroll state is passed both to scrollIndicators and to UnstyledTabRow, so the edge
  // gradients follow the row's real scroll position; separate states would let them drift apart.
  val tabScrollState = rememberScrollState()
  val overflowGradientWidth = style.overflowGradientWidth.toComposeDp()

  UnstyledTabRow(
    state = state.rowState,
    horizontalArrangement = Arrangement.spacedBy(style.rowStyle.horizontalSpacing.toComposeDp()),
    modifier = modifier
      .fillMaxWidth()
      .scrollIndicators(tabScrollState, style.gradientColor.toComposeColor(), overflowGradientWidth)
      .height(IntrinsicSize.Max)
      .padding(style.tabRowContainerPadding.asComposePaddingValues()),
    selectionOffset = style.selectionOffset.toComposeDp(),
    scrollState = tabScrollState,
    selectionFloatSpec = style.animation.toSpringFloatSpec(),
    treeUpDraw = remember<CacheDrawScope.() -> DrawResult>(
      style,
      visualIndicationState,
      bottomDividerCornerRadius,
      state,
      indicatorHeight,
      indicatorCornerRadius
    ) {
      {
        // Built once per cache rebuild and reused by every draw through pathCache, which
        // drawTabIndicator resets before adding the rounded rect.
        val indicatorPath = Path()
        val indicatorColor = style.indicatorStyle
          .color
          .currentComposeColor(visualIndicationState)

        // The draw order sets the layering: tabs, then the divider, then the indicator, so the
        // indicator covers the divider wherever they overlap.
        onDrawWithContent {
          drawContent()
          // The divider height is fixed at 1.dp and does not come from the style.
          drawBottomTabRowDivider(
            color = style.dividerStyle.color.toComposeColor(),
            height = 1.dp,
            cornerRadius = bottomDividerCornerRadius
          )
          // indicatorBounds is read inside the draw lambda, not captured when the cache is built,
          // so each draw uses the bounds current at that moment.
          drawTabIndicator(
            indicatorBounds = state.indicatorBounds,
            indicatorHeight = indicatorHeight,
            indicatorCornerRadius = indicatorCornerRadius,
            color = indicatorColor,
            pathCache = indicatorPath
          )
        }
      }
    }
  ) {
    // Add tabs for all of our paging tabs
    repeat(state.tabCount) { index ->
      Tab(
        tabType = state.tab(index).toTabType(),
        selected = state.selectedTab == index,
        enabled = enabled,
        tabStyle = style.tabStyle,
        modifier = Modifier.padding(
          start = style.tabStyle.horizontalPadding.toComposeDp(),
          top = style.rowStyle.topPadding.toComposeDp(),
          end = style.tabStyle.horizontalPadding.toComposeDp(),
          bottom = style.rowStyle.bottomPadding.toComposeDp() + style.indicatorStyle.height.toComposeDp()
        ),
        onTabSelected = remember(onSelectTab, index) { { onSelectTab(index) } }
      )
    }
  }
}

/**
 * Paints the selected-tab indicator along the bottom edge of the draw area, with indicatorBounds
 * giving left and right x positions in pixels.
 */
private fun DrawScope.drawTabIndicator(
  indicatorBounds: FloatPair,
  indicatorHeight: Dp,
  indicatorCornerRadius: Dp,
  color: Color,
  pathCache: Path
) {
  val (left, right) = indicatorBounds
  val indicatorSize = indicatorHeight.toPx()
  val cornerRadius = CornerRadius(indicatorCornerRadius.toPx())
  // Example: left 40, right 120, a 3.dp height at density 2 gives 6px; with a 48px row the rect
  // starts at (40, 42) and is 80 by 6.
  val offset = Offset(left, size.height - indicatorSize)
  val indicatorSizeValue = Size(right - left, indicatorSize)
  // Only the top corners are rounded; the bottom edge sits flush with the row
  pathCache.reset()
  // Only topLeft and topRight are set, so the bottom corners take RoundRect's zero-radius default.
  pathCache.addRoundRect(
    RoundRect(
      rect = Rect(offset, indicatorSizeValue),
      topLeft = cornerRadius,
      topRight = cornerRadius
    )
  )
  drawPath(pathCache, color)
}

/**
 * The lambda is remembered on its three inputs, so drawWithContent receives the same instance
 * until the scroll state, color or width changes.
 */
@Composable private fun Modifier.scrollIndicators(
  scrollState: ScrollState,
  gradientColor: Color,
  gradientWidth: Dp
) = drawWithContent(
  remember<ContentDrawScope.() -> Unit>(scrollState, gradientColor, gradientWidth) {
    {
      // The content is drawn first so the gradients sit over the tabs at the scrollable edges.
      drawContent()
      drawGradients(
        scrollableComponentWidth = size.width,
        scrollableComponentHeight = size.height,
        scrollState = scrollState,
        gradientColor = gradientColor,
        gradientWidth = gradientWidth.toPx()
      )
    }
  }
)

/**
 * Fills a strip across the full width at the very bottom of the draw area.
 */
private fun DrawScope.drawBottomTabRowDivider(
  color: Color,
  height: Dp,
  cornerRadius: Dp
) {
  // Example: 1.dp at density 3 is 3px, so in a 50px-tall row the strip's top is at y = 47.
  drawRoundRect(
    brush = SolidColor(color),
    topLeft = Offset(x = 0f, y = size.height - height.toPx()),
    size = Size(width = size.width, height = height.toPx()),
    cornerRadius = CornerRadius(cornerRadius.toPx()),
    style = Fill
  )
}

@Preview @Composable fun MarketTabRowPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}
