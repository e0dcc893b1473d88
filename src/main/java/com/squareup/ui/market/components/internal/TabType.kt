package com.squareup.ui.market.components.internal

import com.squareup.ui.market.components.BadgeValue
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

/**
 * Value type to define the options available within the Market Tabs Text, Icon, etc
 */
internal sealed interface TabType {
  /**
   * Holds text only; unlike the other variants, it has no icon and no badge.
   */
  data class Text(val textValue: TextValue) : TabType
  data class Icon(
    val iconData: IconData,
    val tabBadge: BadgeValue? = null,
  ) : TabType
  data class TextAndIcon(
    val textValue: TextValue,
    val iconData: IconData,
    val tabBadge: BadgeValue? = null,
  ) : TabType
  /**
   * Unlike Icon and TextAndIcon, the badge here is required and cannot be null.
   */
  data class TextWithBadge(val textValue: TextValue, val tabBadge: BadgeValue) : TabType
}
