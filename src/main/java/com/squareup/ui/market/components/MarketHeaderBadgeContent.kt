/*
 * Composable content that shows a MarketHeader in LARGE title layout, with a numeric badge of 100
 * attached to its title.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal val `MarketHeaderBadgeContent` = @Composable() {
    // The badge style is taken from the Market stylesheet obtained through MarketContext, so no
    // style is built in this file.
    MarketHeader(
          title = "Header with Badge",
          titleLayoutMode = Header.TitleLayoutMode.LARGE,
          titleAccessory = MarketHeader.TitleAccessory.BadgeTitleAccessory(
            badgeValue = BadgeValue.Number(100),
            badgeStyle = MarketContext.marketStylesheet()
              .badgeStyle()
          )
        )
  }
