/*
 * Composable lambda that invokes MarketIcons.square, which the badged builder uses as the first
 * segment's painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

val BadgedSquareIconLambda = @Composable {
  MarketIcons
    .square
    .invoke()
}
