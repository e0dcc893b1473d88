/*
 * Collects the segments of a segmented control: each text or icon call appends one segment in call
 * order, and segments returns the collected list. Colors fall back to the constructor's default
 * color.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

public class MarketSegmentScope(private val defaultColor: MarketStateColors) {

  /**
   * A mutable builder over an empty persistent list, grown in place by every add call.
   */
  private val _segments =
    persistentListOf<MarketSegmentedControl.SegmentType>().builder()

  /**
   * Builds on each read, giving an immutable snapshot that segments added later will not change.
   */
  internal val segments: PersistentList<MarketSegmentedControl.SegmentType> get() = _segments.build()

  public fun text(
    label: String,
    textColors: MarketStateColors = defaultColor,
    badgeAccessory: BadgeAccessory? = null,
    onClick: () -> Unit
  ) {
    _segments.add(
      element = MarketSegmentedControl.SegmentType.Text(
        label,
        colors = textColors,
        badgeAccessory = badgeAccessory,
        onClick = onClick
      )
    )
  }

  public fun icon(
    contentDescription: String,
    painter: @Composable () -> Painter,
    iconTints: MarketStateColors = defaultColor,
    badgeAccessory: BadgeAccessory? = null,
    onClick: () -> Unit
  ) {
    _segments.add(
      element = MarketSegmentedControl.SegmentType.Icon(
        contentDescription = contentDescription,
        painter = painter,
        colors = iconTints,
        badgeAccessory = badgeAccessory,
        onClick = onClick
      )
    )
  }
}
