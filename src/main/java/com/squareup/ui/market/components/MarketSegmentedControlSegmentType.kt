package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors

public object MarketSegmentedControl {
  /**
   * One segment of a [MarketSegmentedControl], as [MarketSegmentScope] collects it: a label or an
   * icon, drawn in [colors], with an optional badge and the action run when it is picked.
   */
  public sealed class SegmentType {
    public abstract val colors: MarketStateColors
    public abstract val badgeAccessory: BadgeAccessory?
    public abstract val onClick: () -> Unit

    public data class Text(
      val text: String,
      override val colors: MarketStateColors,
      override val badgeAccessory: BadgeAccessory?,
      override val onClick: () -> Unit,
    ) : SegmentType()

    public data class Icon(
      val contentDescription: String,
      val painter: @Composable () -> Painter,
      override val colors: MarketStateColors,
      override val badgeAccessory: BadgeAccessory?,
      override val onClick: () -> Unit,
    ) : SegmentType()
  }
}
