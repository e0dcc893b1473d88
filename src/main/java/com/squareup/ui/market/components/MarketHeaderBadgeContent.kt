package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Here the badge sits beside the main title through titleAccessory; its styling is read from
 * MarketContext's stylesheet.
 */
internal val `MarketHeaderBadgeContent` = @Composable() {
    MarketHeader(
          title = "Header with Badge",
          style = Header.TitleLayoutMode.LARGE,
          titleAccessory = MarketHeader.TitleAccessory.BadgeTitleAccessory(
            badge = BadgeValue.Number(100),
            badgeUiConfiguration = MarketContext.marketStylesheet()
              .badgeStyle()
          )
        )
  }
