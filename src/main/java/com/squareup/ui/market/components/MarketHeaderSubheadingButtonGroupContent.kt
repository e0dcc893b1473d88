/*
 * Composable content that shows a COMPACT-layout MarketHeader with a Subheading secondary title, a
 * paragraph, and a trailing button group from MarketHeaderEditButtonGroup.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

internal val `MarketHeaderSubheadingButtonGroupContent` = @Composable() {
    // This matches MarketHeaderEyebrowButtonGroupContent except in two ways: the secondary title
    // is a Subheading, and the remembered group builder adds an Edit button instead of a Save
    // button.
    MarketHeader(
          title = "John Smith",
          secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Customer since 2020")),
          paragraph = "Account details and preferences",
          titleLayoutMode = Header.TitleLayoutMode.COMPACT,
          trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
            buttons = remember { MarketHeaderEditButtonGroup }
          )
        )
  }
