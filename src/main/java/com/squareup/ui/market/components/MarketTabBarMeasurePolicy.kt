package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Lays out a [MarketTabBar]'s row: the leading accessory at the start and the trailing one at the
 * end, each as wide as it wants to be, and the tabs across the width between them. The row is as
 * tall as its tallest child; the accessories take that full height and the tabs are centred in it.
 */
internal object MarketTabBarMeasurePolicy : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    val leading = measurables.firstOrNull { it.layoutId == TabBarLayoutIds.LeadingAccessory }
    val tabs = measurables.first { it.layoutId == TabBarLayoutIds.Tabs }
    val trailing = measurables.firstOrNull { it.layoutId == TabBarLayoutIds.TrailingAccessory }

    val leadingWidth = leading?.maxIntrinsicWidth(constraints.maxHeight) ?: 0
    val trailingWidth = trailing?.maxIntrinsicWidth(constraints.maxHeight) ?: 0
    // Without a bounded width the tabs take their own width.
    val tabsPlaceable = if (constraints.hasBoundedWidth) {
      val width = (constraints.maxWidth - leadingWidth - trailingWidth).coerceAtLeast(0)
      tabs.measure(Constraints(minWidth = width, maxWidth = width, maxHeight = constraints.maxHeight))
    } else {
      tabs.measure(Constraints(maxHeight = constraints.maxHeight))
    }
    val tabsWidth = tabsPlaceable.width

    val height = maxOf(
      tabsPlaceable.height,
      leading?.minIntrinsicHeight(leadingWidth) ?: 0,
      trailing?.minIntrinsicHeight(trailingWidth) ?: 0,
    ).coerceIn(constraints.minHeight, constraints.maxHeight)
    val leadingPlaceable = leading?.measure(Constraints.fixed(leadingWidth, height))
    val trailingPlaceable = trailing?.measure(Constraints.fixed(trailingWidth, height))

    val width = (leadingWidth + tabsWidth + trailingWidth)
      .coerceIn(constraints.minWidth, constraints.maxWidth)
    return layout(width, height) {
      leadingPlaceable?.placeRelative(0, 0)
      tabsPlaceable.placeRelative(leadingWidth, (height - tabsPlaceable.height) / 2)
      trailingPlaceable?.placeRelative(width - trailingWidth, 0)
    }
  }
}
