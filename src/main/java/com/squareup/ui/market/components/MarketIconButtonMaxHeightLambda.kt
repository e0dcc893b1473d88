/*
 * Holds a composable lambda that renders a MarketIconButton whose height is capped by a sizeIn
 * modifier.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * sizeIn sets zero minimums and an infinite maximum width, so the 25 dp height cap is the only
 * limit it adds to the incoming constraints.
 */
internal val MarketIconButtonMaxHeightLambda: @Composable () -> Unit = {
  MarketIconButton(
    onClick = { /* no-op */ },
    contentDescription = "Back",
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 0.dp,
      maxWidth = Dp.Infinity,
      maxHeight = 25.dp,
    ),
    painter = { previewBackButtonIcon },
  )
}
