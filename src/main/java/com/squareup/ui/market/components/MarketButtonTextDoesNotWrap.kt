/*
 * Renders a MarketButton with a long label inside Modifier.sizeIn, which sets a 400dp minimum
 * width, a zero minimum height and infinite maximums, so the width is bounded only from below.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun MarketButtonTextDoesNotWrap() {
  MarketButton(
    text = "Button text does not wrap line",
    onClick = {},
    modifier = Modifier.sizeIn(
      minWidth = 400.dp,
      minHeight = 0.dp,
      maxWidth = Dp.Infinity,
      maxHeight = Dp.Infinity
    )
  )
}
