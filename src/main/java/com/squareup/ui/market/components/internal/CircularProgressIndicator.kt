package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.CircularProgressIndicator as MaterialCircularProgressIndicator

/**
 * A ring that spins while [progress] is null and otherwise fills [progress] (0 to 1) of its
 * circle in [color] over a track in [determinateUnfilledColor].
 */
@Composable
internal fun CircularProgressIndicator(
  progress: Float?,
  modifier: Modifier = Modifier,
  color: Color,
  determinateUnfilledColor: Color,
  strokeWidth: Dp,
) {
  if (progress == null) {
    MaterialCircularProgressIndicator(
      modifier = modifier,
      color = color,
      strokeWidth = strokeWidth,
    )
  } else {
    MaterialCircularProgressIndicator(
      progress = { progress.coerceIn(0f, 1f) },
      modifier = modifier,
      color = color,
      strokeWidth = strokeWidth,
      trackColor = determinateUnfilledColor,
    )
  }
}
