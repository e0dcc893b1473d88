/*
 * Composable content that shows a LARGE-layout MarketHeader with an Eyebrow secondary title and a
 * badge of 100 attached to the eyebrow.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.text.TextValue

internal val `MarketHeaderEyebrowBadgeContent` = @Composable() {
    // Unlike MarketHeaderBadgeContent, the badge is passed as eyebrowAccessory instead of
    // titleAccessory, and its style again comes from the MarketContext stylesheet.
    MarketHeader(
          title = "Header with Eyebrow Badge",
          secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow")),
          titleLayoutMode = Header.TitleLayoutMode.LARGE,
          eyebrowAccessory = MarketHeader.TitleAccessory.BadgeTitleAccessory(
            badgeValue = BadgeValue.Number(100),
            badgeStyle = MarketContext.marketStylesheet()
              .badgeStyle()
          )
        )
  }
