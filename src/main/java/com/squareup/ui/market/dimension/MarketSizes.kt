package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import com.squareup.ui.market.core.dimension.MarketSize

/**
 * Returns [DpSize] based on [MarketSize].
 */
@Composable
public fun MarketSize.toDpSize(): DpSize = DpSize(
    width = width.toComposeDp(),
    height = height.toComposeDp()
)
