/*
 * Stores a composable lambda that renders an icon dropdown button drawn with the preview custom
 * icon, styled by the stylesheet's large icon button size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewCustomIcon

private val CustomLargeIconDropdownPreview =
  @Composable {
    MarketIconDropdownButton(
      painter = { previewCustomIcon },
      contentDescription = "Custom",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle(IconButton.Size.LARGE),
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
