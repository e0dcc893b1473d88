package com.squareup.ui.market.components.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.squareup.ui.market.components.pullrefresh.MarketPullRefreshState

/**
 * Moves a pull to refresh indicator down with the pull: it starts hidden above its place and
 * slides in by [MarketPullRefreshState.position]. With [scale], it also grows from nothing to full
 * size as the pull nears the threshold.
 */
internal fun Modifier.pullRefreshIndicatorTransform(
  state: MarketPullRefreshState,
  scale: Boolean = false,
): Modifier = graphicsLayer {
  translationY = state.position - size.height
  if (scale && !state.refreshing) {
    val fraction = (state.position / state.threshold).coerceIn(0f, 1f)
    scaleX = fraction
    scaleY = fraction
  }
}
