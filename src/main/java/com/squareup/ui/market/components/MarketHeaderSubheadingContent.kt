/*
 * Composable content that shows a LARGE-layout MarketHeader with a title and a Subheading
 * secondary title, and passes no paragraph or accessories.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

internal val `MarketHeaderSubheadingContent` = @Composable() {
    // It uses the same title and subheading as MarketHeaderSubheadingButtonGroupContent but in
    // LARGE layout.
    MarketHeader(
          title = "John Smith",
          secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Customer since 2020")),
          titleLayoutMode = Header.TitleLayoutMode.LARGE
        )
  }
