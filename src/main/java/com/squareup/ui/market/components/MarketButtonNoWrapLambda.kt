/*
 * Renders a MarketButton with a long label inside a sizeIn modifier. Both minimums are 0 dp and
 * the maximum width is Dp.Infinity, so only the height is bounded, at 30 dp. Clicks go to a no-op
 * callback.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@JvmField
internal val MarketButtonNoWrapLambda: @Composable () -> Unit = {
    MarketButton(
        onClick = MarketButtonNoWrapLambdaClick,
        text = "Button text does not wrap line",
        modifier = Modifier.sizeIn(
            minWidth = 0.dp,
            minHeight = 0.dp,
            maxWidth = Dp.Infinity,
            maxHeight = 30.dp
        ),
    )
  }
