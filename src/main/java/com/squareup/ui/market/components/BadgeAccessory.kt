package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle

/**
 * A badge accessory. It will be rendered with the [MarketBadge] composable.
 *
 * @property modifier [Modifier] to be applied to the [MarketBadge].
 * @property badgeValue the [BadgeValue] represents the presence, content and urgency of the badge.
 * @property badgeStyle optional [MarketBadgeStyle] for customizing styling of the [MarketBadge].
 * @property position the [Position] of the [Badge] inside the composable.
 */
public data class BadgeAccessory(
  val modifier: Modifier = Modifier,
  val badgeValue: BadgeValue = BadgeValue.Indication(),
  val badgeStyle: MarketBadgeStyle? = null,
  val position: Position = Position.Leading
) {

  @Composable
  internal fun Accessory() {
    // A style passed in always wins; otherwise one is derived from the current MarketContext
    // stylesheet each time this composes.
    val style = badgeStyle ?: MarketContext.marketStylesheet().badgeStyle()
    MarketBadge(badgeValue, modifier, style)
  }

  /**
   * Which side of the host composable the badge sits on; Leading is the default.
   */
  public enum class Position {
    Leading,
    Trailing
  }
}
