package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** What a tracker draws as the indicator of each step. */
public sealed class TrackerVariant {
  /** A circle, filled once the step is completed. */
  public data object Circle : TrackerVariant()

  /** A check mark on the completed steps. */
  public data object Check : TrackerVariant()

  /** An icon of the caller's. */
  public data class Icon(val painter: @Composable () -> Painter) : TrackerVariant()
}
