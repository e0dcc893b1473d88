package com.squareup.ui.market.layout

import androidx.compose.ui.Modifier

/**
 * Propagates height constraints to the wrapped composable/s so it can determine the
 * minimum width it should be.
 */
fun Modifier.heightToMinWidth(
  horizontalPadding: Int,
  verticalPadding: Int,
  computeWidthFrom: (Int) -> Int,
  preferContentToPadding: Boolean,
  propagateMinSize: Boolean = false
): Modifier = then(
    HeightToMinWidthModifier(
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        computeWidthFrom = computeWidthFrom,
        preferContentToPadding = preferContentToPadding,
        propagateMinSize = propagateMinSize
    )
)
