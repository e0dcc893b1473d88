/*
 * Composable lambda that invokes MarketIcons.square, which OneSegmentScopeLambda and the red
 * control use as their painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

val SquareIconLambda = @Composable {
  MarketIcons
    .square
    .invoke()
}
