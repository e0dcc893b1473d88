/*
 * Composable content that shows a COMPACT-layout MarketHeader with title, eyebrow and paragraph
 * text, plus a trailing button group built by MarketHeaderSaveButtonGroup.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

internal val `MarketHeaderEyebrowButtonGroupContent` = @Composable() {
    // The group builder is held in remember, so the ButtonGroup accessory receives the same lambda
    // on each recomposition.
    MarketHeader(
          title = "Title",
          secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow")),
          paragraph = "Paragraph",
          titleLayoutMode = Header.TitleLayoutMode.COMPACT,
          trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
            buttons = remember { MarketHeaderSaveButtonGroup }
          )
        )
  }
