/*
 * Draws a vertical dark-gray divider behind the tab row between each pair of neighbouring tabs,
 * placed halfway across the gap given by the state's tab bounds.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/** ComposableSingletons for [UnstyledTabRow] */
internal class UnstyledTabRowDividerDraw(
  private val state: PreviewUnstyledTabRowState,
) : (CacheDrawScope) -> DrawResult {

  override fun invoke(cdScope: CacheDrawScope): DrawResult =
      cdScope.onDrawBehind {
        // Loops over the gaps between adjacent tabs, so a row of zero or one tab draws nothing.
        for (i in 0 until state.tabCount - 1) {
          val leftTab = state.getTabBounds(i)
          val rightTab = state.getTabBounds(i + 1)
          // Midpoint of the left tab's second bound and the right tab's first; for example, 100
          // and 120 give 110.
          val middle = lerp(leftTab.second, rightTab.first, 0.5f)
          drawLine(
              color = Color.DarkGray,
              start = Offset(x = middle, y = 0f),
              end = Offset(x = middle, y = size.height),
              strokeWidth = 0.dp.toPx()
          )
        }
      }
}
