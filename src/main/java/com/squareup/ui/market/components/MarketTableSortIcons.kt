package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/** The sort icon of a [MarketTable] header cell sorted in ascending order. */
internal val cellAscendingIcon: Painter
  @Composable get() = MarketIcons.chevronUp()

/** The sort icon of a [MarketTable] header cell sorted in descending order. */
internal val cellDescendingIcon: Painter
  @Composable get() = MarketIcons.chevronDown()

/** The sort icon of a sortable [MarketTable] header cell that isn't sorted (shown disabled). */
internal val cellUnsortedIcon: Painter
  @Composable get() = MarketIcons.plusMinus()
